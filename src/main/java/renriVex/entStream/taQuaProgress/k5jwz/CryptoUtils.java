/*
 * Derives disguised path names from hash strings, reads text from assets and raw resources, builds
 * and checks salted digest tokens, and encrypts or decrypts files that carry their own key.
 * createSaltedToken and verifyChecksum share one layout that interleaves the first 32 chars of a
 * hex digest with a 16-char salt. encryptFile writes a generated key, a header string, a random IV
 * and the cipher text. readEncryptedAsset reads a hex-encoded asset laid out as 16 key bytes, a
 * 48-byte token, a 16-byte IV and cipher text, and checks the token against a string built from
 * the file name before it decrypts anything. Checked failures are logged and give empty or partial
 * results rather than being thrown.
 */
package renriVex.entStream.taQuaProgress.k5jwz;

import codec.StringDecoder;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

@SuppressWarnings("unused")
public class CryptoUtils {

	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87);

	/**
	 * Builds a path from up to two folder names derived from the parts of hash, creates those
	 * folders, then appends a file name derived from the whole hash.
	 */
	public static String buildPath(String hash) {

		DebugLogger.info(StringDecoder.decode(new byte[]{}, (byte) 87, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87) + hash);

		StringBuilder path = new StringBuilder();
		try {
			String[] hashValues = hash.split(StringDecoder.decode(new byte[]{}, (byte) 87, new byte[]{}));
			if (hashValues.length < 2) {
				hashValues[2] = hashValues[1] + hashValues[0];
			}
			// pos is 0, 1 or 2 and sets how many folder levels are made: a third part of length 7
			// gives 1, length 8 gives 2, and length 9 gives none.
			int pos = hashValues[2].length() % 3;
			// i advances inside the body through ++i, so each pass uses the digest of part i as
			// the key and encrypts part i+1. With pos 2 the passes pair part 0 with part 1, then
			// part 1 with part 2.
			for (int i = 0; i < pos;) {
				String mdString = digestHex(hashValues[i]);
				String mdFolder = aesEncryptToKey(mdString, hashValues[++i]);
				path.append(mdFolder).append(StringDecoder.decode((byte) 87, new byte[]{}, new byte[]{}));
			}

			// Folders are created before the file name is appended, so only the directory part of
			// the path is made.
			File folder = new File(path.toString());
			folder.mkdirs();
		} catch(Exception e) {
			DebugLogger.debug(TAG, e.getMessage());
		}

		// The file name uses the digest of the whole hash as key and IV and the whole hash as
		// plain text. It is appended even when the folder step failed.
		String hashString = aesEncryptToKey(digestHex(hash), hash);
		path.append(hashString);

		return path.toString();
	}

	/**
	 * Joins all lines with their line terminators removed, so an empty asset gives an empty
	 * string.
	 */
	public static String readAsset(Context context, String fileName) throws IOException {
		InputStream iss = context.getResources().getAssets().open(fileName);
		InputStreamReader in = new InputStreamReader(iss,
				StringDecoder.decode((byte) 87, new byte[]{}, new byte[]{}));
		BufferedReader reader = new BufferedReader(in);
		String key = "";

		while (true) {
			String line = reader.readLine();
			if (line == null) {
				return key;
			}
			key += line;
		}

	}

	/**
	 * Same as readAsset, but reads the raw resource with the given id.
	 */
	public static String readRawResource(Context context, int value) throws IOException {
		InputStream iss = context.getResources().openRawResource(value);
		InputStreamReader in = new InputStreamReader(iss,
				StringDecoder.decode((byte) 87, new byte[]{}, new byte[]{}));
		BufferedReader reader = new BufferedReader(in);
		String key = "";
		while (true) {
			String line = reader.readLine();
			if (line == null) {
				return key;
			}
			key += line;
		}
	}

	/**
	 * Returns two uppercase hex chars per digest byte of value, encoded in the default charset. If
	 * the algorithm is unavailable, the fallback string set before the try is returned instead.
	 */
	public static String digestHex(String value) {
		String mdString = StringDecoder.decode((byte) 87, new byte[]{}, new byte[]{});
		try {
			MessageDigest md = MessageDigest.getInstance(
					StringDecoder.decode((byte) 87, new byte[]{}, new byte[]{}));
			md.update(value.getBytes());
			byte[] digest = md.digest();
			mdString = toHex(digest);
		} catch (NoSuchAlgorithmException e) {
			DebugLogger.debug(TAG, e.getMessage());
		}
		return mdString;
	}

	/**
	 * Any failure is logged and yields an empty string, for example when the key string has 16
	 * chars or fewer, which leaves no IV.
	 */
	private static String aesEncryptToKey(String key, String value) {
		// the first 16 chars of the key string form the key, the rest the IV
		String result = "";
		try{
			Cipher cipher = Cipher.getInstance(StringDecoder.decode((byte) 87, new byte[]{}, new byte[]{}));
			String iv = key.substring(16);
			key = key.substring(0,16);

			byte[] keyBytes = key.getBytes();

			SecretKeySpec keySpec = new SecretKeySpec(keyBytes,
					StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87));

			IvParameterSpec ivSpec=new IvParameterSpec( iv.getBytes());

			cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

			byte[] toEncrypt = value.getBytes( StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87) );

			byte[] encrypted = cipher.doFinal(toEncrypt);

			result = toAlphaKey(encrypted);
		} catch (Exception e) {
			DebugLogger.debug(TAG, e.getMessage());
		}

		return result;
	}

	/**
	 * Parses pairs of hex digits into bytes, so "0AFF" gives {10, -1}. A trailing odd digit is
	 * ignored, an empty string gives null, and a non-hex char throws NumberFormatException.
	 */
	public static byte[] hexToBytes(String hexStr) {
		if (hexStr.length() < 1) {
			return null;
		} else {
			byte[] result = new byte[hexStr.length() / 2];

			for (int i = 0; i < hexStr.length() / 2; i++) {
				int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);
				int low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16);
				result[i] = (byte) (high * 16 + low);
			}
			return result;
		}
	}

	/**
	 * Maps each byte to a letter: v % 58 + 65 lands in 'A'..'z', and the six codes 91 to 96
	 * between 'Z' and 'a' move to c % 26 + 97, which is 'n'..'s'. For example, byte 200 gives 200
	 * % 58 = 26, then 91, then 'n'.
	 */
	private static String toAlphaKey(byte[] key) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < key.length; i++) {
			int value = key[i] & 0xff;
			value = value % 58;
			char c = (char) (value + 65);
			if (c > 90 && c < 97) {
				c = (char) (c % 26 + 97);
			}
			sb.append(c);
		}

		String hashResult = sb.toString();

		// Results of 15 chars or fewer are kept whole. Longer ones are cut to length % 12 + 4
		// chars, so 16 bytes give 8 chars and 32 bytes give 12.
		if (hashResult.length() > 15) {
			hashResult = hashResult.substring(0, (hashResult.length() % 12 + 4));
		}

		return hashResult;
	}

	/**
	 * Writes two uppercase, zero-padded hex digits per byte, so n bytes give 2n chars; byte 10
	 * gives "0A".
	 */
	private static String toHex(byte[] buf) {
		StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < buf.length; i++) {
			String str = Integer.toHexString(buf[i] & 0xff);
			if (str.length() == 1) {
				str = "0" + str;
			}
			strBuf.append(str.toUpperCase());
		}
		return strBuf.toString();
	}

	public static String createSaltedToken(String str) {
		Random rng = new SecureRandom();
		StringBuilder buffer = new StringBuilder(16);
		buffer.append(rng.nextInt(99999999));
		buffer.append(rng.nextInt(99999999));
		int length = buffer.length();

		// Each nextInt yields 1 to 8 digits, so the salt has 2 to 16 chars before padding. One
		// padding string is appended per missing char, so 7 + 8 = 15 digits get one.
		if (length < 16) {
			for (int i = 0; i < 16 - length; i++) {
				buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87));
			}
		}

		String randomSalt = buffer.toString();
		String digestHex = digestHex(str + randomSalt);
		// each group of three chars holds two digest chars around one salt char
		char[] b = new char[32 + 16];
		// j runs 0, 3, ... 45, giving 16 groups that use digest chars 0 to 31 and salt chars 0 to
		// 15. For example, j = 3 writes digest[2], salt[1], digest[3].
		for (int j = 0; j < b.length; j += 3) {
			b[j] = digestHex.charAt((j * 2) / 3);
			b[j + 1] = randomSalt.charAt(j / 3);
			b[j + 2] = digestHex.charAt(((j * 2) / 3) + 1);
		}

		return new String(b);
	}

	/**
	 * Recomputes the digest of source plus the salt taken from target and compares it with the 32
	 * digest chars taken from target. target needs at least 48 chars, or charAt throws.
	 */
	public static boolean verifyChecksum(String source, String target) {

		// splits the token from createSaltedToken into its digest part and its salt
		char[] targetBuffer = new char[32];
		char[] randomSaltBuffer = new char[16];
		for (int j = 0; j < 48; j += 3) {
			targetBuffer[(j * 2) / 3] = target.charAt(j);
			targetBuffer[((j * 2) / 3) + 1] = target.charAt(j + 2);
			randomSaltBuffer[(j / 3)] = target.charAt(j + 1);
		}
		String targetString = new String(targetBuffer);
		String digestHex = digestHex(source + new String(randomSaltBuffer));

		return digestHex.equals(targetString);

	}

	public static String readEncryptedAsset(Context context, String fileName) {
		String key = "";
		try {
			String result = readAsset(context, fileName);
			// The token must have been built from this decoded prefix plus fileName, so the asset
			// only decrypts under the name it was made for.
			String value = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87) + fileName;
			InputStream inputStream = new ByteArrayInputStream(hexToBytes(result));
			ByteArrayOutputStream os = new ByteArrayOutputStream();

			// layout: 16 bytes key, 48 bytes checksum token, 16 bytes IV, then the cipher text
			byte[] cipherTextBuffer = new byte[48];
			byte[] aesKeyBuffer = new byte[16];

			inputStream.read(aesKeyBuffer);
			inputStream.read(cipherTextBuffer);

			String target = new String(cipherTextBuffer);
			boolean checksum = verifyChecksum(value, target);
			// On a mismatch nothing more is read, and the empty string is returned.
			if (checksum) {
				SecretKeySpec skeySpec = new SecretKeySpec(aesKeyBuffer,
						StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87));
				byte[] initVector = new byte[16];

				// The IV is read only after the check, from the stream position just past the 64
				// header bytes.
				inputStream.read(initVector);
				IvParameterSpec ivSpec = new IvParameterSpec(initVector);

				Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, (byte) 87, new byte[]{}));
				cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);

				// CipherInputStream decrypts the remaining bytes as they are read, 1024 bytes at a
				// time, into os.
				CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
				int b;
				byte[] d = new byte[1024];

				while ((b = cipherInputStream.read(d)) != -1) {
					os.write(d, 0, b);
				}
				cipherInputStream.close();
				// Decrypted bytes become a string through the default charset.
				return os.toString();
			}

		} catch (InvalidKeyException e) {
			DebugLogger.debug(TAG, e.getMessage());
		} catch (FileNotFoundException e) {
			DebugLogger.debug(TAG, e.getMessage());
		} catch (NoSuchAlgorithmException e) {
			DebugLogger.debug(TAG, e.getMessage());
		} catch (NoSuchPaddingException e) {
			DebugLogger.debug(TAG, e.getMessage());
		} catch (InvalidAlgorithmParameterException e) {
			DebugLogger.debug(TAG, e.getMessage());
		} catch (IOException e) {
			DebugLogger.debug(TAG, e.getMessage());
		}
		// Reached when the token check fails or a listed exception was caught.
		return key;
	}

	public static void encryptFile(String inputFile, String outputFile) {

		try {
			FileInputStream fis = new FileInputStream(inputFile);
			FileOutputStream fos = new FileOutputStream(outputFile);

			KeyGenerator keyGenerator = KeyGenerator.getInstance(
					StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87));
			// A fresh 128-bit key is made for each file and written as the first 16 bytes, which
			// readEncryptedAsset reads back as its key.
			keyGenerator.init(128);
			byte[] aesKey = keyGenerator.generateKey().getEncoded();
			fos.write(aesKey);
			SecretKeySpec skeySpec = new SecretKeySpec(aesKey,
					StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87));

			byte[] initVector = new byte[16];
			new SecureRandom().nextBytes(initVector);
			IvParameterSpec ivSpec = new IvParameterSpec(initVector);

			String value = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 87);

			// The header string's bytes sit between the key and the IV, at the place where
			// readEncryptedAsset reads its 48-byte token.
			fos.write(value.getBytes());
			fos.write(initVector);

			// do cryption
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, (byte) 87, new byte[]{}));
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);

			// Reading the plain input through the cipher stream yields encrypted bytes, which are
			// appended after the IV.
			CipherInputStream cipherInputStream = new CipherInputStream(fis, cipher);

			int b;
			byte[] d = new byte[1024];

			while ((b = cipherInputStream.read(d)) != -1) {
				fos.write(d, 0, b);
			}

			cipherInputStream.close();

			fos.close();
		} catch (InvalidKeyException exception) {
			DebugLogger.debug(TAG, exception.getMessage());
		} catch (FileNotFoundException exception) {
			DebugLogger.debug(TAG, exception.getMessage());
		} catch (NoSuchAlgorithmException exception) {
			DebugLogger.debug(TAG, exception.getMessage());
		} catch (NoSuchPaddingException exception) {
			DebugLogger.debug(TAG, exception.getMessage());
		} catch (InvalidAlgorithmParameterException exception) {
			DebugLogger.debug(TAG, exception.getMessage());
		} catch (IOException exception) {
			DebugLogger.debug(TAG, exception.getMessage());
		}

	}
}
