/*
 * Turns on includeMetadata, so UrlBuilder adds the metadata provider's parameters.
 */
package app.request;

public class MetadataProcessor implements ParamProcessor {

   @Override
   public void process(RequestBuilder params, Request2 request) {
      request.config.includeMetadata = true;
   }
}
