/*
 * Base for network requests. request checks device support and builds a UrlBuilder from the
 * subclass's path and policy. It then merges extraParams, lets the subclass finish the builder in
 * prepareRequest, and runs a RequestTask with the subclass callback on a new thread. The
 * constructor only rejects an empty app id.
 */
package ads.request;

import android.content.Context;

import com.fyber.requesters.RequestError;
import com.fyber.utils.FyberBaseUrlProvider;
import com.fyber.utils.FyberLogger;

import java.util.HashMap;
import java.util.Map;

import app.request.Credentials;
import app.request.DeviceSupport;
import app.request.MapChecks;
import app.request.ProcessorBase;
import app.request.RequestTask;
import app.request.UrlBuilder;
import strings.StringUtils;

public abstract class FyberRequestBase {

    /**
     * Optional extra entries merged into the UrlBuilder's params; on a key clash they replace the
     * existing values.
     */
    public Map extraParams;

    public FyberRequestBase(String appId) {
        if (StringUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("App id cannot be null nor empty.");
        }
    }

    /**
     * Returns true once the request thread is started, not when the request succeeds. Returns
     * false only when the device is unsupported, after logging under the subclass's tag.
     */
    public boolean request(Context context) {
        boolean result;
        if (!DeviceSupport.isSupported()) {
            FyberLogger.I丨iL(this.getLogTag(), RequestError.DEVICE_NOT_SUPPORTED.getDescription());
            result = false;
        } else {
            DeviceSupport.initialize(context);
            Credentials retryPolicy = this.getRetryPolicy();
            String urlPath = FyberBaseUrlProvider.IL1Iii(this.getUrlPath());
            UrlBuilder requestUrl = new UrlBuilder(urlPath, retryPolicy);
            Map params = this.extraParams;
            if (MapChecks.isNotEmpty(params)) {
                if (requestUrl.params == null) {
                    requestUrl.params = new HashMap<>();
                }
                requestUrl.params.putAll(params);
            }

            requestUrl.includeOptional = true;
            // prepareRequest runs after extraParams are merged, so subclass changes can see or
            // override them.
            UrlBuilder preparedUrl = this.prepareRequest(requestUrl);
            RequestTask requestTask = new RequestTask(preparedUrl, this.getCallback());
            (new Thread(requestTask)).start();
            result = true;
        }

        return result;
    }

    public abstract Credentials getRetryPolicy();

    public abstract String getUrlPath();

    public abstract UrlBuilder prepareRequest(UrlBuilder urlBuilder);

    public abstract ProcessorBase getCallback();

    public abstract String getLogTag();
}
