/*
 * Turns Base64 text into plaintext: decode the Base64, decrypt with the UTF-8 bytes of key and iv,
 * and read the result as UTF-8.
 */
package com.selnevik.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding 解密：输入为 Base64 密文，key 与 iv 为 16 字节的字符串。
 */
public final class AesDecryptUtils {

    private AesDecryptUtils() {
    }

    public static String decrypt(String data, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES needs a 16, 24 or 32-byte key and a 16-byte iv. Other lengths make init throw.
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        // A wrong key, wrong iv or bad padding makes doFinal throw, and the exception goes to the
        // caller.
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
