/*
 * Reads the whole file into a buffer sized from its length, then returns the bytes as one Base64
 * line.
 */
package com.sky.sea.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Reads an image file into a Base64 string (no line breaks). */
public class ImageBase64Utils {

    public static String encode(String path) throws IOException {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked, so the loop repeats until the buffer is full
            // or the stream ends; if the stream ends early, the rest of the buffer stays zero.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
