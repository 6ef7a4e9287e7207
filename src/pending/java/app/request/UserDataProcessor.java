/*
 * Attaches the user data encoded by User.mapToString to the request as an X-User-Data header, then
 * calls User.getLocation.
 */
package app.request;

import com.fyber.user.User;
import strings.StringUtils;

public class UserDataProcessor implements ParamProcessor {
    @Override
    public void process(RequestBuilder requestBuilder, Request2 requestInProcessing) {
        final String encodedData = User.mapToString();
        final String headerName = "X-User-Data";

        if (StringUtils.isNotEmpty(headerName)) {
            requestInProcessing.headers.put(headerName, encodedData);
        }

        User.getLocation();
    }
}
