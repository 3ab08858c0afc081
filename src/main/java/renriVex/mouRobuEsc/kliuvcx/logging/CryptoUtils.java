/*
 * Key, cipher and digest helpers that hex-encode their binary results through StringUtils.
 * createDesKey turns raw bytes into a Key through a SecretKeyFactory. encrypt and decrypt accept
 * any Key and transformation, and decrypt reverses encrypt's hex output when given the same key
 * and transformation. digestHex hashes a string's default-charset bytes and returns the digest as
 * hex.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class CryptoUtils {

	/**
	 * DESKeySpec reads only the first 8 bytes of keyBytes and throws InvalidKeyException when
	 * fewer than 8 are given.
	 */
	public static Key createDesKey(byte[] keyBytes) throws Exception {
		DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
		SecretKeyFactory secretKeyFactory = SecretKeyFactory
				.getInstance(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106, new byte[]{}));
		return secretKeyFactory.generateSecret(desKeySpec);
	}

	@SuppressLint("TrulyRandom")
	public static String encrypt(String data, Key key,
			String transformation) throws Exception {
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.ENCRYPT_MODE, key);
		// The ciphertext is returned as hex so it can be kept as a String. The plaintext is taken
		// from data.getBytes() in the default charset.
		return StringUtils.bytesToHex(cipher.doFinal(data.getBytes()));
	}

	public static String decrypt(String hex, Key key,
			String transformation) throws Exception {
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.DECRYPT_MODE, key);
		// The plaintext bytes are decoded with the default charset, matching the getBytes() call
		// in encrypt.
		return new String(cipher.doFinal(StringUtils.hexToBytes(hex)));
	}

	/**
	 * A null or empty source gives an empty string without hashing. If the digest algorithm is
	 * unavailable, the source itself is returned.
	 */
	public static String digestHex(String source) {
		try {
			String strHex = "";
			if (!TextUtils.isEmpty(source)) {
				MessageDigest alga = MessageDigest.getInstance(
						StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -106));
				alga.update(source.getBytes());
				byte[] digesta = alga.digest();
				strHex = StringUtils.bytesToHex(digesta);
			}
			return strHex;
		} catch (NoSuchAlgorithmException e) {
			return source;
		}
	}
	
}
