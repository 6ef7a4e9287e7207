/*
 * Sends an HttpRequest over an HttpURLConnection and reads replies: applyHeaders copies every
 * header, writeBody streams the body, optionally gzip-compressed, and readStream collects a reply
 * into one string. Every stream opened here is closed through closeQuietly, even when writing or
 * reading fails.
 */
package app.telemetry;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class HttpUtils {
    public static void applyHeaders(HttpRequest request, HttpURLConnection connection) {
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    public static void writeBody(HttpRequest request, HttpURLConnection connection) throws IOException {
        // TextUtils.isEmpty is true for null or empty text, so then no output stream is opened and
        // the request goes without a body.
        if (!TextUtils.isEmpty(request.getBody())) {
            DataOutputStream dataOutputStream = null;
            try {
                // Output must be enabled before getOutputStream is called on the connection.
                connection.setDoOutput(true);
                if ("gzip".equals(request.getHeaders().get("content-encoding"))) {
                    dataOutputStream = new DataOutputStream(new GZIPOutputStream(connection.getOutputStream()));
                } else {
                    dataOutputStream = new DataOutputStream(connection.getOutputStream());
                }
                // The body is encoded as UTF-8 so every char is kept.
                dataOutputStream.write(request.getBody().getBytes("UTF-8"));
                // Flushing pushes buffered bytes out before the stream is closed in the finally
                // block.
                dataOutputStream.flush();
            } finally {
                closeQuietly(dataOutputStream);
            }
        }
    }

    public static String readStream(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        BufferedReader bufferedReader = null;
        try {
            StringBuilder sb = new StringBuilder();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                // readLine drops line terminators, so the text a, newline, b comes back as ab.
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                } else {
                    return sb.toString();
                }
            }
        } finally {
            closeQuietly(bufferedReader);
            closeQuietly(inputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Close failures are swallowed so cleanup never replaces the original exception or
            // result.
            closeable.close();
        } catch (IOException unused) {
        }
    }
}
