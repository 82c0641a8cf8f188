/*
 * Encrypts a password with a fixed RSA public key under PKCS#1 padding and returns the result as
 * Base64 text, using Android's Base64 class. getEncryptPsw wraps encryptByPublicKey and turns both
 * empty input and any failure into null.
 */
package com.bradevik.commonlib.util.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
	public static final String TAG = "RSAUtil";
	//jdk的rsa填充方式
	public static final String TRANSFORMATION_JDK = "RSA/None/PKCS1Padding";
	//无填充方式
	public static final String TRANSFORMATION_ANDROID = "RSA/None/NoPadding";
	public static final String RSA_ENCRYPTION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCeTbQ5MXkSDVo9z0vpDygORy9UyxmCDEAalr+38ad2It35Y1DWHPPVADc72Sg6gfjuAy4ApiqCSUpN02k4LYIZQtCUbNliFrm2S05SpjCVzUReuqp+7kCWsnKo2TZHe4+ge1xTe/PhA/Ix9/QGzZyAkJT5BGTxndwCqMQwcWtcfwIDAQAB";
	private static final String RSA = "RSA";

	public static String getEncryptPsw(String psw){
		String encryptPsw = null;
		// Null or empty input returns null without encrypting.
		if (TextUtils.isEmpty(psw)){
			return null;
		}
		try {
			encryptPsw = android.util.Base64.encodeToString(
					encryptByPublicKey(psw.getBytes()), android.util.Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		}


		return encryptPsw;

	}

	/**
	 * 公钥加密
	 */
	public static byte[] encryptByPublicKey(byte[] plainTextData) throws Exception {
		//从BASE64还原公钥
		byte[] keyBytes = android.util.Base64.decode(RSA_ENCRYPTION_KEY, Base64.DEFAULT);
		new String(keyBytes);
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(RSA);
		PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

		// 对数据加密
		Cipher cipher = Cipher.getInstance(TRANSFORMATION_JDK);
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		// Input longer than the key's modulus size minus 11 PKCS#1 padding bytes throws here, and
		// getEncryptPsw then reports null.
		byte[] encryptedData = cipher.doFinal(plainTextData);
		return encryptedData;
	}

}
