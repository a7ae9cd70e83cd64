package com.elrerex.lewu.entity;

/**
 * Reply of homePageWindow: the daily popup image and its jump.
 */
public class HomeActivityEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean extends MainDataEntity.ResultBean.HomePageBannerBean {
    }
}
