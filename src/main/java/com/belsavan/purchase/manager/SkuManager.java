/*
 * Keeps the product catalog keyed by product id, built once from the InitCallback lists, along
 * with the latest detail response and the cached purchases. Subscription ids are added first and
 * in-app ids second, so an id that appears in both lists ends up as an InAppSku. Incoming
 * SkuDetails are attached to their catalog entries for price lookups, and purchases can be found
 * by product id or removed by token.
 */
package com.belsavan.purchase.manager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.belsavan.purchase.model.InitCallback;
import com.belsavan.purchase.model.sku.AbstractSku;
import com.belsavan.purchase.model.sku.InAppSku;
import com.belsavan.purchase.model.sku.SubscribeSku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuManager {
    /**
     * A HashMap, so the order of ids in getInAppSkuList and getSubscribeSkuList is not defined.
     */
    private Map<String, AbstractSku> mGoodsSkuList = new HashMap<>();
    private List<SkuDetails> skuDetailsList;
    private List<Purchase> mPurchaseList;

    public SkuManager(InitCallback initCallback) {
        if (initCallback != null && initCallback.getSubscribeSkuList() != null) {
            for (String skuName : initCallback.getSubscribeSkuList()) {
                mGoodsSkuList.put(skuName, new SubscribeSku(skuName));
            }
        }
        if (initCallback != null && initCallback.getInAppSkuList() != null) {
            for (String skuName : initCallback.getInAppSkuList()) {
                mGoodsSkuList.put(skuName, new InAppSku(skuName));
            }
        }
    }

    /**
     * 通过skuName查找Sku
     */
    public AbstractSku findAbstractSkuBySkuName(String skuName) {
        return mGoodsSkuList.get(skuName);
    }

    /**
     * 通过skuName在已购买list中查找相应的商品
     *
     * @param skuName skuName
     * @return 购买实体
     */
    public Purchase findPurchaseBySkuName(String skuName) {
        if (mPurchaseList != null) {
            for (Purchase purchase : mPurchaseList) {
                // getSkus lists the product ids in one purchase; the first purchase that contains
                // the id wins.
                if (purchase.getSkus().contains(skuName)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    /**
     * 获取应用内购买的商品列表
     *
     * @return List<String>
     */
    public List<String> getInAppSkuList() {
        List<String> goodsList = new ArrayList<>();
        for (Map.Entry<String, AbstractSku> item : mGoodsSkuList.entrySet()) {
            AbstractSku skuBean = item.getValue();
            // isSubscribeSku splits the catalog, so each id goes into exactly one of the two query
            // lists.
            if (!skuBean.isSubscribeSku()) {
                goodsList.add(skuBean.getSku());
            }
        }
        return goodsList;
    }


    public List<Purchase> getPurchaseList() {
        return mPurchaseList;
    }

    public List<SkuDetails> getSkuDetailsList() {
        return skuDetailsList;
    }

    /**
     * 获取订阅商品列表
     *
     * @return List<String>
     */
    public List<String> getSubscribeSkuList() {
        List<String> goodsList = new ArrayList<>();
        for (Map.Entry<String, AbstractSku> item : mGoodsSkuList.entrySet()) {
            AbstractSku skuBean = item.getValue();
            if (skuBean.isSubscribeSku()) {
                goodsList.add(skuBean.getSku());
            }
        }
        return goodsList;
    }

    public void removePurchaseByToken(String token) {
        if (mPurchaseList != null) {
            int i = 0;
            // If no token matches, i ends equal to the size, and the check below skips the
            // removal; only the first match is removed.
            for (; i < mPurchaseList.size(); i++) {
                if (mPurchaseList.get(i).getPurchaseToken().equals(token)) {
                    break;
                }
            }
            if (i < mPurchaseList.size()) {
                mPurchaseList.remove(i);
            }
        }
    }

    public void setPurchaseList(List<Purchase> purchases) {
        if (purchases != null) {
            // Copies into a new list, so removals by token never change the caller's list; null is
            // ignored.
            mPurchaseList = new ArrayList<>();
            mPurchaseList.addAll(purchases);
        }
    }

    public void setSkuDetailsList(List<SkuDetails> list) {
        if (list != null) {
            for (SkuDetails skuDetails : list) {
                // Details whose id is not in the catalog are not attached to any entry but are
                // still kept in the stored list.
                AbstractSku abstractSku = mGoodsSkuList.get(skuDetails.getSku());
                if (abstractSku != null) {
                    abstractSku.setSkuDetails(skuDetails);
                }
            }
            // Replaces the stored list rather than appending to it, so only the latest response is
            // kept.
            skuDetailsList = list;
        }
    }
}
