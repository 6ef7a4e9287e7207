package app.request;

public class SignedProcessor implements ParamProcessor {

   @Override
   public void process(RequestBuilder params, Request2 request) {
      // Makes UrlBuilder.build append a signature, provided a security token is set.
      request.config.signed = true;
   }
}
