/*
 * Writes and reads small text files in the app's private storage through the Context, reading back
 * by copying the whole input stream into memory. Errors are printed or dropped rather than thrown,
 * so callers get an empty or null string instead.
 */
package com.jalvilia.util;

import android.content.Context;

import app.database.StreamCloser;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileUtils {

    /**
     * 文件路径
     */
    public enum PathStatus {
        /**
         * 成功
         */
        SUCCESS,
        /**
         * 文件已存在
         */
        EXITS,
        /**
         * 错误
         */
        ERROR
    }

    public static void writeFile(Context context, String filename, String writestr) {
        try {
            // A null string is written as an empty file; MODE_PRIVATE replaces any existing
            // content, and the bytes use the platform default charset.
            if (writestr == null) {
                writestr = "";
            }
            FileOutputStream fileOutputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            fileOutputStream.write(writestr.getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readFile(Context context, String filename) {
        try {
            FileInputStream in = context.openFileInput(filename);
            return readStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing file or any other failure yields an empty string, while a read error inside
        // readStream yields null.
        return "";
    }

    public static String readStream(FileInputStream inStream) {
        ByteArrayOutputStream outStream = null;
        try {
            int count = -1;
            outStream = new ByteArrayOutputStream();
            byte[] data = new byte[512];
            while ((count = inStream.read(data)) != -1) {
                outStream.write(data, 0, count);
            }

            outStream.flush();
            outStream.close();
            inStream.close();
            // toString decodes with the platform default charset, matching how writeFile encoded
            // the text.
            return outStream.toString();

        } catch (IOException e) {
            e.getMessage();
            return null;
        } finally {
            StreamCloser.close(inStream, outStream);
        }

    }
}
