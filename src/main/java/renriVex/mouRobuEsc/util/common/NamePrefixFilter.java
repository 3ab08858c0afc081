/*
 * Accepts a file name only when it starts with a key that DiskCache.buildKey builds from
 * DiskCache.appContext. Each call logs through DebugLogger.error and builds the key again.
 */
package renriVex.mouRobuEsc.util.common;

import codec.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class NamePrefixFilter implements FilenameFilter { 
	@Override public boolean accept(File file, String string) { 		
            DebugLogger.error(StringDecoder.decodeFirst((byte) 0x1b, new byte[] {  }, new byte[] {  }),  StringDecoder.decodeLast(new byte[] {  }, new byte[] {  }, (byte) 0x1b)); 
             return string .startsWith(DiskCache.buildKey(DiskCache.appContext, StringDecoder.decodeMiddle(new byte[] {  }, (byte) 0x1b, new byte[] {  }))); 	} 
}
