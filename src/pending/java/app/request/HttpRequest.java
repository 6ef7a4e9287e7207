/*
 * Performs one HTTP request and keeps its outcome on the object. The constructor gives a
 * scheme-less URI the http scheme. execute opens the connection and adds the request headers and
 * any stored cookie for the host. It then reads the status, the headers and the body, taking the
 * body from the error stream when the input stream fails. It saves Set-Cookie and Set-Cookie2
 * values into the shared WebView cookie store, disconnects and sets executed. storeCookies reads
 * responseHeaders, so it only works after execute has filled them.
 */
package app.request;

import android.net.Uri;
import android.webkit.CookieManager;

import com.fyber.utils.FyberLogger;

import strings.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpRequest {

   public boolean executed;
   public URL url;
   public int responseCode;
   public String responseBody;
   public Map responseHeaders;
   public Map requestHeaders;

   public HttpRequest(String url) throws MalformedURLException {
      this.executed = false;
      Uri uri = Uri.parse(url);
      // A relative URI has no scheme, and without one new URL would throw MalformedURLException.
      if (uri.isRelative()) {
         uri = uri.buildUpon().scheme("http").build();
      }
      this.url = new URL(uri.toString());
   }

   public HttpRequest execute() throws IOException {
      HttpURLConnection connection = (HttpURLConnection)this.url.openConnection();
      if (MapChecks.isNotEmpty(this.requestHeaders)) {
         Iterator iterator = this.requestHeaders.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String value = (String)entry.getValue();
            // Values that StringUtils reports empty are sent as an empty string.
            if (StringUtils.isEmpty(value)) {
               value = "";
            }

            connection.addRequestProperty((String)entry.getKey(), value);
         }
      }

      // The cookie lookup uses only the host, but storeCookies saves cookies under the full URL.
      String cookie = CookieManager.getInstance().getCookie(this.url.getHost());
      if (cookie != null && !cookie.isEmpty()) {
         connection.addRequestProperty("Cookie", cookie);
      }

      // A first failure is logged and the status read is retried once; a second failure propagates
      // to the caller.
      try {
         this.responseCode = connection.getResponseCode();
      } catch (IOException e) {
         FyberLogger.Ilil("HttpConnection", e.getMessage());
         this.responseCode = connection.getResponseCode();
      }

      this.responseHeaders = Collections.unmodifiableMap(connection.getHeaderFields());

      InputStream inputStream;
      try {
         // HttpURLConnection throws here for error statuses such as 404, so the body comes from
         // the error stream, which can be null.
         inputStream = connection.getInputStream();
      } catch (IOException e) {
         inputStream = connection.getErrorStream();
      }

      String responseText = "";
      if (inputStream != null) {
         ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
         byte[] buffer = new byte[1024];

         // Reads 1024-byte chunks until read returns -1 at end of stream, or returns 0; the bytes
         // are decoded as UTF-8 only once all have arrived.
         for(int bytesRead = inputStream.read(buffer); bytesRead > 0; bytesRead = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, bytesRead);
         }

         outputStream.close();
         responseText = outputStream.toString("UTF-8");
      }

      this.responseBody = responseText;
      // Cookie storage is serialized on this request instance.
      synchronized(this) {
         this.storeCookies("Set-Cookie");
         this.storeCookies("Set-Cookie2");
      }

      connection.disconnect();
      this.executed = true;
      return this;
   }

   /**
    * Each value in the header's list is stored under the full request URL, and the store is
    * flushed once after all of them.
    */
   public final void storeCookies(String headerKey) {
      // Header keys missing from the response give null and are skipped.
      List cookies = (List)this.responseHeaders.get(headerKey);
      if (cookies != null) {
         CookieManager cookieManager = CookieManager.getInstance();
         Iterator iterator = cookies.iterator();

         while(iterator.hasNext()) {
            String cookie = (String)iterator.next();
            cookieManager.setCookie(this.url.toString(), cookie);
         }

         cookieManager.flush();
      }

   }
}
