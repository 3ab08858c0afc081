/*
 * Wraps Android SharedPreferences so that typed values are read and written under string keys.
 * When ConfigStore.isEnabled() is true, each key is passed through XorBase64Codec with the package
 * name's bytes before it touches storage, and string values are encoded the same way, so a read
 * must take the same branch as the write to find the entry. The flag is read again on every call,
 * so an entry written with the flag in one state is not found by a read made with it in the other.
 * Put methods hand their editor to saveEditor, which either commits synchronously or applies
 * asynchronously. Several getters take a flag that converts a value stored under another type,
 * read through getAll, instead of returning the default.
 */
package renriVex.sdk.common.prefs;

import codec.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Wrapper around {@link SharedPreferences}. When {@link ConfigStore#isEnabled()} is set, keys
 * (and string values) are stored encoded with the application's package name.
 */
public class SharedPrefsWrapper {

    /**
     * Tag for every DebugLogger call in this class, built once at class load by StringDecoder.
     */
    private static final String LOG_TAG = StringDecoder.decode((byte) -27,
            new byte[]{},
            new byte[]{});

    /**
     * Stays null when the constructor gets a null context or an empty name. Every public method
     * checks it first, so such an instance returns defaults and false and never throws on a
     * missing store.
     */
    private SharedPreferences prefs = null;
    /**
     * Kept only so that getPackageName() can supply the key bytes for the encoded branch. Methods
     * that take that branch return the default or false when it is null.
     */
    private Context context = null;

    /**
     * Assigns both fields only when both arguments are usable, using MODE_PRIVATE storage under
     * the given file name. Otherwise both fields stay null and the instance does nothing.
     */
    public SharedPrefsWrapper(final Context context, final String preferencesName) {
        if(context != null && !TextUtils.isEmpty(preferencesName)) {
            this.context = context;
            prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Writes synchronously and reports whether commit() succeeded. A null editor gives false
     * rather than a NullPointerException.
     */
    private boolean commitEditor(final SharedPreferences.Editor editor) {
        if(editor == null) {
            return false;
        }
        return editor.commit();
    }

    /**
     * apply() only queues the disk write, so true here means the edit was queued, not that it
     * reached storage.
     */
    private boolean applyEditor(final SharedPreferences.Editor editor) {
        if(editor == null) {
            return false;
        }
        editor.apply();
        return true;
    }

    /**
     * Picks between the two save paths. Callers in this class ignore its result and return true
     * once an edit has been handed over.
     */
    private boolean saveEditor(final SharedPreferences.Editor editor, final boolean asynchronous) {
        if(asynchronous) {
            return applyEditor(editor);
        } else {
            return commitEditor(editor);
        }
    }


    /**
     * Two-argument overloads such as this one use a synchronous commit, and the two-argument
     * getters never convert other types.
     */
    public boolean putInt(final String key, final int value) {
        return putInt(key, value, false);
    }

    public boolean remove(final String key) {
        return remove(key, false);
    }

    public int getInt(final String key, final int defaultValue) {
        return getInt(key, defaultValue, false);
    }

    public boolean putBoolean(final String key, final boolean value) {
        return putBoolean(key, value, false);
    }

    public String getString(final String key, final String defaultValue) {
        return getString(key, defaultValue, false);
    }

    /**
     * Reads a float, falling back to the default on a missing store, an empty key, or an encoded
     * branch without a context. With isRecover set, a stored value of another type is converted.
     * Integer 3 gives 3.0f, String "2.5" gives 2.5f, Boolean true gives 1.0f, and any other type
     * or a missing entry gives the default.
     */
    public float getFloat(final String key, final float defaultValue, boolean isRecover) {
        if(prefs == null) {
            return defaultValue;
        }
        if(key == null || key.length() == 0) {
            return defaultValue;
        }

        // Starts as the plain key so that the recovery path below looks up the same key the failed
        // read used on either branch.
        String obfuscatedKey = key;
        if(ConfigStore.isEnabled()) {
            if(context == null) {
                return defaultValue;
            }
            DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                    new byte[]{},
                    new byte[]{}) + key);

            obfuscatedKey = new String(XorBase64Codec.encodeBase64Xor(
                    key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            DebugLogger.warn(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{},
                    (byte) -27, new byte[]{}) + obfuscatedKey);
        }

        try {
            // SharedPreferences throws ClassCastException when the entry exists but is not a
            // float, which is what sends control to the recovery block.
            return prefs.getFloat(obfuscatedKey, defaultValue);
        } catch(final Exception exception) {
            if(!isRecover) {
                return defaultValue;
            }
            try {
                // getAll() returns entries with their stored types, which lets the instanceof
                // chain below see what was actually saved.
                final  Map<String, ?> prefsMap = prefs.getAll();
                final Object object = prefsMap.get(obfuscatedKey);
                if(object instanceof String) {
                    String value = object.toString();
                    // A string that does not parse, such as "abc", throws NumberFormatException.
                    // The inner catch logs it and returns the default.
                    return Float.parseFloat(value.toString());
                } else if(object instanceof Integer) {
                    return ((Integer)object).floatValue();
                } else if(object instanceof Boolean) {
                    return (boolean)object ? 1.0f : 0.0f;
                }
                return defaultValue;
            } catch(final Exception e) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decodeReversed(new byte[]{},
                        new byte[]{}, (byte) -27), e);
                return defaultValue;
            }
        }
    }

    public boolean putLong(final String key, final long value) {
        return putLong(key, value, false);
    }

    public float getFloat(final String key, final float defaultValue) {
        return getFloat(key, defaultValue, false);
    }

    /**
     * Encodes the key the same way the put methods do, so it removes the entry those methods wrote
     * while the flag is in the same state. It returns true whether or not the key existed or the
     * save succeeded.
     */
    public boolean remove(final String key, final boolean asynchronous) {
        if(prefs == null) {
            return false;
        }

        String storedKey = key;
        if(ConfigStore.isEnabled()) {
            storedKey = new String(XorBase64Codec.encodeBase64Xor(
                    key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove(storedKey);
        saveEditor(editor, asynchronous);
        return true;
    }

    /**
     * Stores an int under either the encoded or the plain key, depending on the flag. The int
     * itself is never encoded, only the key.
     */
    public boolean putInt(final String key, final int value, final boolean asynchronous) {
        if(prefs == null) {
            return false;
        }
        if(key == null || key.length() == 0) {
            return false;
        }

        if(ConfigStore.isEnabled()) {
            if(context == null) {
                return false;
            }
            DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                    new byte[]{},
                    new byte[]{}) + key);

            // The package name's UTF-8 bytes act as the codec key, so the same key string gives
            // the same stored name on each call. That is what lets the getters find the entry
            // again.
            final String obfuscatedKey = new String(XorBase64Codec.encodeBase64Xor(
                    key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            DebugLogger.warn(LOG_TAG, StringDecoder.decodeReversed(new byte[]{},
                    new byte[]{}, (byte) -27) + obfuscatedKey
                    + StringDecoder.decodeMiddle(new byte[]{},
                    (byte) -27, new byte[]{}) + value);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(obfuscatedKey, value);
            saveEditor(editor, asynchronous);
            return true;
        }

        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        saveEditor(editor, asynchronous);
        return true;
    }

    /**
     * Reads an int. With isRecover set, it converts a value stored under another type: "42" gives
     * 42, Float 3.9f gives 3 because intValue() drops the fraction, and Boolean true gives 1.
     */
    public int getInt(final String key, final int defaultValue, boolean isRecover) {
        if(prefs == null) {
            return defaultValue;
        }
        if(key == null || key.length() == 0) {
            return defaultValue;
        }

        // Set before the try so that the catch block searches getAll() under the encoded key if
        // encoding already happened, and under the plain key otherwise.
        String obfuscatedKey = key;
        try {
            if(ConfigStore.isEnabled()) {
                if(context == null) {
                    return defaultValue;
                }
                DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                        new byte[]{},
                        new byte[]{}) + key);

                obfuscatedKey = new String(XorBase64Codec.encodeBase64Xor(
                        key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                final int value = prefs.getInt(obfuscatedKey, defaultValue);
                DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                        new byte[]{},
                        new byte[]{}) + obfuscatedKey
                        + StringDecoder.decodeMiddle(new byte[]{},
                        (byte) -27, new byte[]{}) + value);
                return value;
            }

            return prefs.getInt(key, defaultValue);
        } catch(final Exception exception) { // a value of another type, under the plain or the encoded key
            if(!isRecover) {
                return defaultValue;
            }
            final  Map<String, ?> prefsMap = prefs.getAll();
            // If no entry exists, the lookup yields null, which matches none of the instanceof
            // tests and falls through to the default below.
            final Object object = prefsMap.get(obfuscatedKey);
            if(object instanceof String) {
                String value = object.toString();
                return Integer.parseInt(value);
            } else if(object instanceof Float) {
                return ((Float)object).intValue();
            } else if(object instanceof Boolean) {
                return (boolean)object ? 1 : 0;
            }
        }

        // Reached only after recovery found no convertible type. Every successful path returns
        // earlier.
        return defaultValue;
    }

    /**
     * Stores a boolean under the plain or encoded key. Like the other puts, it returns true
     * without reporting whether commit or apply succeeded.
     */
    public boolean putBoolean(final String key, final boolean value, final boolean asynchronous) {
        if(prefs == null) {
            return false;
        }
        if(key == null || key.length() == 0) {
            return false;
        }

        String obfuscatedKey = key;
        if(ConfigStore.isEnabled()) {
            if(context == null) {
                return false;
            }
            obfuscatedKey = new String(XorBase64Codec.encodeBase64Xor(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            DebugLogger.warn(LOG_TAG, StringDecoder.decodeReversed(new byte[]{},
                    new byte[]{}, (byte) -27) + obfuscatedKey
                    + StringDecoder.decodeMiddle(new byte[]{},
                    (byte) -27, new byte[]{}) + value);
        }
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(obfuscatedKey, value);
        saveEditor(edit, asynchronous);
        return true;
    }

    public boolean putString(final String key, final String value) {
        return putString(key, value, false);
    }


    public boolean getBoolean(final String key, final boolean defaultValue) {
        return getBoolean(key, defaultValue, false);
    }

    /**
     * Reads a boolean. With acceptDifferentTypes set, a mismatched stored value is converted. A
     * String becomes true only if it equals "true" ignoring case, an Integer or Float becomes true
     * when non-zero, and any other type becomes the default.
     */
    public boolean getBoolean(final String key, final boolean defaultValue,
                              final boolean acceptDifferentTypes) {
        if(prefs == null) {
            return defaultValue;
        }
        if(key == null || key.length() == 0) {
            return defaultValue;
        }

        String obfuscatedkey = key;
        if(ConfigStore.isEnabled()) {
            if(context == null) {
                return defaultValue;
            }
            DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                    new byte[]{},
                    new byte[]{}) + key);

            obfuscatedkey = new String(XorBase64Codec.encodeBase64Xor(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
            DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                    new byte[]{},
                    new byte[]{}) + obfuscatedkey);
        }

        try {
            // A stored value of another type makes getBoolean throw ClassCastException, which
            // leads into the conversion below. A missing key just returns the default here.
            return prefs.getBoolean(obfuscatedkey, defaultValue);
        } catch(final Exception exception) {
            if(!acceptDifferentTypes) {
                return defaultValue;
            }
            final  Map<String, ?> prefsMap = prefs.getAll();
            final Object object = prefsMap.get(obfuscatedkey);
            if(object instanceof String) {
                String value = object.toString();
                return Boolean.parseBoolean(value);
            } else if(object instanceof Integer) {
                return ((Integer)object).intValue() != 0;
            } else if(object instanceof Float) {
                return ((Float)object).floatValue() != 0.0f;
            }
        }

        return defaultValue;
    }

    /**
     * Unlike the other puts, this also encodes the value with the same package-name bytes when the
     * flag is on. getString must therefore decode what it reads, and a value written with the flag
     * off comes back undecoded.
     */
    public boolean putString(final String key, final String value, final boolean asynchronous) {
        if(prefs == null) {
            return false;
        }
        if(key == null || key.length() == 0) {
            return false;
        }

        String obfuscatedkey = key;
        String encryptedValue = value;
        if(ConfigStore.isEnabled()) {
            if(context == null) {
                return false;
            }
            DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                    new byte[]{},
                    new byte[]{}) + key+
                    StringDecoder.decodeMiddle(new byte[]{}, (byte) -27,
                            new byte[]{}) + value);

            obfuscatedkey = new String(XorBase64Codec.encodeBase64Xor(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
            encryptedValue = new String(XorBase64Codec.encodeBase64Xor(value, context.getPackageName().getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
        }
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putString(obfuscatedkey, encryptedValue);
        saveEditor(edit, asynchronous);
        return true;
    }

    public boolean putFloat(final String key, final float value) {
        return putFloat(key, value, false);
    }

    /**
     * Only the key is encoded here, not the float value.
     */
    public boolean putFloat(final String key, final float value, final boolean asynchronous) {
        if(prefs == null) {
            return false;
        }
        if(key == null || key.length() == 0) {
            return false;
        }

        String obfuscatedkey = key;
        if(ConfigStore.isEnabled()) {
            if(context == null) {
                return false;
            }
            obfuscatedkey = new String(XorBase64Codec.encodeBase64Xor(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)),
                    StandardCharsets.UTF_8);
        }

        final SharedPreferences.Editor edit = prefs.edit();
        edit.putFloat(obfuscatedkey, value);
        saveEditor(edit, asynchronous);
        return true;
    }

    /**
     * Always commits synchronously, and removes every entry in the file, whether written under
     * plain or encoded keys.
     */
    public boolean clear() {
        if(prefs == null) {
            return false;
        }
        final SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        commitEditor(editor);
        return true;
    }

    /**
     * Stores a long under the plain or encoded key, logging the encoded key and value when the
     * flag is on.
     */
    public boolean putLong(final String key, final long value, final boolean asynchronous) {
        if(prefs == null) {
            return false;
        }
        if(key == null || key.length() == 0) {
            return false;
        }
        String obfuscatedkey = key;
        if(ConfigStore.isEnabled()) {
            if(context == null) {
                return false;
            }
            obfuscatedkey = new String(XorBase64Codec.encodeBase64Xor(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)),
                    StandardCharsets.UTF_8);
            DebugLogger.warn(LOG_TAG, StringDecoder.decodeReversed(new byte[]{},
                    new byte[]{}, (byte) -27) + obfuscatedkey
                    + StringDecoder.decodeMiddle(new byte[]{},
                    (byte) -27, new byte[]{}) + value);
        }
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(obfuscatedkey, value);
        saveEditor(edit, asynchronous);
        return true;
    }

    /**
     * Unlike the int, float, boolean and string getters, this has no conversion flag. A non-long
     * value under the key surfaces as the ClassCastException that SharedPreferences throws.
     */
    public long getLong(final String key, final long defaultValue) {
        if(prefs == null) {
            return defaultValue;
        }
        if(key == null || key.length() == 0) {
            return defaultValue;
        }

        if(ConfigStore.isEnabled()) {
            if(context == null) {
                return defaultValue;
            }
            DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                    new byte[]{},
                    new byte[]{}) + key);

            final String obfuscatedKey = new String(XorBase64Codec.encodeBase64Xor(key, context.getPackageName().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8);
            final long value = prefs.getLong(obfuscatedKey, defaultValue);
            DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                    new byte[]{},
                    new byte[]{}) + obfuscatedKey
                    + StringDecoder.decodeMiddle(new byte[]{},
                    (byte) -27, new byte[]{}) + value);
            return value;
        }

        return prefs.getLong(key, defaultValue);
    }

    /**
     * The third argument turns on recovery from a value stored under another type, despite its
     * name. Without it, any exception returns the default.
     */
    public String getString(final String key, final String defaultValue, final boolean acceptDefaultValue) {
        if(prefs == null) {
            return defaultValue;
        }
        if(key == null || key.length() == 0) {
            return defaultValue;
        }

        String obfuscatedKey = key;
        try {
            if(ConfigStore.isEnabled()){
                if(context == null) {
                    return defaultValue;
                }
                DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                        new byte[]{},
                        new byte[]{}) + key);

                obfuscatedKey = new String(XorBase64Codec.encodeBase64Xor(
                        key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                DebugLogger.warn(LOG_TAG, StringDecoder.decodeReversed(new byte[]{},
                        new byte[]{}, (byte) -27) + obfuscatedKey);
                // Checked before reading, so an absent key returns the caller's default as given
                // rather than passing that default through the decoder.
                if (!prefs.contains(obfuscatedKey)) {
                    return defaultValue;
                }
                final String value = prefs.getString(obfuscatedKey, defaultValue);
                // The decoded bytes become a String using the platform default charset, while both
                // inputs to the decoder are built as UTF-8.
                final String decodedValue = new String(XorBase64Codec.decodeBase64Xor(value.getBytes(StandardCharsets.UTF_8),
                        context.getPackageName().getBytes(StandardCharsets.UTF_8)));
                DebugLogger.warn(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{},
                        (byte) -27, new byte[]{}) + decodedValue);
                return decodedValue;
            } else {
                return prefs.getString(key, defaultValue);
            }
        } catch(final Exception exception) {
            // Reached when the stored entry is not a String, or when decoding throws. Without the
            // flag, the caller gets the default.
            if(!acceptDefaultValue) {
                return defaultValue;
            }
            // Fall back to the raw stored object when it was not saved as a String
            try {
                if(ConfigStore.isEnabled()) {
                    if(context == null) {
                        return defaultValue;
                    }
                    DebugLogger.debug(LOG_TAG, StringDecoder.decode((byte) -27,
                            new byte[]{},
                            new byte[]{}) + key);

                    obfuscatedKey = new String(XorBase64Codec.encodeBase64Xor(
                            key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                    DebugLogger.warn(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{},
                            (byte) -27, new byte[]{}) + obfuscatedKey);

                    // Takes the raw stored object and, on the encoded branch, feeds its toString()
                    // form through the same decoder as the normal path.
                    final Map<String, ?> prefsMap = prefs.getAll();
                    final Object object = prefsMap.get(obfuscatedKey);
                    final String value = object.toString();
                    final String decodedValue = new String(XorBase64Codec.decodeBase64Xor(value.getBytes(StandardCharsets.UTF_8),
                            context.getPackageName().getBytes(StandardCharsets.UTF_8)));
                    DebugLogger.warn(LOG_TAG, StringDecoder.decode((byte) -27,
                            new byte[]{},
                            new byte[]{}) + obfuscatedKey);
                    return decodedValue;
                } else {
                    final  Map<String, ?> prefsMap = prefs.getAll();
                    final Object object = prefsMap.get(key);
                    // On the plain branch the raw value is returned as text, so a stored Integer 7
                    // comes back as "7". A missing entry gives null, so toString() throws and the
                    // inner catch returns the default.
                    return object.toString();
                }
            } catch(final Exception e) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decode((byte) -27,
                        new byte[]{},
                        new byte[]{}),e);
            }
        }
        // Shared exit for every recovery failure. The successful branches above all return
        // directly.
        return defaultValue;
    }
}
