package app.fyber;

import android.content.Context;

import com.fyber.Fyber;
import com.fyber.requesters.RequestError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.request.DeviceSupport;
import app.request.ExecutableTask;
import app.request.MapChecks;
import app.request.RequestBuilder;
import app.request.RequestCallback;

/**
 * Subclasses supply the callback, init, parameter handling and the request itself; the constructor
 * and start wire them together.
 */
public abstract class RequestBase {

    /**
     * Request callback holding the listener.
     */
    public RequestCallback req;

    /**
     * Request parameters builder.
     */
    public RequestBuilder params;

    /**
     * Performs the request using the given {@link Context} and parameters.
     *
     * @param context a valid {@link Context}. See {@link #start(Context)} for details.
     * @param builder the {@link RequestBuilder} instance.
     */
    public abstract void performRequest(Context context, RequestBuilder builder);

    /**
     * Creates a raw-typed {@link RequestCallback} instance.
     *
     * @return the request callback.
     */
    public abstract RequestCallback createRequest();

    public abstract void init();

    public abstract Object buildRequest();

    /**
     * Initializes the instance adding an {@link ErrorListener} to the request object.
     *
     * @param listener the error listener.
     */
    public RequestBase(ErrorListener listener) {
        if (listener == null) throw new IllegalArgumentException("callback cannot be null");

        // createRequest and init are called from this constructor, before any subclass field
        // initializers have run, so they must not depend on subclass fields.
        req = createRequest()
                .setListener(listener);

        params = new RequestBuilder();

        init();
    }

    /**
     * Adds custom parameters to the {@link RequestBuilder}.
     *
     * @param customParams the custom parameters.
     * @return the raw-typed request.
     */
    public Object addParams(Map customParams) {
        // An empty customParams merges nothing, but buildRequest still runs.
        if (MapChecks.isNotEmpty(customParams)) {
            RequestBuilder b = params;
            Map map = b.getCustomParams();

            // When no custom map exists yet, a new HashMap is stored under CUSTOM_PARAMS_KEY;
            // otherwise entries merge into the existing one, replacing duplicate keys.
            if (MapChecks.isEmpty(map)) {
                map = new HashMap<>();
                b.getParams().put("CUSTOM_PARAMS_KEY", map);
            }

            // noinspection unchecked
            map.putAll(customParams);
        }

        return buildRequest();
    }

    /**
     * Checks up the running environment: the context, the device support, the SDK state
     * and the type of the listener. When all checks pass, the request is run on Fyber's
     * executor through {@link #performRequest(Context, RequestBuilder)}; otherwise the
     * matching {@link RequestError} is reported.
     *
     * @param context The Android {@link Context} used by the request.
     * @see RequestError#NULL_CONTEXT_REFERENCE
     */
    public final void start(final Context context) {
        // Checks run in this order; only the first failure is reported and nothing is executed.
        if (context == null) {
            req.onError(RequestError.NULL_CONTEXT_REFERENCE);
            return;
        }

        if (!DeviceSupport.isSupported()) {
            req.onError(RequestError.DEVICE_NOT_SUPPORTED);
            return;
        }

        if (!Fyber.IL1Iii().IL1Iii()) {
            req.onError(RequestError.SDK_NOT_STARTED);
            return;
        }

        RequestCallback callback = req;
        // A null listener, or one matching none of listenerTypes, falls through to
        // MISMATCH_CALLBACK_TYPE.
        if (callback.listener != null) {
            // the listener must be an instance of one of the accepted types
            Class[] types = callback.listenerTypes;
            for (Class type : types) {
                if (type.isAssignableFrom(callback.listener.getClass())) {
                    final WeakReference<Context> contextReference = new WeakReference<>(context);
                    final ExecutableTask task = new ExecutableTask() {
                        @Override
                        public void execute() {
                            // Parameters are built when the task runs on the executor, not when
                            // start is called.
                            params.build();
                            performRequest(context, params);
                        }
                    };

                    Fyber.IL1Iii().I1I.execute(task);
                    // Returning after the first matching type queues the request exactly once.
                    return;
                }
            }
        }

        req.onError(RequestError.MISMATCH_CALLBACK_TYPE);
    }
}
