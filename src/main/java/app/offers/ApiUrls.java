/*
 * Joins the fixed production base URL with a request path, formatting the path as a template only
 * when arguments are given.
 */
package app.offers;

import app.telemetry.StringUtils;

public abstract class ApiUrls {

    private static final String BASE_URL_PROD = "https://prod.service.example";

    public static String buildUrl(String path, Object... args) {
        String url = path;
        // With no arguments the path is used verbatim, so a literal percent sign in it is never
        // read as a format specifier.
        if (args.length > 0) {
            url = String.format(url, args);
        }
        return StringUtils.concat(BASE_URL_PROD, url);
    }
}
