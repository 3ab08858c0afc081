package renriVex.sdk.common.prefs;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encoding of stored keys and values: the UTF-8 bytes XOR-ed with a key (cycled), then base64. */
public final class XorBase64Codec {

    private XorBase64Codec() {
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = key.length == 0 ? data[i] : (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }

    /** @return the base64 (ASCII bytes, no line breaks) of the XOR-ed UTF-8 bytes of the text */
    public static byte[] encodeBase64Xor(String text, byte[] key) {
        return Base64.encode(xor(text.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    /** Reverses {@link #encodeBase64Xor}: base64-decodes the data and XORs it with the key. */
    public static byte[] decodeBase64Xor(byte[] base64, byte[] key) {
        return xor(Base64.decode(base64, Base64.NO_WRAP), key);
    }
}
