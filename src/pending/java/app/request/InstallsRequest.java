/*
 * Request for the "installs" path, named InstallReporter. getRetryPolicy returns Credentials from
 * the library singleton, prepareRequest forces includeUid on, and the callback is an empty
 * ProcessorBase subclass.
 */
package app.request;

import ads.request.FyberRequestBase;

import com.fyber.Fyber;

public class InstallsRequest extends FyberRequestBase {

   public InstallsRequest(String endpoint) {
      super(endpoint);
   }

   @Override
   public Credentials getRetryPolicy() {
      return Fyber.IL1Iii().I丨L;
   }

   @Override
   public String getName() {
      return "InstallReporter";
   }

   @Override
   public String getUrlPath() {
      return "installs";
   }

   @Override
   public UrlBuilder prepareRequest(UrlBuilder conn) {
      conn.includeUid = true;
      return conn;
   }

   @Override
   public ProcessorBase getCallback() {
      return new ProcessorBase() {
      };
   }
}
