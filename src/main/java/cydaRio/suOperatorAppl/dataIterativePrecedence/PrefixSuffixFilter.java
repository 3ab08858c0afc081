package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File name filter that accepts names starting with one decoded string and ending with another.
 * The directory argument is ignored, and both strings are decoded on every call.
 */
class PrefixSuffixFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 93, new byte[]{}))
                && name.endsWith(StringDecoder.decodeKeyFirst((byte) 93, new byte[]{}, new byte[]{}));
    }
}
