/*
 * Prepares and reads icon ads through the static OkSpin SDK for one placement id.
 * initAndLoadOkSpin must run first: it installs a listener, starts the SDK if needed and requests
 * an icon, either at once or from onInitSuccess once start-up finishes. isIconReady and
 * getIconView then query the same placement and set the user id before each query. All three
 * methods return early below Android 5.0 (API 21) or for an empty placement id.
 */
package com.belsavan.ad.offerWall;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalvivik.ok.gp.OkSpin;

public class OKSpinIconUtil {

    /**
     * Returns with no SDK calls on API below 21 or when placementId is null or empty; userId is
     * not checked and goes to setUserId as given.
     */
    public static void initAndLoadOkSpin(String placementId , String userId){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return;
        }

        if (TextUtils.isEmpty(placementId)){
            return;
        }

        //设置广告监听
       OkSpin.setListener(new OkSpin.SpinListener() {
            @Override
            public void onInitSuccess() {
                //初始化成功，加载一个Icon广告
                OkSpin.setUserId(userId);
                OkSpin.loadIcon(placementId);//placementId 指广告位ID
            }

            @Override
            public void onInitFailed(@NonNull com.jalvivik.ok.gp.utils.Error error) {

            }

            @Override
            public void onIconReady(@NonNull String s) {

            }

            @Override
            public void onIconLoadFailed(@NonNull final String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {

            }

            @Override
            public void onIconShowFailed(@NonNull String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {

            }

            @Override
            public void onIconClick(@NonNull String s) {

            }

            //Interactive
            @Override
            public void onInteractiveOpen(@NonNull String s) {
                //Interactive广告界面打开的时候调用此回调
            }

            @Override
            public void onInteractiveOpenFailed(@NonNull String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {
                //Interactive广告展示失败后调用此回调
            }

            @Override
            public void onInteractiveClose(@NonNull String s) {
                //关闭Interactive广告的时候调用此回调
            }

            //Offerwall
            @Override
            public void onOfferWallOpen(@NonNull String s) {
             //Offerwall广告界面打开的时候调用此回调

            }

            @Override
            public void onOfferWallOpenFailed(@NonNull String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {
             //Offerwall广告展示失败后调用此回调
            }

            @Override
            public void onOfferWallClose(@NonNull String s) {
            //关闭Offerwall广告的时候调用此回调

            }

            @Override
            public void onUserInteraction(@NonNull String s, @NonNull String s1) {

            }

            @Override
            public void onGSpaceOpen(@NonNull String s) {
                //广告界面打开的时候调用此回调

            }

            @Override
            public void onGSpaceOpenFailed(@NonNull String s, @NonNull com.jalvivik.ok.gp.utils.Error error) {
            //广告展示失败后调用此回调
            }

            @Override
            public void onGSpaceClose(@NonNull String s) {
            //关闭广告的时候调用此回调
            }
        });
        //初始化 OK Spin SDK
        if (!OkSpin.isInit()) {
            //appKey 指应用在 OK Spin 平台上的应用 key
            OkSpin.initSDK("YOUR_OKSPIN_APP_KEY");
        } else {
            // When the SDK is already initialised, no onInitSuccess is awaited, so the user id and
            // the icon request are issued directly here.
            OkSpin.setUserId(userId);
            OkSpin.loadIcon(placementId);
        }
    }

    /**
     * Returns false on API below 21 or an empty placementId without touching the SDK; otherwise
     * the SDK answers for placementId after userId is applied.
     */
    public static boolean isIconReady(String placementId , String userId){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return false;
        }

        if (TextUtils.isEmpty(placementId)){
            return false;
        }
        OkSpin.setUserId(userId);
        return OkSpin.isIconReady(placementId);
    }

    /**
     * Returns null in three cases: API below 21, empty placementId, or no icon ready yet, so
     * callers must handle null.
     */
    public static View getIconView(String placementId , String userId){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return null;
        }

        if (TextUtils.isEmpty(placementId)){
            return null;
        }
        OkSpin.setUserId(userId);
        if (OkSpin.isIconReady(placementId)) {
            View icon = OkSpin.showIcon(placementId); //显示Icon广告
            return icon;
        }
        return null;
    }
}
