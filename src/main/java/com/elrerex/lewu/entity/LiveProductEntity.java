/*
 * Lists the products of a live room, each with id, number, title, image, price as text and an
 * explain state.
 */
package com.elrerex.lewu.entity;

import java.util.List;

/**
 * Reply of ZB_LIVE_PRODUCT. isExplain: "0" none, "1" explaining, "2" not explaining.
 */
public class LiveProductEntity {
    private List<ModelBean> model;

    public List<ModelBean> getModel() { return model; }

    public static class ModelBean {
        private String productId;
        private String productNum;
        private String isExplain;
        private String title;
        private String imgUrl;
        private String price;

        public String getProductId() { return productId; }
        public String getProductNum() { return productNum; }
        public String getIsExplain() { return isExplain; }
        /**
         * The only setter; it changes the explain state on this object in place, and the value
         * follows the text codes above.
         */
        public void setIsExplain(String isExplain) { this.isExplain = isExplain; }
        public String getTitle() { return title; }
        public String getImgUrl() { return imgUrl; }
        public String getPrice() { return price; }
    }
}
