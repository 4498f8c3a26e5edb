/*
 * DES/CBC/PKCS5Padding encryption and decryption over byte arrays, plus String wrappers that get
 * key bytes from MD5Encoder.encodeTobytes, encode text as UTF-8 and carry the ciphertext as
 * Base64. Each call builds its own key factory and Cipher, so no state is shared between calls.
 * The IV always comes from getIv on the same key bytes, so decrypting needs exactly the key used
 * to encrypt. encryptMobile differs: it uses the raw key string bytes and Base64 with no line
 * wrapping.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import timber.log.Timber;

/**
 * Memo: 数据加密和解密
 */
public class DESEncoder {
	private static String DES = "DES";

	/**
	 * 加密
	 *
	 * @param datasource
	 *            byte[]
	 * @param key
	 *            byte[]
	 * @return byte[]
	 */

	public static byte[] encrypt(byte[] datasource, byte[] key)
			throws Exception {
		// DESKeySpec reads the first 8 bytes of key and throws InvalidKeyException if fewer than 8
		// are supplied.
		DESKeySpec spec = new DESKeySpec(key);
		// 获得密钥工厂
		SecretKeyFactory factory = SecretKeyFactory.getInstance(DES);
		// 生成秘密密钥
		SecretKey secretKey = factory.generateSecret(spec);
		// Cipher对象实际完成加密操作
		Cipher cipher = Cipher.getInstance(DES + "/CBC/PKCS5Padding");
		IvParameterSpec zeroIv = new IvParameterSpec(getIv(key));
		// 用密钥初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, zeroIv);
		// 现在，获取数据并加密
		// 正式执行加密操作
		return cipher.doFinal(datasource);
	}

	/**
	 * 解密
	 *
	 * @param src
	 *            byte[]
	 * @param key
	 *            byte[]
	 * @return byte[]
	 */

	public static byte[] decrypt(byte[] src, byte[] key) throws Exception {
		// 从原始密匙数据创建DESKeySpec对象
		DESKeySpec spec = new DESKeySpec(key);
		// 创建一个密匙工厂，然后用它把DESKeySpec转换成
		// 一个SecretKey对象
		SecretKeyFactory factory = SecretKeyFactory.getInstance(DES);
		SecretKey secretKey = factory.generateSecret(spec);
		// Cipher对象实际完成解密操作
		Cipher cipher = Cipher.getInstance(DES + "/CBC/PKCS5Padding");
		IvParameterSpec zeroIv = new IvParameterSpec(getIv(key));
		// 用密钥初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE, secretKey, zeroIv);
		// 现在，获取数据并解密
		// 正式执行解密操作
		return cipher.doFinal(src);
	}

	/**
	 * 解密
	 *
	 * @param data
	 *            String
	 * @param key
	 *            String
	 * @return String
	 */

	public final static String decrypt(String data, String key) {
		try {
			byte[] newkey = MD5Encoder.encodeTobytes(key);
			// A bad Base64 input, a wrong key or a padding mismatch throws inside the try; the
			// message is logged and the method returns null, so callers must check for null.
			byte[] ret = DESEncoder.decrypt(Base64.decode(data, Base64.DEFAULT), newkey);
			return new String(ret, "utf-8");
		} catch (Exception e) {
			Timber.e(e.getMessage());
		}

		return  null;
	}

	/**
	 * 加密
	 *
	 * @param data
	 *            String
	 * @param key
	 *            String
	 * @return String
	 */

	public final static String encrypt(String data, String key) {
		try {
			byte[] newkey = MD5Encoder.encodeTobytes(key);
			byte[] ret = DESEncoder.encrypt(data.getBytes("utf-8"), newkey);
			// DEFAULT Base64 output includes line breaks, and decrypt(String, String) decodes with
			// the same flag.
			return Base64.encodeToString(ret, Base64.DEFAULT);
		} catch (Exception e) {
			Timber.e(e);
		}
		return  null;
	}

	/**
	 * des加密
	 */

	public final static String encryptMobile(String data, String passwordKey) {
		try {
			String desKey = passwordKey;
			// getBytes() without a charset uses the platform default, unlike the UTF-8 used by
			// encrypt(String, String).
			byte[] key = desKey.getBytes();
			String str = data;
			byte[] src = str.getBytes();
			DESKeySpec dks = new DESKeySpec(key);//关键数据DESKeySpec实例
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
			SecretKey secretKey = keyFactory.generateSecret(dks);
			Cipher cipher = Cipher.getInstance(DES + "/CBC/PKCS5Padding");//加解密执行引擎Cripher的实例
			IvParameterSpec zeroIv = new IvParameterSpec(getIv(key));
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, zeroIv);//模式：加密模式
			byte[] pubKey = cipher.doFinal(src);//加密后的数据
			return Base64.encodeToString(pubKey, Base64.NO_WRAP);
		} catch (Exception e) {
			Timber.e(e.getMessage());
		}
		return null;
	}

	/**
	 * Copies up to 8 leading key bytes into an 8-byte IV and leaves the rest as zero. For example,
	 * a 5-byte key gives those 5 bytes followed by three zeros. A null or empty key returns the
	 * zero-filled array unchanged.
	 */
	protected static byte[] getIv(byte[] key) {
		byte[] iv = new byte[8];
		if (null == key || key.length == 0) {
			return iv;
		}

		for (int i = 0; i < iv.length && i < key.length; i++) {
			iv[i] = key[i];
		}

		return iv;
	}
}
