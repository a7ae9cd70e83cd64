/*
 * Describes one category node. mallCategoryList nests children of this same type, so a tree of any
 * depth can be held, and check is a selection flag set on the client.
 */
package com.elrerex.lewu.entity;

import java.util.List;

/**
 * A category; isBanner 1 makes it a banner row in the child list.
 */
public class CategoryEntity {
    private String id;
    private String name;
    private String img;
    private String bannerImg;
    private int isBanner;
    private List<CategoryEntity> mallCategoryList;
    /**
     * transient and false at first; only setCheck changes it.
     */
    private transient boolean check;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getImg() { return img; }
    public String getBannerImg() { return bannerImg; }
    public int getIsBanner() { return isBanner; }
    public List<CategoryEntity> getMallCategoryList() { return mallCategoryList; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
