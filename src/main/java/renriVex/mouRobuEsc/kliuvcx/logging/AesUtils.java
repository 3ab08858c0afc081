/*
 * Decryption helpers built on javax.crypto. Each method builds a SecretKeySpec from the key
 * string's bytes and gets a Cipher for the algorithm name returned by StringDecoder. It then sets
 * the cipher to decrypt mode and returns the plaintext bytes from doFinal. The String overloads
 * convert the ciphertext with getBytes() in the default charset, while the byte[] overload passes
 * the bytes through unchanged. A key length the algorithm rejects, or bad padding, surfaces as an
 * exception to the caller.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
	public static byte[] decryptAes(String encrypt, String key)
			throws Exception {
		SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(),
				StringDecoder.decode((byte) -55, new byte[]{}, new byte[]{}));
		Cipher cipher = Cipher.getInstance(StringDecoder.decode((byte) -55, new byte[]{}, new byte[]{}));
		cipher.init(Cipher.DECRYPT_MODE, secretKey);

		return cipher.doFinal(encrypt.getBytes());
	}
	
	public static byte[] decrypt(String encrypt, String key)
			throws Exception {
		SecretKeySpec k = new SecretKeySpec(key.getBytes(),
				StringDecoder.decode((byte) -55, new byte[]{}, new byte[]{}));
		Cipher cipher = Cipher.getInstance(StringDecoder.decode((byte) -55, new byte[]{}, new byte[]{}));
		cipher.init(Cipher.DECRYPT_MODE, k);

		return cipher.doFinal(encrypt.getBytes());
	}
	/**
	 * The ciphertext goes to doFinal as is, with no charset step, so binary input is not altered
	 * before decryption.
	 */
	public static byte[] decrypt(byte[] encrypt, String key)
			throws Exception {
		SecretKeySpec k = new SecretKeySpec(key.getBytes(),
				StringDecoder.decode((byte) -55, new byte[]{}, new byte[]{}));
		Cipher c = Cipher.getInstance(StringDecoder.decode((byte) -55, new byte[]{}, new byte[]{}));
		c.init(Cipher.DECRYPT_MODE, k);
		return c.doFinal(encrypt);
	}
	
}
