/*
 * Runs an article share flow as a chain of asynchronous steps that pass data through static
 * fields. startShare records the activity, source and article id, shows a progress dialog and
 * requests the share configuration list. onShareInfoLoaded stores that list, and requestShareUrl
 * picks the entry matching the source and requests a share URL. handleShareUrlResult stores the
 * URL response, then either opens an H5 page or hands off to a channel in shareToPlatform. A later
 * message with what 1 on shareHandler reports the share to the server. Because the state is
 * static, a share started before an earlier one finishes overwrites the fields that the earlier
 * callbacks read.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.NetworkUtils;
import com.example.mvvm.utils.UserSession;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetArticleShareUrlRequest;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.jalvilia.net.request.SaveShareInfoReq;
import com.jalvilia.net.response.GetArticleShareUrlResponse;
import com.jalvilia.net.response.GetShareInfoItemBean;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.widget.dialog.ProgressDialogUtil;
import com.jalvilia.widget.dialog.ShareHandler;

import crypto.DesCipher;

import java.util.List;

/**
 * Share flow: login gate, show progress, fetch share metadata + share URL,
 * then invoke {@link com.jalvilia.widget.dialog.ShareHandler} for the selected channel.
 */
public abstract class ShareHelper {

    /**
     * A message whose what is 1 reports the share under the source recorded by the most recent
     * startShare; any other code only reaches the base handler.
     */
    public static Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                saveShareSource(getShareSource());
            }
        }
    };

    /**
     * Set in startShare and read by every later step and by saveShareInfo, so these fields
     * describe only the latest share.
     */
    public static Activity currentActivity;
    public static String shareSource;
    public static String articleId;
    public static boolean needsRefresh;
    /**
     * Raw list of share configuration entries from the info request; getShareInfo searches it by
     * source code.
     */
    public static List shareInfoList;
    /**
     * Latest share URL response, kept so that saveShareInfo can later report its article id.
     */
    public static GetArticleShareUrlResponse shareUrlResponse;

    /**
     * When the user is not logged in nothing happens: no dialog, no toast and no request.
     */
    public static void shareArticle(String articleId, String source, Activity activity, boolean refresh) {
        if (LoginUtil.INSTANCE.isLogin(App.instance)) {
            startShare(articleId, source, activity, refresh);
        }
    }

    /**
     * The fields are assigned before the network check because the callbacks take no activity
     * parameter and read currentActivity instead.
     */
    public static void startShare(String articleId, String source, Activity activity, boolean refresh) {
        currentActivity = activity;
        shareSource = source;
        ShareHelper.articleId = articleId;
        needsRefresh = refresh;
        // The dialog covers only the info request; onShareInfoLoaded dismisses it before the URL
        // request starts.
        ProgressDialogUtil.showMessageRes(activity, com.tapjoy.sdk.R.string.loading);
        if (!NetworkUtils.isNetworkAvailable(currentActivity)) {
            ToastUtils2.showLong(currentActivity, currentActivity.getResources().getString(R.string.net_no_networks_found));
            ProgressDialogUtil.dismissDialog();
        } else {
            JavaToKotlinNet.INSTANCE.getAticleShareInfo(new GetAticleShareInfoReq(UserSession.getUserId(), articleId), onResult -> {
                onShareInfoLoaded(articleId, source, onResult);
                return null;
            });
        }
    }

    /**
     * A null list means the request failed and shows a toast, an empty list ends the flow
     * silently, and only a non-empty list goes on to the URL request.
     */
    public static void onShareInfoLoaded(String articleId, String source, List response) {
        ProgressDialogUtil.dismissDialog();
        if (response == null) {
            ToastUtils2.showLong(currentActivity, R.string.net_request_failure);
        } else if (!response.isEmpty()) {
            shareInfoList = response;
            requestShareUrl(articleId, source);
        }
    }

    public static void requestShareUrl(String articleId, String source) {
        GetShareInfoResponse shareInfo;
        if (!NetworkUtils.isNetworkAvailable(currentActivity)) {
            ToastUtils2.showLong(currentActivity, currentActivity.getResources().getString(R.string.net_no_networks_found));
            ProgressDialogUtil.dismissDialog();
            return;
        }
        shareInfo = getShareInfo(source);
        if (shareInfo == null) {
            ProgressDialogUtil.dismissDialog();
            return;
        }
        // Both values fall back to empty strings so the request never carries null; an empty state
        // is also replaced by the empty fallback.
        String state = shareInfo.getState() != null && !shareInfo.getState().isEmpty() ? shareInfo.getState() : "";
        String sharecontenttype = shareInfo.getSharecontenttype() != null ? shareInfo.getSharecontenttype() : "";
        // An article id of "-1" selects share type "3"; any other id selects "1".
        String shareType = articleId.equals("-1") ? "3" : "1";
        GetArticleShareUrlRequest request = new GetArticleShareUrlRequest(
                UserSession.getUserOpenId(),
                articleId,
                shareType,
                AppUtils.INSTANCE.appVersionName(currentActivity),
                state,
                sharecontenttype,
                source);
        // The callback uses the shareInfo and content type captured in this call, so it is not
        // affected if shareInfoList is replaced in the meantime.
        JavaToKotlinNet.INSTANCE.getArticleShareUrl(request, response -> {
            handleShareUrlResult(source, sharecontenttype, shareInfo, response);
            return null;
        });
    }

    public static GetShareInfoResponse getShareInfo(String source) {
        return ShareHandler.findResponseByCode(shareInfoList, source);
    }

    /**
     * Only share status "1" and "2" lead anywhere. For any other or empty status the response is
     * stored and nothing else happens. Status "1" opens the H5 page only when an activity and an
     * H5 URL are both present.
     */
    public static void handleShareUrlResult(String shareSource, String channelType, GetShareInfoResponse info, GetArticleShareUrlResponse response) {
        ProgressDialogUtil.dismissDialog();
        if (response == null) {
            ToastUtils2.showLong(currentActivity, R.string.net_request_failure);
        } else {
            shareUrlResponse = response;
            if (response.getShareStatus() != null && !TextUtils.isEmpty(response.getShareStatus())) {
                String status = response.getShareStatus();
                switch (status) {
                    case "1":
                        if (currentActivity != null && response.getAppH5ApplyForSharing() != null) {
                            H5Activity.Companion.open(currentActivity, response.getAppH5ApplyForSharing());
                            break;
                        } else {
                            return;
                        }
                    case "2":
                        shareToPlatform(shareSource, response, channelType, info);
                        break;
                }
            }
        }
    }

    /**
     * Dispatches on the source code string. Every branch except Copy and the two Wechat codes
     * returns quietly when shareInfo is null. Copy needs only the share URL.
     */
    public static void shareToPlatform(String shareSource, GetArticleShareUrlResponse response, String contentType, GetShareInfoResponse shareInfo) {
        switch (shareSource) {
            case "System":
                if (shareInfo == null) {
                    return;
                }
                new ShareHandler(currentActivity).shareGeneric(response.getTitle(), response.getSummary(), response.getImage(), response.getShareurl(), response.getType(), shareInfo.getState(), "", "");
                return;
            case "Wechat":
            case "WechatMoments":
                ToastUtils2.showLong(currentActivity, "This sharing method is not supported at this time");
                return;
            case "Telegram":
            case "Line":
            case "Zalo":
                if (shareInfo == null) {
                    return;
                }
                new ShareHandler(currentActivity).handleAction(response.getTitle(), response.getSummary(), response.getImage(), response.getShareurl(), shareInfo.getState(), "", "", shareSource);
                return;
            case "Copy":
                // The clip gets no label and holds only the share URL.
                ClipboardManager cm = (ClipboardManager) currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(null, response.getShareurl()));
                ToastUtils2.showLong(currentActivity, R.string.copy_success);
                return;
            case "Facebook":
            case "Twitter":
            case "Messenger":
                if (shareInfo == null) {
                    return;
                }
                // When the entry has at least one item, the first item supplies the remark, URL,
                // sapp value and a decrypted value. With no items, the share falls back to plain
                // handleAction with an empty remark and URL.
                if (shareInfo.getItme() != null && shareInfo.getItme().size() > 0) {
                    GetShareInfoItemBean itemBean = shareInfo.getItme().get(0);
                    String string = currentActivity.getResources().getString(R.string.hello_world);
                    try {
                        // The item field is Base64-decoded and its bytes are read as a string.
                        // That string is decrypted with the string resource as the key, and the
                        // result is trimmed by 3 characters at the start and 5 at the end. For
                        // example, a 20-character result keeps indices 3 to 14, which is 12
                        // characters. A result shorter than 8 characters makes substring throw.
                        byte[] decode = Base64.decode(itemBean.getTesat(), Base64.DEFAULT);
                        String decrypted = DesCipher.decrypt(new String(decode), string);
                        String substring = decrypted.substring(3, decrypted.length() - 5);
                        String sapp = itemBean.getSapp();
                        new ShareHandler(currentActivity).handleActionExtended(response.getTitle(), response.getSummary(), response.getImage(), response.getShareurl(), shareInfo.getState(), itemBean.getRemark(), itemBean.getUrl(), shareSource, substring, sapp);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                new ShareHandler(currentActivity).handleAction(response.getTitle(), response.getSummary(), response.getImage(), response.getShareurl(), shareInfo.getState(), "", "", shareSource);
                return;
            case "Whatsapp":
                if (shareInfo == null) {
                    return;
                }
                // Whatsapp uses the first item's remark and URL as they are, with no decryption.
                if (shareInfo.getItme() != null && shareInfo.getItme().size() > 0) {
                    GetShareInfoItemBean itemBean = shareInfo.getItme().get(0);
                    new ShareHandler(currentActivity).handleAction(response.getTitle(), response.getSummary(), response.getImage(), response.getShareurl(), shareInfo.getState(), itemBean.getRemark(), itemBean.getUrl(), "Whatsapp");
                    return;
                }
                new ShareHandler(currentActivity).handleAction(response.getTitle(), response.getSummary(), response.getImage(), response.getShareurl(), shareInfo.getState(), "", "", "Whatsapp");
                return;
            // Sources that are not listed share the same way as "System", through shareGeneric,
            // which also receives the response type.
            default:
                if (shareInfo == null) {
                    return;
                }
                new ShareHandler(currentActivity).shareGeneric(response.getTitle(), response.getSummary(), response.getImage(), response.getShareurl(), response.getType(), shareInfo.getState(), "", "");
                return;
        }
    }

    /**
     * The share is reported only when a URL response has been stored. The article id comes from
     * that response, not from the articleId field. Without a network connection a toast is shown
     * instead.
     */
    public static void saveShareInfo(String source) {
        GetArticleShareUrlResponse currentShareResponse;
        if (NetworkUtils.isNetworkAvailable(currentActivity)) {
            currentShareResponse = shareUrlResponse;
            if (currentShareResponse != null) {
                SaveShareInfoReq request = new SaveShareInfoReq(currentShareResponse.getArticleId(), source);
                JavaToKotlinNet.INSTANCE.saveShareInfo(request, onResult -> {
                    onSaveShareInfoResult(onResult);
                    return null;
                });
            }
        } else {
            ToastUtils2.showLong(currentActivity, currentActivity.getResources().getString(R.string.net_no_networks_found));
        }
    }

    public static void onSaveShareInfoResult(Object result) {
        if (result != null) {
            result.equals("ServiceFail");
        }
    }

    /**
     * Reached from shareHandler; passes the source straight to saveShareInfo.
     */
    public static void saveShareSource(String source) {
        saveShareInfo(source);
    }

    /**
     * Returns the source stored by the latest startShare, or null if no share has started yet.
     */
    public static String getShareSource() {
        return shareSource;
    }
}
