/*
 * Callbacks the ad code uses to show an ad-unavailable dialog and to upload load results and ad
 * value JSON.
 */
package com.belsavan.ad.reward;

import org.json.JSONObject;

public interface RewardListener {

    //广告不可用时弹窗提示
    void showAdNotAvailableDialog();
    //上传获取广告的信息
    void uploadInfo(String platformName,String placementID,String showScene,String sdkInfo,String errorMsg);
    //上传广告价值
    void uploadAdValueInfo(JSONObject jsonObject);
    //上传PlayLet广告价值
    void uploadPlayLetAdValueInfo(JSONObject jsonObject);

}
