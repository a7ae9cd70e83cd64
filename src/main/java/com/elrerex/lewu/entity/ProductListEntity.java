/*
 * Holds one product row: id, title, image, a product url, two prices as text and tags, all read
 * through getters.
 */
package com.elrerex.lewu.entity;

import java.util.List;

/**
 * A product row of the home, category and search lists.
 */
public class ProductListEntity {
    private String productId;
    private String title;
    private String imgUrl;
    private String productUrl;
    /**
     * Both prices are Strings; MoneyHelper.showMoney shows a value that is no number unchanged
     * instead of failing.
     */
    private String yhPrice;
    private String underlinedPrice;
    private List<String> tags;

    public String getProductId() { return productId; }
    public String getTitle() { return title; }
    public String getImgUrl() { return imgUrl; }
    public String getProductUrl() { return productUrl; }
    public String getYhPrice() { return yhPrice; }
    public String getUnderlinedPrice() { return underlinedPrice; }
    public List<String> getTags() { return tags; }
}
