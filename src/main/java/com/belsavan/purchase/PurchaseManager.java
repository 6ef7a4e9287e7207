/*
 * Lazily created singleton that collects in-app SKU names without duplicates and serves them as
 * InitCallback's in-app list. The subscription list it returns is always a new, empty list.
 */
package com.belsavan.purchase;

import com.belsavan.purchase.model.InitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app SKUs the home screen collects from the card list before it starts PurchaseHelper.
 */
public class PurchaseManager implements InitCallback {
    private static PurchaseManager instance;
    private final List<String> inAppSkus = new ArrayList<>();

    public static synchronized PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    public void addSku(String sku) {
        if (!inAppSkus.contains(sku)) {
            inAppSkus.add(sku);
        }
    }

    @Override
    public List<String> getInAppSkuList() {
        // Returns the live list, so SKUs added later show up for anyone already holding it.
        return inAppSkus;
    }

    @Override
    public List<String> getSubscribeSkuList() {
        return new ArrayList<>();
    }
}
