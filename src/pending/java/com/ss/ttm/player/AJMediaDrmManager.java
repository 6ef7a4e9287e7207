/*
 * Manages MediaDrm sessions built from WIDEVINE_UUID. OpenDrm opens a session, provisioning the
 * device and retrying once when the platform reports it unprovisioned; doKeyRequest fetches and
 * installs a streaming license for that session; closeDrm tears it down. Network exchanges go
 * either through the player's TTPNetClient, waited on synchronously with a shared lock and
 * condition, or through a blocking OkHttp POST. Failures return false or null and write a negative
 * code into errorReason[0], so callers must pass an array with at least one element. The single
 * shared instance also holds the current AJMediaDrm for duration queries.
 */
package com.ss.ttm.player;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AJMediaDrmManager {
    /**
     * Eager singleton with a private constructor, so getInstance is the only way to reach it. The
     * lock, the net client flag and the current session are therefore shared by every caller.
     */
    private static final AJMediaDrmManager INSTANCE = new AJMediaDrmManager();
    /**
     * Codes are grouped by stage and reported through errorReason[0]: -1000 to -1002 for opening,
     * -1050 to -1053 for provisioning, and the -1100 range for key requests.
     */
    private static final int DRM_OPEN_FAILED_UNSUPPORTED_SCHEME = -1000;
    private static final int DRM_OPEN_FAILED_RESOURCE_BUSY = -1001;
    private static final int DRM_OPEN_FAILED_NO_PROVISIONED = -1002;
    private static final int DRM_PROVISION_FAILED_UNSUPPORTED_SCHEME = -1050;
    private static final int DRM_PROVISION_FAILED_REQUEST = -1051;
    private static final int DRM_PROVISION_FAILED_BAD_RESPONSE = -1052;
    private static final int DRM_PROVISION_FAILED_DENIED_BY_SERVER = -1053;
    private static final int DRM_KEY_REQUEST_FAILED_BAD_LICENSE_URL = -1100;
    private static final int DRM_KEY_REQUEST_FAILED_BAD_PSSH = -1101;
    private static final int DRM_KEY_REQUEST_FAILED_NO_PROVISIONED = -1102;
    private static final int DRM_KEY_REQUEST_FAILED_NULL = -1103;
    private static final int DRM_KEY_REQUEST_FAILED_REQUEST = -1104;
    private static final int DRM_KEY_REQUEST_FAILED_BAD_RESPONSE = -1105;
    private static final int DRM_KEY_REQUEST_FAILED_DENIED_BY_SERVER = -1106;
    private static final int DRM_KEY_REQUEST_FAILED_RESTORE_KEYS = -1107;
    /**
     * 6*60*60 = 21600 seconds, which is six hours.
     */
    private static final int MAX_LICENSE_DURATION_TO_RENEW_SECONDS = 6*60*60;
    public static UUID WIDEVINE_UUID =
            new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    public static final String PROPERTY_LICENSE_DURATION_REMAINING = "LicenseDurationRemaining";
    public static final String PROPERTY_PLAYBACK_DURATION_REMAINING = "PlaybackDurationRemaining";

    /**
     * One lock and condition serve every pending net client request in both the provision and key
     * paths. signalAll wakes all waiters, and each one rechecks its own done flag.
     */
    private final Lock mNetClientLock = new ReentrantLock();
    private final Condition mNetClientCon = mNetClientLock.newCondition();


    private AJMediaDrm mAJMediaDrm = null;
    /**
     * Requests go through the net client instead of OkHttp only when this is true and
     * TTPlayer.getNetClient() is non-null. It is set via setUseNetClientEnable.
     */
    private boolean mEnableUseNetClient = false;

    private  OkHttpClient mOkHttpClient;

    private String TAG = "AJMediaDrmManager";

    private AJMediaDrmManager() {
        mOkHttpClient = new OkHttpClient();
    }


    /**
     * Parses a key status property as seconds. For example, "3600" gives 3600. A null map, an
     * absent key or a non-numeric value such as "abc" all fall through to the sentinel below.
     */
    private static long getDurationRemainingSec(Map<String, String> map, String property) {
        if (map != null) {
            try {
                String value = map.get(property);
                if (value != null) {
                    return Long.parseLong(value);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        // Sentinel equal to Long.MIN_VALUE + 1, so it wins any Math.min against a real duration.
        return -9223372036854775807L;
    }

    public static AJMediaDrmManager getInstance() {
        return INSTANCE;
    }

    /**
     * needReplaceUrl is only passed on to doProvisionRequest. Returns null when opening fails,
     * with errorReason[0] set by whichever step failed.
     */
    public AJMediaDrm OpenDrm(boolean needReplaceUrl,
                              int[] errorReason) {
        try {
            return OpenDrmInternal(errorReason);
        } catch (NotProvisionedException e) {
            String errMsg = "openDrm catch exception:" + e.toString();
            // Provisioning runs only when openSession reported the device unprovisioned, and the
            // session is then retried exactly once. If provisioning itself fails, its own code is
            // left in errorReason[0].
            if (doProvisionRequest(needReplaceUrl, errorReason)) {
                try {
                    return OpenDrmInternal(errorReason);
                } catch (NotProvisionedException e2) {
                    errorReason[0] = DRM_OPEN_FAILED_NO_PROVISIONED;
                    errMsg = "openDrm catch exception:" + e2.toString();
                }
            }
        }
        return null;

    }

    /**
     * Accepts null. The session is closed before release is called on the MediaDrm that owns it.
     * Both references are then cleared, so a repeated call skips the DRM calls.
     */
    public void closeDrm(AJMediaDrm ajMediaDrm) {
        if (ajMediaDrm == null) {
            return;
        }

        MediaDrm mediaDrm = ajMediaDrm.getMediaDrm();
        byte[] sessionId = ajMediaDrm.getSession();

        if (mediaDrm != null) {
            if (sessionId != null) {
                mediaDrm.closeSession(sessionId);
            }
            mediaDrm.release();
        }

        ajMediaDrm.setMediaDrm(null);
        ajMediaDrm.setSession(null);
    }

    /**
     * Provisions the device using a separate MediaDrm instance. The request data is sent as a
     * signedRequest query parameter with an empty POST body, and the server's reply is handed to
     * provideProvisionResponse. Returns true only when that call succeeds; otherwise
     * errorReason[0] holds a -105x code.
     */
    public boolean doProvisionRequest(boolean needReplaceUrl, int[] errorReason) {
        MediaDrm mediaDrm;
        String errMsg;

        try {
            mediaDrm = new MediaDrm(WIDEVINE_UUID);
        } catch (UnsupportedSchemeException e) {
            errorReason[0] = DRM_PROVISION_FAILED_UNSUPPORTED_SCHEME;
            errMsg = "make MediaDrm failed! exception:" + e.toString();
            return false;
        }


        MediaDrm.ProvisionRequest provisionRequest = mediaDrm.getProvisionRequest();

        // The opaque request bytes are decoded as UTF-8 text and appended after an & separator
        // without URL encoding.
        String reqUrl = provisionRequest.getDefaultUrl()
                + "&signedRequest="
                + new String(provisionRequest.getData(), Charset.forName("UTF-8"));

        if (!needReplaceUrl) {
            reqUrl = reqUrl.replace("www.googleapis.com", "www.googleapis.cn");
        }

        byte[][] response= new byte[1][];
        TTPNetClient netclient = TTPlayer.getNetClient();
        // One-element arrays let the anonymous callback write results that this method reads after
        // waiting, since captured locals must be effectively final.
        final boolean[] bReqFailed = {false};
        final boolean[] bReqDone = {false};
        if (netclient != null && mEnableUseNetClient) {
            netclient.startTask(reqUrl, null, new byte[0], 1, new TTPNetClient.PlayerCompletionListener() {
                @Override
                public void onCompletion(byte[] respose, int errorcode, String exception) {
                    String errMsg;
                    // A non-zero code or any exception text counts as failure. Otherwise the
                    // response bytes are kept, and these may still be null.
                    if (errorcode != 0 || null != exception) {
                        bReqFailed[0] = true;
                        errMsg = "post provision request failed! code: " +
                                errorcode + " exception: " + exception;
                    } else {
                        response[0] = respose;
                    }
                    // The done flag is set under the lock so the waiter cannot miss the signal
                    // between checking the flag and calling await.
                    mNetClientLock.lock();
                    try {
                        bReqDone[0] = true;
                        mNetClientCon.signalAll();
                    } finally {
                        mNetClientLock.unlock();
                    }
                }
            });
            mNetClientLock.lock();
            try {
                // The loop guards against spurious wakeups and against signals meant for another
                // request sharing the same condition. If the callback already ran, the flag is
                // true and no wait happens. An interrupt ends the wait early, and the flags and
                // response are then read as they stand.
                while (!bReqDone[0]) {
                    mNetClientCon.await();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }finally {
                mNetClientLock.unlock();
            }
        } else {
            // Blocking OkHttp fallback that sends an empty POST body with a null media type.
            RequestBody body= RequestBody.create(null, new byte[0]);
            Request request= (new okhttp3.Request.Builder()).url(reqUrl).post(body).
                    build();
            try {
                okhttp3.Response res = mOkHttpClient.newCall(request).execute();
                String logMsg = "post provision request response code:" + res.code();
                // A non-2xx status marks failure. An IOException sets neither flag and leaves
                // response null, so the check below reports BAD_RESPONSE.
                if (!res.isSuccessful()) {
                    bReqFailed[0] = true;
                }
                else {
                    response[0] = res.body().bytes();
                }
            } catch (IOException e) {
                errMsg = "post provision request failed! exception:" + e.toString();
            }
        }

        // The checks run in this order: a flagged failure reports REQUEST, and any other missing
        // body reports BAD_RESPONSE.
        if (bReqFailed[0]) {
            errorReason[0] = DRM_PROVISION_FAILED_REQUEST;
            return false;
        }
        if (response[0] == null) {
            errorReason[0] = DRM_PROVISION_FAILED_BAD_RESPONSE;
            return false;
        }

        try {
            mediaDrm.provideProvisionResponse(response[0]);
            return true;
        } catch (DeniedByServerException e) {
            errorReason[0] = DRM_PROVISION_FAILED_DENIED_BY_SERVER;
            errMsg = "provideProvisionResponse failed! exception:" + e.toString();
        }

        return false;
    }

    public AJMediaDrm getAjMediaDrm() {
        return mAJMediaDrm;
    }

    /**
     * Returns the smaller of the remaining license and playback durations, or
     * {@link Long#MAX_VALUE} if no key status is available.
     */
    public long getLicenseDurationRemainingSec() {
        // Requires setAJMediaDrm to have been called with an object holding an open MediaDrm and
        // session. An absent or unparsable property yields the sentinel from
        // getDurationRemainingSec, which then becomes the result. For example, license "3600" with
        // playback missing returns -9223372036854775807, while "3600" and "7200" return 3600.
        HashMap<String, String> map = mAJMediaDrm.getMediaDrm().queryKeyStatus(mAJMediaDrm.getSession());
        if (map == null) {
            return Long.MAX_VALUE;
        }
        Pair<Long, Long> result =
                new Pair<>(
                        getDurationRemainingSec(map, PROPERTY_LICENSE_DURATION_REMAINING),
                        getDurationRemainingSec(map, PROPERTY_PLAYBACK_DURATION_REMAINING));
        return Math.min(result.first, result.second);
    }

    public void setAJMediaDrm(AJMediaDrm ajMediaDrm) {
        mAJMediaDrm = ajMediaDrm;
    }

    /**
     * Only affects requests started after the call.
     */
    public void setUseNetClientEnable(Boolean useNetClient) {
        mEnableUseNetClient = useNetClient;
    }

    /**
     * Builds a MediaDrm from WIDEVINE_UUID and opens a session. NotProvisionedException from
     * openSession is not caught here, so OpenDrm can provision and retry. Other failures set
     * errorReason[0] and return null.
     */
    private AJMediaDrm OpenDrmInternal(int[] errorReason) throws NotProvisionedException {
        MediaDrm mediaDrm = null;
        byte[] sessionid = null;
        String errMsg;

        try {
            mediaDrm = new MediaDrm(WIDEVINE_UUID);
            sessionid = mediaDrm.openSession();
        } catch (UnsupportedSchemeException e) {
            errorReason[0] = DRM_OPEN_FAILED_UNSUPPORTED_SCHEME;
            errMsg = "openDrm failed! exception:" + e.toString();
            mediaDrm = null;
        } catch (ResourceBusyException e) {
            errorReason[0] = DRM_OPEN_FAILED_RESOURCE_BUSY;
            errMsg = "openDrm failed! exception:" + e.toString();
            mediaDrm = null;
        }

        // A session id that is null or empty also counts as failure, and in that case
        // errorReason[0] is left unchanged.
        if (mediaDrm != null && sessionid != null && sessionid.length > 0) {
            return new AJMediaDrm(mediaDrm, sessionid);
        }

        return null;
    }

    /**
     * Fetches a streaming license for the session in ajMediaDrm, which must be non-null and hold
     * an open session such as one from OpenDrm. pssh is Base64 init data. The key request bytes
     * are POSTed to licenseUrl as application/octet-stream, and the reply is installed with
     * provideKeyResponse. Returns true only on success; otherwise errorReason[0] holds a -110x
     * code.
     */
    public boolean doKeyRequest(AJMediaDrm ajMediaDrm, String licenseUrl, String pssh,
                                int[] errorReason) {
        String errMsg;
        if (licenseUrl == null || licenseUrl.isEmpty()) {
            errorReason[0] = DRM_KEY_REQUEST_FAILED_BAD_LICENSE_URL;
            return false;
        }

        if (pssh == null || pssh.isEmpty()) {
            errorReason[0] = DRM_KEY_REQUEST_FAILED_BAD_PSSH;
            return false;
        }

        MediaDrm mediaDrm = ajMediaDrm.getMediaDrm();
        byte[] sessionid = ajMediaDrm.getSession();

        // Decodes with Base64.DEFAULT. Malformed input makes decode throw
        // IllegalArgumentException, which is not caught here.
        byte[] psshDecode = Base64.decode(pssh, Base64.DEFAULT);
        MediaDrm.KeyRequest keyRequest;
        try {
            // Requests a KEY_TYPE_STREAMING key for video/mp4 with no optional parameters; only
            // NotProvisionedException is handled.
            keyRequest = mediaDrm.getKeyRequest(sessionid, psshDecode,
                    "video/mp4", MediaDrm.KEY_TYPE_STREAMING, new HashMap<String, String>());
            String logMsg = "drm getKeyRequest id:" + Arrays.toString(sessionid);
        } catch (NotProvisionedException e) {
            errorReason[0] = DRM_KEY_REQUEST_FAILED_NO_PROVISIONED;
            errMsg = "make keyRequest exception:" + e.toString();
            return false;
        }

        if (keyRequest == null) {
            errorReason[0] = DRM_KEY_REQUEST_FAILED_NULL;
            return false;
        }


        byte[] data = keyRequest.getData();
        final boolean[] bReqFailed = {false};
        final boolean[] bReqDone = {false};
        final byte[][] response= new byte[1][];
        TTPNetClient netclient = TTPlayer.getNetClient();
        // Uses the same two transport paths and waiting scheme as doProvisionRequest, here with
        // the key request bytes as the body.
        if (netclient != null && mEnableUseNetClient) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/octet-stream");
            netclient.startTask(licenseUrl, headers, data, 1, new TTPNetClient.PlayerCompletionListener() {
                @Override
                public void onCompletion(byte[] respose, int errorcode, String exception) {
                    String errMsg;
                    if (errorcode != 0 || null != exception) {
                        bReqFailed[0] = true;
                        errMsg = "post keyRequest failed! code: " +
                                errorcode + " exception: " + exception;
                    } else {
                        response[0] = respose;
                    }
                    mNetClientLock.lock();
                    try {
                        bReqDone[0] = true;
                        mNetClientCon.signalAll();
                    } finally {
                        mNetClientLock.unlock();
                    }
                }
            });
            mNetClientLock.lock();
            try {
                while (!bReqDone[0]) {
                    mNetClientCon.await();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            finally {
                mNetClientLock.unlock();
            }
        } else {
            RequestBody body= RequestBody.create(null, data);
            okhttp3.Request request= (new okhttp3.Request.Builder()).url(licenseUrl)
                    .addHeader("Content-Type","application/octet-stream").post(body).
                            build();
            try {
                okhttp3.Response res = mOkHttpClient.newCall(request).execute();
                String logMsg = "postKeyRequest response code:" + res.code();

                if (!res.isSuccessful()) {
                    bReqFailed[0] = true;
                }
                else {
                    response[0] = res.body().bytes();
                }
            } catch (IOException e) {
                errMsg = "post keyRequest failed! exception:" + e.toString();
            }
        }

        // Failure precedence matches doProvisionRequest: REQUEST is checked before BAD_RESPONSE,
        // and an IOException again lands on BAD_RESPONSE.
        if (bReqFailed[0]) {
            errorReason[0] = DRM_KEY_REQUEST_FAILED_REQUEST;
            return false;
        }
        if (response[0] == null) {
            errorReason[0] = DRM_KEY_REQUEST_FAILED_BAD_RESPONSE;
            return false;
        }

        try {
            // Installs the license into the same session the request was made for.
            mediaDrm.provideKeyResponse(sessionid, response[0]);
            return true;
        } catch (DeniedByServerException e) {
            errorReason[0] = DRM_KEY_REQUEST_FAILED_DENIED_BY_SERVER;
            errMsg = "provideKeyResponse failed! exception:" + e.toString();
        } catch (NotProvisionedException e) {
            errorReason[0] = DRM_KEY_REQUEST_FAILED_NO_PROVISIONED;
            errMsg = "provideKeyResponse failed! exception:" + e.toString();
        }

        return false;
    }
}
