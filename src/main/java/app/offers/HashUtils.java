package app.offers;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashUtils {

    /**
     * A null input yields an empty array rather than the digest of an empty string. UTF-8 keeps
     * the hash independent of the platform charset.
     */
    public static byte[] sha256(String input) throws NoSuchAlgorithmException {
        if (input == null) {
            return new byte[0];
        }

        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        return messageDigest.digest(input.getBytes(StringUtils.UTF8));
    }

    /**
     * Converts byte array to hex string
     *
     * @param bytes the bytes to encode
     * @return a hex string in lowercase or an empty string if <code>bytes</code> is <code>null</code>
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking maps negative bytes to 0-255: (byte) 0xAB is -85 and would otherwise print
            // as ffffffab.
            String s = Integer.toHexString(0xFF & b);
            // Pad to two digits, so 0x0A gives 0a and the output is always twice the byte count in
            // length.
            if (s.length() == 1) {
                sb.append('0');
            }
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Hashes the content of a file
     *
     * @param file the file to hash
     * @return the hash of the <code>file</code>, an empty array if it is missing or a directory,
     * or <code>null</code> if reading fails
     */
    public static byte[] fileSha256(File file) throws NoSuchAlgorithmException {
        if (!file.exists() || file.isDirectory()) {
            return new byte[0];
        }

        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        InputStream is = null;

        try {
            is = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            // Hashes in 8 KiB chunks so the file is never held in memory whole.
            while ((read = is.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, read);
            }
            return messageDigest.digest();
        } catch (IOException e) {
            Log.e("Playtime", "", e);
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                Log.e("Playtime", "", e);
            }
        }
    }
}
