/*
 * Symmetric helpers that build a cipher from a string key and a fixed IV, encrypt text to Base64,
 * and decode Base64 back to text. Algorithm names and charsets come from StringDecoder on each
 * call, and both directions must use the same key string and the shared IV.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
	
	/**
	 * Decoded once when the class loads; both methods build their IV from it, so they always see
	 * the same value.
	 */
	private static String IV = StringDecoder.decodeKeyFirst((byte) -28,
			new byte[]{},
			new byte[]{});
    
    public static String encrypt(String sKey, String data) throws Exception {

		Cipher cipher = Cipher.getInstance(StringDecoder.decodeKeyFirst((byte) -28,
				new byte[]{},
				new byte[]{}));
		byte[] raw = sKey.getBytes();
		SecretKeySpec skeySpec = new SecretKeySpec(raw,
				StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
				(byte) -28));
		IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
		byte[] encrypted = cipher.doFinal(data.getBytes(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -28)));

		// Base64.DEFAULT inserts line breaks into long output; decrypt reads with the same flag,
		// so the round trip holds.
		return Base64.encodeToString(encrypted, Base64.DEFAULT);
	}

	/**
	 * Unlike encrypt, any failure here (key, padding or Base64) yields null instead of an
	 * exception, so callers must check for null.
	 */
	public static String decrypt(String sKey, String data) {
		try {
			byte[] raw = sKey.getBytes(StringDecoder.decodeKeyFirst((byte) -28, new byte[]{},
					new byte[]{}));
			SecretKeySpec skeySpec = new SecretKeySpec(raw,
					StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
					(byte) -28));
			Cipher cipher = Cipher.getInstance(StringDecoder.decodeKeyFirst((byte) -28,
					new byte[]{},
					new byte[]{}));
			IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

			byte[] dtByte = Base64.decode(data, Base64.DEFAULT);
			byte[] original = cipher.doFinal(dtByte);
			return new String(original,
					StringDecoder.decodeKeyLast(new byte[]{},
					new byte[]{}, (byte) -28));
		} catch (Exception e) {
			return null;
		}
	}

}
