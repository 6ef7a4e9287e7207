/*
 * Supplies two lists of product ids: in-app items and subscriptions.
 */
package com.belsavan.purchase.model;

import java.util.List;

public interface InitCallback {

    List<String> getInAppSkuList();

    List<String> getSubscribeSkuList();
}
