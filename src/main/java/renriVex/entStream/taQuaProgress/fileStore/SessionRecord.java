/*
 * Holds the five values that RecordStore reads and writes, all kept as strings even where they
 * hold numbers, with plain getters and setters that do no checks.
 */
package renriVex.entStream.taQuaProgress.fileStore;

import codec.StringDecoder;

public class SessionRecord {
	private String key;
	private String count;
	private String prevCount;
	private String stamp;
	private String limit;
	
	public void setKey(String key){
		this.key = key;
	}
	
	public void setCount(String count){
		this.count = count;
	}
	
	public void setPrevCount(String prevCount){
		this.prevCount = prevCount;
	}

	public void setStamp(String stamp){
		this.stamp = stamp;
	}
	
	public void setLimit(String limit){
		this.limit = limit;
	}
	
	public String getKey(){
		return this.key;
	}
	
	public String getCount(){
		return this.count;
	}
		
	public String getPrevCount(){
		return this.prevCount;
	}
	
	public String getStamp(){
		return this.stamp;
	}
	
	public String getLimit(){
		return this.limit;
	}
	
	@Override
	public String toString(){
		return StringDecoder.decodeA(new byte[]{}, (byte) -121, new byte[]{}) + this.key + "'" + StringDecoder.decodeC((byte) -121, new byte[]{}, new byte[]{})
		          + this.count + "'" + StringDecoder.decodeA(new byte[]{}, (byte) -121, new byte[]{}) + this.prevCount + "'" + StringDecoder.decodeA(new byte[]{}, (byte) -121, new byte[]{}) + this.stamp + "'}";
	}
}
