/*
 * Keeps one SessionRecord in a single file under the app's external files directory and updates it
 * each time it is loaded. init stores the Activity as context and calls loadRecord, which parses
 * the file, consumes a one-time preference flag, advances the counters and the stored version
 * code, and writes the record back through persistRecord and writeFile. The loaded record is then
 * held statically for getRecord.
 */
package renriVex.entStream.taQuaProgress.fileStore;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.sdk.common.prefs.ConfigStore;
import renriVex.sdk.common.prefs.SharedPrefsWrapper;

public class RecordStore {
	private static final String logTag = "";
	
	/**
	 * Set only by init; readFile and writeFile both dereference it, so init must run before either
	 * is called.
	 */
	private static Context context;

	/**
	 * Result of the loadRecord call made by init; null until init has run.
	 */
	private static SessionRecord record;

	/**
	 * Writes the five fields in a fixed order (key, count, prevCount, stamp, limit), each after a
	 * decoded marker, and passes the text to writeFile; loadRecord later finds each field again by
	 * those markers.
	 */
	private static void persistRecord(SessionRecord record){
		String data = StringDecoder.decodeC((byte) 85, new byte[]{}, new byte[]{}) + record.getKey() + StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{})
		         + record.getCount() + StringDecoder.decodeD(new byte[]{}, new byte[]{}, (byte) 85) + record.getPrevCount() + StringDecoder.decodeD(new byte[]{}, new byte[]{}, (byte) 85) + record.getStamp() 
		         + StringDecoder.decodeC((byte) 85, new byte[]{}, new byte[]{}) + record.getLimit();
		writeFile(data);
	}

	public static void init(Activity act, Bundle savedInstanceState) {
		// savedInstanceState is not used; only the Activity is kept as context.
		context = act;

		record = loadRecord();
	}

	public static void writeFile(String data) {
		try {
			// Writes only when the external storage state equals the expected decoded value;
			// otherwise the call does nothing and logs nothing.
			if (Environment.getExternalStorageState().equals(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}))) {
				File file=context.getExternalFilesDir(null);  
		        // The directory is created if it is missing; a failed mkdirs is only logged, and
		        // the write is still attempted.
		        if(!file.exists()){  
		            if(file.mkdirs()){  
		                DebugLogger.debug(logTag, StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}));
		            }else{  
		        	    DebugLogger.debug(logTag, StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}));
		            } 
		        }else{  
		            DebugLogger.debug(logTag, StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{})); 
		        }
		        
				// FileOutputStream without append mode replaces the whole file, so after each call
				// the file holds just the given text.
				FileOutputStream fos=new FileOutputStream(file.getCanonicalPath() + File.separator + StringDecoder.decodeC((byte) 85, new byte[]{}, new byte[]{}));
				fos.write(data.getBytes());
				fos.close();           
			}
		} catch (Exception e) {
			// Any failure, including a context that was never set, is caught here and only its
			// message is logged.
			DebugLogger.debug(logTag, e.getMessage());
		}
	}

	public static SessionRecord getRecord() {
		return record;
	}

	/**
	 * Parses the stored file into a new SessionRecord, then updates it from the first-run flag and
	 * the current version code, persisting it when something changes; the static record field is
	 * not assigned here.
	 */
	public static SessionRecord loadRecord() {
		SessionRecord recordTemp = new SessionRecord();
		
		String data = readFile();
		// readFile joins lines without separators, so the fields are split on the decoded
		// delimiter; an absent file yields an empty string.
		String[] sessions = data.split(StringDecoder.decodeC((byte) 85, new byte[]{7}, new byte[]{}));
		for (int i = 0; i < sessions.length; i++) {
			// Each segment is matched by its marker, which is removed to leave the value; a
			// segment that contains several markers sets several fields.
			if (sessions[i].contains(StringDecoder.decodeC((byte) 85, new byte[]{}, new byte[]{}))) {
				recordTemp.setKey(sessions[i].replace(StringDecoder.decodeC((byte) 85, new byte[]{}, new byte[]{}), ""));
			}
			if (sessions[i].contains(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}))) {
				recordTemp.setCount(sessions[i].replace(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}), ""));
			}
			if (sessions[i].contains(StringDecoder.decodeC((byte) 85, new byte[]{}, new byte[]{}))) {
				recordTemp.setPrevCount(sessions[i].replace(StringDecoder.decodeC((byte) 85, new byte[]{}, new byte[]{}), ""));
			}
			if (sessions[i].contains(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}))) {
				recordTemp.setStamp(sessions[i].replace(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}), ""));
			}
			if (sessions[i].contains(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}))) {
				recordTemp.setLimit(sessions[i].replace(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}), ""));
			}
		}

		// True only on the first call after the preference flag is set, because consumeFlag clears
		// it.
		boolean firstRunDone = consumeFlag();

    	if(firstRunDone){
    		if(TextUtils.isEmpty(recordTemp.getKey())){
    			recordTemp.setKey(batOpePriority.getCurrentTimestamp());
    		}
	    	// On that run the key is kept if one is already stored, and stamp is always reset to
	    	// the current time.
	    	recordTemp.setStamp(batOpePriority.getCurrentTimestamp());
	    	// An empty count takes a decoded default and is not persisted in this branch; later
	    	// branches may still write it.
	    	if(TextUtils.isEmpty(recordTemp.getCount())){
	    		recordTemp.setCount(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}));
	    	}else{
	    		int count = 0;
	    		
	    		try{
	    			// Count is stored as text: "4" becomes "5", while an unparsable value such as
	    			// "x" leaves count at 0 and stores "0".
	    			count = Integer.valueOf(recordTemp.getCount()) + 1;
	    		}catch(Exception e){
	    			
	    		}
	    		
	    		recordTemp.setCount("" + count);
	    		
	    		persistRecord(recordTemp);
	    	}    	
    	}
    	
    	// A stored limit means a version code was recorded earlier; without one, prevCount is set
    	// to a decoded default and the current version code is recorded.
    	if(!TextUtils.isEmpty(recordTemp.getLimit())){
    		try{
    			// An unparsable limit throws into the empty catch, which skips the whole update.
    			int dLimit = Integer.valueOf(recordTemp.getLimit());
    			// Only update the record when the current version is newer than the stored one
    			if(batOpePriority.getVersionCode() > dLimit){
    				// prevCount is raised only on runs that are not the first: a stored "2"
    				// becomes "3", and a null or unparsable value gives "0".
    				if(!firstRunDone){
	    				int preCount = 0;
	    				
	    				try{
	    					preCount = Integer.valueOf(recordTemp.getPrevCount()) + 1;
	    	    		}catch(Exception e){
	    	    			
	    	    		}
	    	    		
	    	    		recordTemp.setPrevCount("" + preCount);
    				}
    	    		// Example: a stored limit of 10 and version code 12 store "12" and a new
    	    		// stamp; with version code 10 the record is left unchanged.
    	    		recordTemp.setLimit("" + batOpePriority.getVersionCode());
    	    		recordTemp.setStamp(batOpePriority.getCurrentTimestamp());
    	    		
    	    		persistRecord(recordTemp);
    			}
    		}catch(Exception e){
    			
    		}
    		
    	}else{
    		recordTemp.setPrevCount(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}));
    		recordTemp.setLimit("" + batOpePriority.getVersionCode());
    		
    		persistRecord(recordTemp);
    	}
    	
    	return recordTemp;
	}

	// Reads the stored flag (default true) and clears it once it has been seen
	public static boolean consumeFlag(){
		boolean firstRunDone = false;

    	try{
			SharedPrefsWrapper appStore = ConfigStore.getStore(StringDecoder.decodeC((byte) 85, new byte[]{}, new byte[]{}));
			
			// A missing store returns false; an exception keeps whatever value was read before it.
			if(appStore != null){
				firstRunDone = appStore.getBoolean(StringDecoder.decodeD(new byte[]{}, new byte[]{}, (byte) 85), true);
			}else{
				firstRunDone = false;
			}
			// Writing false means later calls return false for as long as the preference keeps
			// that value.
			if(firstRunDone){
				appStore.putBoolean(StringDecoder.decodeD(new byte[]{}, new byte[]{}, (byte) 85), false);
			}
    	}catch(Exception e){
    		DebugLogger.debug(logTag, e.getMessage());
    	}
    			
		return firstRunDone;
	}
	
	/**
	 * Returns the file's lines joined without line breaks, or an empty string when storage is not
	 * in the expected state, the file is missing, or reading fails.
	 */
	public static String readFile() {
		BufferedReader reader;
		InputStreamReader isr;
		FileInputStream fis;
		
		StringBuffer sb = new StringBuffer();
		try {
			if (Environment.getExternalStorageState().equals(StringDecoder.decodeA(new byte[]{}, (byte) 85, new byte[]{}))) {
				File file = new File(context.getExternalFilesDir(null), StringDecoder.decodeC((byte) 85, new byte[]{}, new byte[]{}));
				if(!file.exists()){
					return sb.toString();
				}
				fis = new FileInputStream(file);
				isr = new InputStreamReader(fis);
				reader = new BufferedReader(isr);

				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				fis.close();
			} 
		} catch (Exception e) { 
			DebugLogger.debug(logTag, e.getMessage());
		}
		
		return sb.toString();
	}
}
