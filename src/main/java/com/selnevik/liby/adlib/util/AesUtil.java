/*
 * Decrypts Base64 text with AES in ECB mode without padding, using a 16-byte key built from the
 * UTF-8 bytes of the key string. getCipher prefers the "BC" provider when it is registered and
 * otherwise uses the platform default for the same transformation.
 */
package com.selnevik.liby.adlib.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES解密工具
 */
public class AesUtil {
    /**
     * 解密Base64编码的AES密文
     */
    public static String decryptAes(String content, String key) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        // Null content returns null, but a null key throws NullPointerException on the next line.
        if (content == null) {
            return null;
        }
        byte[] bytes = key.getBytes("UTF-8");
        byte[] inputBytes = content.getBytes("utf-8");
        byte[] decode = Base64.decode(inputBytes, Base64.NO_WRAP);
        //设置Key
        byte[] keyBytes = new byte[16];
        // Key bytes beyond 16 are dropped and shorter keys are padded with zeros; for example, a
        // 5-byte key fills bytes 0 to 4 and leaves 5 to 15 as 0.
        int len = bytes.length;
        if (len > keyBytes.length) {
            len = keyBytes.length;
        }
        System.arraycopy(bytes, 0, keyBytes, 0, len);
        SecretKeySpec key2 = new SecretKeySpec(keyBytes, "AES");

        // With NoPadding, the decoded input must be a multiple of 16 bytes, or the cipher throws
        // IllegalBlockSizeException.
        String transformation = "AES" + "/" + "ECB" + "/" + "NoPadding";
        Cipher cipher = getCipher(transformation, "BC");
        cipher.init(Cipher.DECRYPT_MODE, key2);

        // update writes first and returns its byte count, which becomes doFinal's offset, so the
        // final bytes land directly after it.
        byte[] newplain = new byte[cipher.getOutputSize(decode.length)];
        cipher.doFinal(newplain, cipher.update(decode, 0, decode.length, newplain, 0));
        String value = new String(newplain, "UTF-8");
        // trim also strips zero characters, so any zero bytes at the ends of the block-sized
        // plaintext are removed.
        return value.trim();
    }

    private static Cipher getCipher(String transformation, String provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = null;
        if (!TextUtils.isEmpty(provider)) {
            try {
                Provider p = Security.getProvider(provider);
                if (p != null) {
                    cipher = Cipher.getInstance(transformation, p);
                }
            } catch (Throwable e) {
            }
        }

        // Also reached when the provider lookup threw or returned null, since any Throwable there
        // is swallowed.
        if (cipher == null) {
            cipher = Cipher.getInstance(transformation);
        }
        return cipher;
    }
}
