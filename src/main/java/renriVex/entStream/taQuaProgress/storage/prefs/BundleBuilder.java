/*
 * Wraps a Bundle as one typed record holding a name, a kind tag set by the factory, and a single
 * value stored with its own type tag. Factories start from a fresh Bundle, put calls set the value
 * with its type, and getters read it back with caller defaults. Every put writes the same two
 * keys, so a record holds one value at a time and each put replaces the last.
 */
package renriVex.entStream.taQuaProgress.storage.prefs;

import codec.StringDecoder;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Fluent builder for Bundle-based typed key-value records.
 * String constants decoded via {@link codec.StringDecoder}.
 */
class BundleBuilder {

    // --- Type tags ---
    static final int TYPE_STRING = 1;
    /**
     * Each alias has the same value as its base tag, so TYPE_STRING_SET and TYPE_STRING_LIST are
     * both 6 and cannot be told apart from a stored type.
     */
    static final int TYPE_STRING_ALT = TYPE_STRING;
    static final int TYPE_INT = 2;
    static final int TYPE_INT_ALT = TYPE_INT;
    static final int TYPE_LONG = 3;
    static final int TYPE_LONG_ALT = TYPE_LONG;
    static final int TYPE_FLOAT = 4;
    static final int TYPE_FLOAT_ALT = TYPE_FLOAT;
    static final int TYPE_BOOLEAN = 5;
    static final int TYPE_BOOLEAN_ALT = TYPE_BOOLEAN;
    static final int TYPE_STRING_LIST = 6;
    static final int TYPE_STRING_SET = TYPE_STRING_LIST;

    // --- Bundle keys ---
    static final String KEY_NAME = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x68);
    static final String KEY_VALUE = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x68, new byte[]{});
    static final String KEY_TYPE = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x68, new byte[]{});
    static final String KEY_KIND = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x68, new byte[]{});

    /**
     * Never null: the private constructor makes a new Bundle, while the public one keeps the
     * caller's Bundle itself, so writes through the builder appear in that Bundle.
     */
    @NonNull
    private Bundle bundle;

    private BundleBuilder() {
        this.bundle = new Bundle();
    }

    public BundleBuilder(@NonNull Bundle existing) {
        this.bundle = existing;
    }

    // -- Static factories --

    /** Creates a string-typed bundle */
    static BundleBuilder createString(String name) {
        return new BundleBuilder()
            .withName(name)
            .setKind(TYPE_STRING);
    }

    /** Creates an integer-typed bundle */
    static BundleBuilder createInt(String name) {
        return new BundleBuilder()
            .withName(name)
            .setKind(TYPE_INT);
    }

    /** Creates a float-typed bundle */
    static BundleBuilder createFloat(String name) {
        return new BundleBuilder()
            .withName(name)
            .setKind(TYPE_FLOAT);
    }

    /** Creates a long-typed bundle */
    static BundleBuilder createLong() {
        // No name is set here, so memContextImmutability returns null for these records unless
        // withName is called later.
        return new BundleBuilder()
            .setKind(TYPE_LONG);
    }

    // -- Value setters --

    /** Sets long value */
    public BundleBuilder putLong(long v) {
        // The type tag is written before the value, and both use fixed keys, so a later put of any
        // type replaces this pair.
        bundle.putInt(KEY_TYPE, TYPE_LONG);
        bundle.putLong(KEY_VALUE, v);
        return this;
    }

    /** Sets boolean value */
    public BundleBuilder putBoolean(boolean v) {
        bundle.putInt(KEY_TYPE, TYPE_BOOLEAN);
        bundle.putBoolean(KEY_VALUE, v);
        return this;
    }

    /** Returns underlying Bundle */
    public Bundle getBundle() {
        return bundle;
    }

    /** Sets type kind metadata */
    public BundleBuilder setKind(int kind) {
        // Kind is kept apart from the type tag: createInt(n).putString(s) leaves kind 2 but type
        // 1.
        bundle.putInt(KEY_KIND, kind);
        return this;
    }

    // -- Value getters --

    public long getLong(long def) {
        // Bundle returns def when the key is absent, and also when the stored value has another
        // type, as after putInt.
        return bundle.getLong(KEY_VALUE, def);
    }

    /** Sets string value */
    public BundleBuilder putString(String v) {
        bundle.putInt(KEY_TYPE, TYPE_STRING);
        bundle.putString(KEY_VALUE, v);
        return this;
    }

    public int getInt(int def) {
        return bundle.getInt(KEY_VALUE, def);
    }

    public float getFloat(float def) {
        return bundle.getFloat(KEY_VALUE, def);
    }

    public int getType() {
        // Returns 0, which matches no tag, when no type tag is stored.
        return bundle.getInt(KEY_TYPE, 0);
    }

    /** Sets type tag */
    public BundleBuilder putType(int type) {
        bundle.putInt(KEY_TYPE, type);
        return this;
    }

    public String memContextImmutability() {
        // Reads the record name; null when withName was never called.
        return bundle.getString(KEY_NAME, null);
    }

    /** Sets string set value */
    public BundleBuilder putStringSet(Set<String> set) {
        bundle.putInt(KEY_TYPE, TYPE_STRING_SET);
        // Bundle has no set type, so the set is copied into a list in its iteration order; a null
        // set stores null.
        ArrayList<String> list = set == null ? null : new ArrayList<>(set);
        bundle.putStringArrayList(KEY_VALUE, list);
        return this;
    }

    /** Returns type kind metadata */
    public int getKind() {
        // Returns 0 when neither a factory nor setKind has stored a kind.
        return bundle.getInt(KEY_KIND, 0);
    }

    public String getStringValue(String def) {
        return bundle.getString(KEY_VALUE, def);
    }

    /** Sets the record name */
    public BundleBuilder withName(String name) {
        bundle.putString(KEY_NAME, name);
        return this;
    }

    public boolean getBooleanValue(boolean def) {
        return bundle.getBoolean(KEY_VALUE, def);
    }

    public Set<String> getStringSet() {
        ArrayList<String> list = bundle.getStringArrayList(KEY_VALUE);
        // Builds a fresh HashSet on each call, so changing it does not touch the bundle; returns
        // null when the value is absent, null or of another type.
        return list == null ? null : new HashSet<>(list);
    }

    /** Sets float value */
    public BundleBuilder putFloat(float v) {
        bundle.putInt(KEY_TYPE, TYPE_FLOAT);
        bundle.putFloat(KEY_VALUE, v);
        return this;
    }

    /** Sets int value */
    public BundleBuilder putInt(int v) {
        bundle.putInt(KEY_TYPE, TYPE_INT);
        bundle.putInt(KEY_VALUE, v);
        return this;
    }
}
