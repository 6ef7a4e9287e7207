/*
 * Gson-mapped response holding a list of ad creatives, each an AdResource. The static helpers
 * convert JSON into one response or a list of them, returning null both for null input and for any
 * exception raised while parsing, so callers cannot tell the two cases apart. AdResource holds the
 * creative's display data, namely up to three image URLs, title, text, sponsor and target link,
 * all as plain strings. NativeadsAdproperUtil keeps lists of these AdResource objects as its cache
 * of native ads.
 */
package com.belsavan.ad;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取广告资源 返回
 */
public class GetAdResourceResponse implements Serializable {

    /**
     * Null when the JSON has no adResourceList key, since nothing here creates a default list.
     */
    private List<AdResource> adResourceList;


    public List<AdResource> getAdResourceList() {
        return adResourceList;
    }

    public void setAdResourceList(List<AdResource> adResourceList) {
        this.adResourceList = adResourceList;
    }

    /**
     * Expects a JSON array of response objects; for [{"adResourceList":[]}] the result is a
     * one-element list whose adResourceList is empty.
     */
    public static List<GetAdResourceResponse> getclazz2(String str){
        try {
            if (str == null) {
                return null;
            }
            Gson gson = new Gson();
            List<GetAdResourceResponse> infoResponse = new ArrayList<GetAdResourceResponse>();
            infoResponse = gson.fromJson (str, new TypeToken<List<GetAdResourceResponse>>(){}.getType());
            return infoResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
    /**
     * Parses one JSON object; a JSON syntax or type mismatch is caught and turned into null after
     * the stack trace is printed.
     */
    public static GetAdResourceResponse getclazz(String str){
        try {
            if (str == null) {
                return null;
            }
            Gson gson = new Gson();
            GetAdResourceResponse infoResponse = gson.fromJson (str, GetAdResourceResponse.class);
            return infoResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }



    /**
     * Declared as a non-static inner class, so code that creates one with new needs an enclosing
     * GetAdResourceResponse instance.
     */
    public class AdResource {
        private String adId;
        /**
         * Three separate image slots; any of them may be null when the JSON leaves the key out.
         */
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;
        /**
         * Kept as a raw string; nothing here checks that it is a well-formed link.
         */
        private String promotionUrl;
        private String promotionGoal;
        private String sponsorName;
        /**
         * Holds the sponsor's image, separate from the creative's own three images.
         */
        private String sponsorPhoto;
        private String materialType; //素材类型
        private String copywriting; //文字内容
        private String planId; //计划ID
        private String adTitle; //广告标题

        /**
         * The getters and setters below only read and write the matching field, with no checks or
         * conversion.
         */
        public String getAdId() {
            return adId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public String getCopywriting() {
            return copywriting;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getPhotoUrl1() {
            return photoUrl1;
        }

        public String getPhotoUrl2() {
            return photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPromotionGoal() {
            return promotionGoal;
        }

        public String getPromotionUrl() {
            return promotionUrl;
        }

        public String getSponsorName() {
            return sponsorName;
        }

        public String getSponsorPhoto() {
            return sponsorPhoto;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public void setCopywriting(String copywriting) {
            this.copywriting = copywriting;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPromotionGoal(String promotionGoal) {
            this.promotionGoal = promotionGoal;
        }

        public void setPromotionUrl(String promotionUrl) {
            this.promotionUrl = promotionUrl;
        }

        public void setSponsorName(String sponsorName) {
            this.sponsorName = sponsorName;
        }

        public void setSponsorPhoto(String sponsorPhoto) {
            this.sponsorPhoto = sponsorPhoto;
        }
    }
}
