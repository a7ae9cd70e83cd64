/*
 * Holds backend request paths as string constants and builds full URLs by putting a server base in
 * front of them. The base is read each time url is called, so changing the property affects only
 * later calls.
 */
package com.elrerex.lewu.constant;

/**
 * Backend paths; url(path) puts the server from the system property lewu.server before them.
 */
public class ConstanUrl {
    /**
     * Every path starts with a slash because url appends it to the base with no separator in
     * between.
     */
    public static final String login = "/user/login";
    public static final String logout = "/user/logout";
    public static final String user_info = "/user/info";
    public static final String setRegId = "/user/setRegId";
    public static final String myRefer = "/user/refer";
    public static final String check_version = "/version/check";
    public static final String homePageWindow = "/home/window";
    public static final String homePageData = "/home/data";
    public static final String otherProductList = "/product/other";
    public static final String productDetail = "/product/detail";
    public static final String searchWords = "/search/words";
    public static final String searchProduct = "/search/product";
    public static final String categoryList = "/category/list";
    public static final String categoryProductList = "/category/products";
    public static final String addCar = "/car/add";
    public static final String carList = "/car/list";
    public static final String updateCarNum = "/car/updateNum";
    public static final String deleteCar = "/car/delete";
    public static final String liveList = "/live/list";
    public static final String GET_LIVE_DETAIL = "/live/detail";
    public static final String ZB_LIVE_PRODUCT = "/live/products";
    public static final String ZB_EXPLAIN = "/live/explain";
    public static final String DELETE_PRODUCT = "/live/deleteProduct";
    public static final String ZB_CITY = "/live/city";
    public static final String LIVESTATUS = "/live/status";
    public static final String GET_TIM_INFO = "/im/sign";
    public static final String get_suggest = "/time/now";

    /**
     * Reads the lewu.server system property on each call and falls back to the built-in base when
     * it is unset. For example, url(login) with no property set gives that base followed by
     * /user/login. The path is appended as given and is not checked.
     */
    public static String url(String path) {
        return System.getProperty("lewu.server", "http://api.shop.example") + path;
    }
}
