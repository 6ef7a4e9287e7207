/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns 32 lower-case hex characters.
 */
package com.base.scaffold.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * MD5 of the string's UTF-8 bytes as lower-case hex.
     */
    public static String getMD5Str(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps the leading zero, so byte 0x05 becomes "05", and a negative byte is
                // formatted from its low eight bits, so -1 becomes "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
