/*
 * Carries out share-item actions for the activity it was given. handleAction switches on
 * actionType: "0" shows actionContent as a toast, "1" opens actionUrl in an H5Activity page, "4"
 * shows a loading indicator and hands off to shareToPlatform, "5" calls the empty handler, and "6"
 * opens the system share menu. shareToPlatform picks a target by the item's code; most targets
 * send shareUrl as text through an ACTION_SEND intent pinned to that app's package and wrapped in
 * a chooser. Every intent launch goes through startActivitySafely.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.ToastUtils2;
import com.belsavan.ad.views.LoadingDailog;
import com.safedk.android.utils.Logger;
import com.tapjoy.sdk.R;

import java.net.URLEncoder;
import java.util.List;

public class ShareHandler {
    public Activity activity;

    public ShareHandler(Activity activity){
        this.activity = activity;
    }

    /**
     * Returns the first item in list order whose code matches, or null for a null list or no
     * match; TextUtils.equals also treats two null codes as equal.
     */
    public static GetShareInfoResponse findResponseByCode(List<GetShareInfoResponse> data, String targetCode) {
        if (data == null) {
            return null;
        }

        for (GetShareInfoResponse response : data) {
            if (TextUtils.equals(response.getCode(), targetCode)) {
                return response;
            }
        }
        return null;
    }

    public void handleEmptyAction(String shareTitle, String shareUrl) {}
    /**
     * code must be non-null, since each branch calls equals on it. Every branch ends by dismissing
     * the loading indicator that the "4" action showed, right after launching the share screen;
     * unknown codes only dismiss it.
     */
    public void shareToPlatform(String shareTitle,String shareDescription,String shareImgUrl,String shareUrl,String code){
        if(code.equals("Twitter")) {
            // 使用 Intent 分享到 Twitter
            Intent twitterIntent = new Intent(Intent.ACTION_SEND);
            twitterIntent.setType("text/*");
            twitterIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            twitterIntent.setPackage("com.twitter.android"); // 指定 Twitter 应用包名

            // 尝试直接启动 Twitter 应用
            startActivitySafely(activity,Intent.createChooser(twitterIntent, "Share to")); // "Share to" 是选择器的标题
            LoadingDailog.dismiss();
        } else if(code.equals("Whatsapp")) {
            // 使用 Intent 分享到 WhatsApp
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/*");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            whatsappIntent.setPackage("com.whatsapp"); // 指定 WhatsApp 应用包名

            // 尝试直接启动 WhatsApp
            startActivitySafely(activity,Intent.createChooser(whatsappIntent, "Share to")); // "Share to" 是选择器的标题
            LoadingDailog.dismiss();
        } else if(code.equals("Facebook")) {
            // 创建 CallbackManager 实例
            CallbackManager callbackManager = CallbackManager.Factory.create();

            // 创建 ShareDialog 实例
            ShareDialog shareDialog = new ShareDialog(activity);

            // 注册 ShareDialog 的回调
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    // 分享成功时的回调
                    LoadingDailog.dismiss();
                }

                @Override
                public void onCancel() {
                    // 取消分享时的回调
                    LoadingDailog.dismiss();
                }

                @Override
                public void onError(FacebookException error) {
                    // 分享失败时的回调
                    LoadingDailog.dismiss();
                }
            });

            // 创建要分享的内容
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareUrl))
                    .build();

            // 显示 Facebook 分享对话框
            ShareDialog.show(activity, content);
            LoadingDailog.dismiss();
        } else if(code.equals("Messenger")) {
            MessageDialog messengerShareDialog = new MessageDialog(activity);

            // 创建要分享的内容
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareUrl))
                    .build();

            // 显示 Messenger 分享对话框
            messengerShareDialog.show(content);
            LoadingDailog.dismiss();
        } else if(code.equals("Line")) {
            shareToLine(shareUrl);
            LoadingDailog.dismiss();
        } else if(code.equals("Telegram")) {
            shareToTelegram(shareUrl);
            LoadingDailog.dismiss();
        } else if(code.equals("Zalo")) {
            shareToZalo(shareUrl);
            LoadingDailog.dismiss();
        }
        else {
            LoadingDailog.dismiss();
        }
    }

    public void handleAction(String shareTitle, String shareDescription, String shareImgUrl, String shareUrl, String actionType, String actionContent, String actionUrl,String code) {
        // actionType is matched as a string, so codes must arrive as text such as "4"; a null
        // actionType throws, and codes without a case, such as "2" or "3", do nothing.
        switch (actionType) {
            case "0":
                // 显示Toast
                ToastUtils2.showLong(activity, actionContent);
                break;
            case "1":
                // 打开URL
                if (!TextUtils.isEmpty(actionUrl)) {
                    H5Activity.Companion.open(activity, actionUrl);
                }
                break;
            case "4":
                // The indicator is shown before dispatch so that shareToPlatform can close it once
                // the target's screen has been launched.
                LoadingDailog.show(activity,R.string.loading);
                shareToPlatform(shareTitle,shareDescription,shareImgUrl,shareUrl,code);
                break;
            case "5":
                // 空事件，不做处理
                handleEmptyAction(shareUrl,actionUrl);
                break;
            case "6":
                shareGeneric(shareTitle, shareDescription, shareImgUrl,shareUrl, "", actionType, actionContent,actionUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches exactly as handleAction does, with the same codes and the same targets.
     */
    public void handleActionExtended(String shareTitle, String shareDescription, String shareImgUrl, String shareUrl, String actionType, String actionContent, String actionUrl, String code, String extraValue, String extraData) {
        switch (actionType) {
            case "0":
                // 显示Toast
                ToastUtils2.showLong(activity, actionContent);
                break;
            case "1":
                // 打开URL
                if (!TextUtils.isEmpty(actionUrl)) {
                    H5Activity.Companion.open(activity, actionUrl);
                }
                break;
            case "4":
                LoadingDailog.show(activity,R.string.loading);
                shareToPlatform(shareTitle,shareDescription,shareImgUrl,shareUrl,code);
                break;
            case "5":
                // 空事件，不做处理
                handleEmptyAction(shareUrl,actionUrl);
                break;
            case "6":
                shareGeneric(shareTitle, shareDescription, shareImgUrl,shareUrl, "", actionType, actionContent,actionUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Any failure while building or starting the intent is swallowed here, and the loading
     * indicator is then closed by the dismiss that shareToPlatform calls after this returns.
     */
    public final void shareToTelegram(String shareUrl) {
        try {
            // 创建 Intent，使用 ACTION_SEND
            Intent telegramIntent = new Intent(Intent.ACTION_SEND);

            // 设置 MIME 类型
            telegramIntent.setType("text/*");

            // 将链接添加为分享内容
            telegramIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);

            // 设置包名，强制使用 Telegram 客户端
            telegramIntent.setPackage("org.telegram.messenger");

            // 使用 createChooser 显示选择器
            startActivitySafely(activity,Intent.createChooser(telegramIntent, "Share to"));

            // 关闭加载动画
            LoadingDailog.dismiss();
        } catch (Exception e) {
            // 捕获异常，避免崩溃
        }
    }


    /**
     * Unlike shareToTelegram, this has no catch, so an exception from startActivity reaches the
     * caller of shareToPlatform.
     */
    public final void shareToZalo(String shareUrl) {
        // 创建 Intent，使用 ACTION_SEND
        Intent zaloIntent = new Intent(Intent.ACTION_SEND);

        // 设置 MIME 类型
        zaloIntent.setType("text/*");

        // 将链接添加为分享内容
        zaloIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);

        // 设置包名，强制使用 Zalo 客户端
        zaloIntent.setPackage("com.zing.zalo");

        // 使用 createChooser 显示选择器
        startActivitySafely(activity, Intent.createChooser(zaloIntent, "Share to"));
    }

    // 通用分享（系统分享菜单）
    public void shareGeneric(String title, String description, String icon, String shareUrl, String extra, String actionType, String actionContent, String actionUrl) {
        // Not wrapped in a chooser, so the platform resolves the plain-text send itself; title
        // becomes the subject and shareUrl the body.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);  // 假设分享URL作为内容
        startActivitySafely (activity, intent);
    }

    public final void shareToLine(String shareUrl) {
        try {
            // 对链接进行编码，以确保特殊字符不破坏 URL 结构
            String encodedUrl = URLEncoder.encode(shareUrl, "UTF-8");
            Uri uri = Uri.parse("line://msg/text/" + encodedUrl);
            startActivitySafely(activity, new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            // 捕获异常，避免崩溃，例如如果 Line 客户端未安装
        }
    }

    // SafeDK 包装的 startActivity：记录日志，intent 为空时不启动
    public static void startActivitySafely(Activity activity, Intent intent) {
        // activity must be non-null. A non-null intent that no installed app can handle makes
        // startActivity throw ActivityNotFoundException, which callers without a catch pass
        // upward.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
