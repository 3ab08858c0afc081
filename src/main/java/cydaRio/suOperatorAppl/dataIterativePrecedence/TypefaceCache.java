/*
 * Loads each typeface once per name and returns the stored one on later calls. A name starting
 * with a decoded prefix loads from a file, any other from the app assets.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {

    private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    /**
     * Synchronized so two threads cannot both miss and create the same entry.
     */
    public static synchronized Typeface getTypeface(Context context, String name) {
        if (!cache.containsKey(name)) {
            cache.put(name, name.startsWith(StringDecoder.decodeKeyFirst((byte)26, new byte[] {}, new byte[] {})) ?
            		Typeface.createFromFile(name) : Typeface.createFromAsset(context.getAssets(), name));
        }
        return cache.get(name);
    }

}
