/*
 * Converts strings to Base64 AES/CBC/PKCS5Padding ciphertext and back, taking the key and IV bytes
 * from the strings in the platform default charset. Each method builds its own Cipher, so no state
 * is shared, and any failure is printed and turned into an empty string.
 */
package com.jalvilia.util;

import android.util.Base64;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesUtils {


    /**
     * 加密
     */
    public static String encrypt(String content, String key_d2, String iv_d2) {
        try {
            //生成iv
            AlgorithmParameterSpec iv = new IvParameterSpec(iv_d2.getBytes());
            //生成key
            Key key = new SecretKeySpec(key_d2.getBytes(), "AES");
            //指定加密的算法、工作模式和填充方式
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES in CBC mode needs a 16-byte IV and a 16, 24 or 32 byte key; any other length
            // makes init throw, which ends in the empty return.
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encryptText = Base64.encode(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
            return new String(encryptText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Even empty content pads to one 16-byte block, so a real result is never empty and an
        // empty string here always means failure.
        return "";
    }

    /**
     * 解密
     */
    public static String decrypt(String data, String key, String iv) {
        try {
            byte[] byteMi = Base64.decode(data.getBytes(), Base64.NO_WRAP);
            //生成iv
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            //生成key
            Key sKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            //指定加密的算法、工作模式和填充方式
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, sKeySpec, ivSpec);
            byte[] decryptedData = cipher.doFinal(byteMi);
            return new String(decryptedData, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike encrypt, an empty result here is ambiguous, since decrypting an encrypted empty
        // string also gives one.
        return "";
    }

    /**
     * 解密，key 同时用作 iv
     */
    public static String decryptWithKey(String key, String data) {
        try {
            byte[] byteMi = Base64.decode(data.getBytes(), Base64.NO_WRAP);
            //生成iv
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(key.getBytes());
            //生成key
            Key sKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            //指定加密的算法、工作模式和填充方式
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, sKeySpec, ivSpec);
            byte[] decryptedData = cipher.doFinal(byteMi);
            return new String(decryptedData, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
