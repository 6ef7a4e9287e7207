/*
 * Source of query parameters that UrlBuilder merges into request URLs.
 */
package app.request;

import java.util.Map;

public interface ParamsProvider {
   Map<String, String> getParams();
}
