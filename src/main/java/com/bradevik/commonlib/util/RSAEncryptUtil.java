/*
 * Encrypts a string with a fixed RSA public key and returns the ciphertext as Base64 text. It uses
 * the JDK cipher API together with the Apache Commons Codec Base64 class. Each call rebuilds the
 * key from its Base64 X.509 form, so no state carries between calls. Every failure reaches the
 * caller as one of the declared checked exceptions.
 */
package com.bradevik.commonlib.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.commons.codec.binary.Base64;

/**
 * RSA加密就是非对称加密，简单来说就是将密钥分成了公钥和私钥，公钥用于加密，私钥用于解密。
 * 这里使用公钥加密，结果以Base64编码返回。
 */

public class RSAEncryptUtil {
    public static final String RSA_KEY_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCeTbQ5MXkSDVo9z0vpDygORy9UyxmCDEAalr+38ad2It35Y1DWHPPVADc72Sg6gfjuAy4ApiqCSUpN02k4LYIZQtCUbNliFrm2S05SpjCVzUReuqp+7kCWsnKo2TZHe4+ge1xTe/PhA/Ix9/QGzZyAkJT5BGTxndwCqMQwcWtcfwIDAQAB";
    private static KeyFactory keyFactory;
    private static KeyPair keyPair;
    private static final String RSA_ALGORITHM = "RSA";

    public static String RSAEncrypt(String data) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeySpecException, InvalidKeyException, UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
        //公钥
        byte[] publicKey = Base64.decodeBase64(RSA_KEY_PUBLIC);
        //获取公钥
        RSAPublicKey publicKeyKey = (RSAPublicKey) KeyFactory.getInstance(RSA_ALGORITHM).generatePublic(new X509EncodedKeySpec(publicKey));//还原公钥
        //公钥加密
        //按照RSA方式进行实例化加密对象cipher
        Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
        //按照公钥的方式对秘密内容进行加密
        cipher.init(Cipher.ENCRYPT_MODE, publicKeyKey);
        // RSA encrypts a single block, so UTF-8 input longer than the key's block size minus its
        // padding overhead fails with IllegalBlockSizeException. A null data argument throws
        // NullPointerException before encryption starts.
        byte[] content = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // Base64编码
        return Base64.encodeBase64String(content);
    }

}
