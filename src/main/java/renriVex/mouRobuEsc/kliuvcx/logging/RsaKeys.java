/*
 * RSA helpers that pass keys and ciphertext around as Base64 strings. generateKeyPair makes a
 * 2048-bit pair and returns the public key in X.509 encoding and the private key in PKCS#8
 * encoding. Each encrypt or decrypt method rebuilds a key from such a string through KeyFactory,
 * then runs a Cipher whose transformation comes from StringDecoder, converting between Base64 and
 * bytes.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaKeys {
	
	/**
	 * The pair holds the public key first and the private key second; Base64.DEFAULT inserts line
	 * breaks, which Base64.decode in the other methods accepts.
	 */
	public static StringPair generateKeyPair() throws NoSuchAlgorithmException {
		KeyPairGenerator generator = KeyPairGenerator.getInstance(StringDecoder.decodeKeyFirst((byte) 79, new byte[]{},
				new byte[]{}));

		// With a 2048-bit modulus, one doFinal call can take only a single block of data no longer
		// than the modulus minus padding.
		generator.initialize(2048);

		KeyPair pair = generator.generateKeyPair();

		RSAPublicKey pub = ((RSAPublicKey) pair.getPublic());
		RSAPrivateKey priv = ((RSAPrivateKey) pair.getPrivate());

		String publicKey = Base64.encodeToString(pub.getEncoded(), Base64.DEFAULT);
		String privateKey = Base64.encodeToString(priv.getEncoded(), Base64.DEFAULT);
		return  new StringPair(publicKey, privateKey);
	}

	public static String encryptWithPrivateKey(String privateKey, String data) throws Exception {
		// The string must hold a Base64 PKCS#8 private key, the second value from generateKeyPair;
		// any other input makes generatePrivate throw.
		PKCS8EncodedKeySpec keysp = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));

		KeyFactory kf = KeyFactory.getInstance(StringDecoder.decodeKeyFirst((byte) 79, new byte[]{},
				new byte[]{}));
		// private key load
		PrivateKey doPrivateKey = kf.generatePrivate(keysp);

		Cipher cp = Cipher.getInstance(StringDecoder.decode(new byte[]{}, (byte) 79,
				new byte[]{}));

		cp.init(Cipher.ENCRYPT_MODE, doPrivateKey);
		// getBytes uses the platform default charset, and the decrypt methods rebuild text with
		// new String in that same default, so the round trip holds on one platform.
		byte[] cipherText = cp.doFinal(data.getBytes());

		String encoded = Base64.encodeToString(cipherText, Base64.DEFAULT);

		return encoded;
	}

	public static String encryptWithPublicKey(String publicKey, String data) throws Exception {
		// Expects the Base64 X.509 public key, the first value from generateKeyPair.
		X509EncodedKeySpec keysp = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));

		KeyFactory kf = KeyFactory.getInstance(StringDecoder.decodeKeyFirst((byte) 79, new byte[]{},
				new byte[]{}));
		// public key load
		PublicKey doPublicKey = kf.generatePublic(keysp);

		//Create de cryptographic algorithm to encode the data
		Cipher cp = Cipher.getInstance(StringDecoder.decode(new byte[]{}, (byte) 79,
				new byte[]{}));

		//Do data encryption using the public key
		cp.init(Cipher.ENCRYPT_MODE, doPublicKey);
		byte[] cipherText = cp.doFinal(data.getBytes());

		String encoded = Base64.encodeToString(cipherText, Base64.DEFAULT);

		return encoded;
	}

	/**
	 * Reverses encryptWithPrivateKey by decoding the Base64 input and decrypting it with the
	 * public key; a mismatched key or a padding error throws.
	 */
	public static String decryptWithPublicKey(String publicKey, String data) throws Exception {
		X509EncodedKeySpec keysp = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));

		KeyFactory kf = KeyFactory.getInstance(StringDecoder.decodeKeyFirst((byte) 79, new byte[]{},
				new byte[]{}));
		// public key load
		PublicKey doPublicKey = kf.generatePublic(keysp);

		//Create de cryptographic algorithm to decode the data
		Cipher cp = Cipher.getInstance(StringDecoder.decode(new byte[]{}, (byte) 79,
				new byte[]{}));

		//Do data decryption using the public key
		cp.init(Cipher.DECRYPT_MODE, doPublicKey);

		byte[] plainText = cp.doFinal(Base64.decode(data, Base64.DEFAULT));

		return new String(plainText);

	}

	/**
	 * Reverses encryptWithPublicKey; failures surface as exceptions here, unlike
	 * AesCipher.decrypt, which returns null.
	 */
	public static String decryptWithPrivateKey(String privateKey, String data) throws Exception {
		PKCS8EncodedKeySpec keysp = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));

		KeyFactory kf = KeyFactory.getInstance(StringDecoder.decodeKeyFirst((byte) 79, new byte[]{},
				new byte[]{}));
		// private key load
		PrivateKey doPrivateKey = kf.generatePrivate(keysp);

		//Create de cryptographic algorithm to decode the data
		Cipher cp = Cipher.getInstance(StringDecoder.decode(new byte[]{}, (byte) 79,
				new byte[]{}));

		//Do data decryption using the private key
		cp.init(Cipher.DECRYPT_MODE, doPrivateKey);

		byte[] plainText = cp.doFinal(Base64.decode(data, Base64.DEFAULT));

		return new String(plainText);
	}

}
