/*
 * Plain holder pairing a product id with its price as text.
 */
package com.belsavan.purchase.model.sku;

public class SkuDetail
{

    public String productId;
    public String price;
}
