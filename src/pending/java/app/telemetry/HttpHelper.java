/*
 * Performs HTTPS requests described by HttpRequest and returns the outcome as an HttpResult
 * instead of throwing. openConnection2 builds the URL with encoded query parameters and 60-second
 * timeouts. executeHttps and downloadFile then apply headers and body through HttpUtils, connect,
 * and read either the response body or the error stream. openConnection2 throws x with code 700
 * for a URL that does not start with "http". executeHttps wraps any exception, that one included,
 * with code 702, and downloadFile wraps with 701. enqueue runs execute on TaskRunner and reports
 * back through a ResponseCallback.
 */
package app.telemetry;

import io.privonor.core.net.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * Static helpers for HTTPS requests and file downloads.
 */
public abstract class HttpHelper {

    public static URLConnection openConnection2(final HttpRequest httpRequest) throws x, IOException {
        // Only the prefix is checked, so both http and https URLs pass here.
        if (!httpRequest.url.startsWith("http")) {
            throw new x("There is no HOST for the provided url: " + httpRequest.url, 700);
        }

        StringBuilder url = new StringBuilder();
        url.append(httpRequest.url);

        final Map<String, String> params = httpRequest.params;

        if (params != null && !params.isEmpty()) {

            // The first entry gets "?" and later ones get "&". Values are URL-encoded as UTF-8 but
            // keys are not, so {q="a b", n="1"} appends ?q=a+b&n=1. The map's iteration order
            // decides the sequence.
            int index = 0;
            final Set<Map.Entry<String, String>> entries = httpRequest.params.entrySet();
            for (final Map.Entry<String, String> entry : entries) {
                try {
                    if (index == 0) {
                        url.append("?");
                    } else {
                        url.append("&");
                    }
                    url.append(String.format("%s=%s", entry.getKey(), URLEncoder.encode(entry.getValue(), "UTF-8")));
                    index = index + 1;
                } catch (UnsupportedEncodingException ignored) {

                }

            }
        }

        final String str = url.toString();
        final URLConnection urlConnection = new URL(str).openConnection();
        urlConnection.setConnectTimeout(60000);
        urlConnection.setReadTimeout(60000);
        urlConnection.setDoInput(true);
        // Cache use follows the request's enabled flag.
        urlConnection.setUseCaches(httpRequest.enabled);
        return urlConnection;
    }

    public static String readResponseBody(final HttpURLConnection conn) throws IOException {
        // Decompresses only when Content-Encoding is exactly "gzip".
        if ("gzip".equals(conn.getContentEncoding())) {
            return HttpUtils.readStream(new GZIPInputStream(conn.getInputStream()));
        } else {
            return HttpUtils.readStream(conn.getInputStream());
        }
    }

    public static void enqueue(final HttpRequest httpRequest, final ResponseCallback callback) {
        try {
            // execute returns HTTP errors and failures inside an HttpResult, so those also arrive
            // through onSuccess. onError only gets exceptions reported by TaskRunner or thrown
            // while submitting.
            TaskRunner.getInstance().submit(() -> execute(httpRequest), new ResultCallback() {
                @Override
                public final void onResult(final Object result) {
                    final HttpResult httpResult = (HttpResult) result;
                    if (callback != null) {
                        callback.onSuccess(httpResult);
                    }
                }

                @Override
                public final void onException(final Exception e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            });
        } catch (final Exception e) {
            callback.onError(e);
        }
    }

    /**
     * Saves the response to filePath/file and reports progress to progressListener as (bytes so
     * far, content length). The cast below needs an HTTPS connection; for any other kind, the
     * ClassCastException becomes a 701 result.
     */
    public static HttpResult downloadFile(HttpRequest httpRequest, String filePath, String file, PairListener progressListener) {
        InputStream inStream = null;
        FileOutputStream fos = null;
        HttpsURLConnection httpsURLConnection = null;
        try {
            final URLConnection urlConnection = openConnection2(httpRequest);

            httpsURLConnection = (HttpsURLConnection) urlConnection;

            HttpUtils.applyHeaders(httpRequest, httpsURLConnection);
            // Lowers the 60-second connect timeout from openConnection2 to one second; the read
            // timeout stays at 60 seconds.
            httpsURLConnection.setConnectTimeout(1000);

            HttpUtils.writeBody(httpRequest, httpsURLConnection);

            urlConnection.connect();
            final int responseCode = httpsURLConnection.getResponseCode();

            // Only a 200 response writes a file. Any other code, including other 2xx codes,
            // returns an x carrying the error stream's text.
            if (responseCode == 200) {
                File dir = new File(filePath);
                //如果文件夹不存在,则创建一个
                if (!dir.exists()) {
                    // Creates any missing parent directories so the FileOutputStream below can
                    // open the file.
                    dir.mkdirs();
                }
                File saveFile = new File(dir, file);
                //创建输出流
                fos = new FileOutputStream(saveFile);
                //获取数据
                inStream = httpsURLConnection.getInputStream();
                //创建byte数组
                byte[] buff = new byte[1024 * 32];
                //本次读取的字节数
                int len;
                //记录当前的进度
                int progress = 0;
                // getContentLength gives -1 when the length is unknown, so listeners may receive
                // -1 as the maximum.
                int maxProgress = httpsURLConnection.getContentLength();
                //循环读取
                while ((len = inStream.read(buff)) != -1) {
                    fos.write(buff, 0, len);

                    progress += len;
                    if (progressListener != null) {
                        progressListener.onChanged(progress, maxProgress);
                    }

                }

                // A final call reports completion as (max, max) once any bytes have arrived; an
                // empty body gets no callback at all.
                if (progressListener != null && progress > 0) {
                    progressListener.onChanged(maxProgress, maxProgress);
                }

                fos.flush();
                // The result carries no body, because the saved file is the payload.
                return new HttpResult(responseCode, null, null);
            }


            final InputStream errStream = httpsURLConnection.getErrorStream();
            final String responseBody = HttpUtils.readStream(errStream);

            final x exception = new x("Http Error", responseBody, responseCode);
            return new HttpResult(responseCode, null, exception);

        } catch (final Exception e) {
            final x netException = new x("Unable To Download a request", e, 701);
            return new HttpResult(701, null, netException);
        } finally {
            // Streams are closed and the connection is disconnected on every path, including the
            // early returns.
            HttpUtils.closeQuietly(inStream);
            HttpUtils.closeQuietly(fos);
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }

    /**
     * Reads the body for any 2xx code and the error stream otherwise. A non-HTTPS connection
     * reaches the IllegalStateException below, which the catch turns into a 702 result like every
     * other exception.
     */
    public static HttpResult executeHttps(final HttpRequest httpRequest) {
        HttpURLConnection httpURLConnection = null;
        try {
            final URLConnection urlConnection = openConnection2(httpRequest);

            if (urlConnection instanceof HttpsURLConnection) {
                final HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                httpURLConnection = httpsURLConnection;

                // Method, headers and body must be set before connect(), because the connection
                // rejects them once connected.
                httpsURLConnection.setRequestMethod(httpRequest.method);
                HttpUtils.applyHeaders(httpRequest, httpsURLConnection);

                HttpUtils.writeBody(httpRequest, httpsURLConnection);

                urlConnection.connect();
                final int responseCode = httpURLConnection.getResponseCode();
                if (responseCode >= 200 && responseCode < 300) {
                    final String responseBody = readResponseBody(httpURLConnection);
                    return new HttpResult(responseCode, responseBody, null);
                }

                final InputStream errStream = httpURLConnection.getErrorStream();
                final String responseBody = HttpUtils.readStream(errStream);

                final x exception = new x("Http Error", responseBody, responseCode);
                return new HttpResult(responseCode, null, exception);
            }

            throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");


        } catch (final Exception e) {
            final x netException = new x("HTTP request failed", e, 702);
            return new HttpResult(702, null, netException);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * The entry point used by enqueue; it always goes through executeHttps.
     */
    public static HttpResult execute(final HttpRequest httpRequest) {
        return executeHttps(httpRequest);
    }

}
