/*
 * Copies request identity into the request's UrlBuilder. The builder's userAgent serves as the
 * request id, endpoint becomes placementId, uid is forced on, and custom params are merged.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import strings.StringUtils;

public class RequestIdProcessor implements ParamProcessor {

   @Override
   public void process(RequestBuilder params, Request2 request) {
      String requestId = params.userAgent;
      // A newly generated UUID is written back, so later processing of the same params reuses that
      // id.
      if (StringUtils.isEmpty(requestId)) {
         requestId = UUID.randomUUID().toString();
         params.userAgent = requestId;
      }

      UrlBuilder urlBuilder = request.config;
      urlBuilder.placementId = params.endpoint;
      urlBuilder.includeUid = true;
      urlBuilder.requestId = requestId;
      Map optionalMap = params.getCustomParams();
      if (MapChecks.isNotEmpty(optionalMap)) {
         // A null params map is created on demand; custom entries overwrite keys already in it.
         if (urlBuilder.params == null) {
            urlBuilder.params = new HashMap();
         }

         urlBuilder.params.putAll(optionalMap);
      }

   }
}
