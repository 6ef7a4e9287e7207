/*
 * Static helpers that open the novel share dialog. Each one checks the requesting flag and the
 * login state, shows a loading dialog and requests the novel's share data. The loading dialog is
 * hidden once the callback runs. For a GetNovelShareUrlResp result, a ShareNewDialog is opened
 * with its share content, self content and origin list. The two entry points differ only in the
 * popup callback and the last dialog argument.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;

import com.example.mvvm.utils.AppUtils;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.util.LoginUtil;
import com.belsavan.ad.views.LoadingDailog;
import com.tapjoy.sdk.R;

import com.lxj.xpopup.XPopup;

/**
 * 分享工具类
 */
public abstract class ShareHelper {
    /**
     * While true, both share methods return at once without showing anything.
     */
    public static boolean requesting = false;

    /**
     * Attaches ReadActivity.XPOPLifeCallBack to the popup and passes canUseSteal through to the
     * dialog.
     */
    public static void shareNovel(Activity activity, String novelId, boolean canUseSteal){
        if (requesting){
            return;
        } else if (!LoginUtil.INSTANCE.isLogin(activity)){
            return;
        }
        LoadingDailog.show(activity, AppUtils.INSTANCE.getString(activity, R.string.loading));
        JavaToKotlinNet.INSTANCE.getNovelShareUrlReq(novelId, (resp) -> {
            LoadingDailog.dismiss();
            // A null response means nothing is shown. The loading dialog has already been
            // dismissed just above.
            if (resp == null){
                LoadingDailog.dismiss();
                return;
            }
            // Any other response type is ignored silently after the loading dialog closes.
            if (resp instanceof GetNovelShareUrlResp) {
                new XPopup.Builder(activity)
                        .setPopupCallback(new ReadActivity.XPOPLifeCallBack())
                        .asCustom(new ShareNewDialog(activity, novelId, ((GetNovelShareUrlResp) resp).getShareContent(), 
                                ((GetNovelShareUrlResp) resp).shareContentSelf,
                                ((GetNovelShareUrlResp) resp).originList, canUseSteal))
                        .show();
            }
        });
    }

    /**
     * Opens the same dialog without a popup callback and with the fixed string "read" as the last
     * argument.
     */
    public static void shareNovelForRead(Activity activity, String novelId, boolean canUseSteal){
        if (requesting){
            return;
        } else if (!LoginUtil.INSTANCE.isLogin(activity)){
            return;
        }
        LoadingDailog.show(activity, AppUtils.INSTANCE.getString(activity, R.string.loading));
        JavaToKotlinNet.INSTANCE.getNovelShareUrlReq(novelId, (resp) -> {
            LoadingDailog.dismiss();
            if (resp == null){
                return;
            }
            if (resp instanceof GetNovelShareUrlResp) {
                new XPopup.Builder(activity)
                        .asCustom(new ShareNewDialog(activity, novelId, ((GetNovelShareUrlResp) resp).getShareContent(), 
                                ((GetNovelShareUrlResp) resp).shareContentSelf,
                                ((GetNovelShareUrlResp) resp).originList, "read"))
                        .show();
            }
        });
    }

}
