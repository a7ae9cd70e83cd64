/*
 * Holds one product's detail: id, title, two prices kept as text, tags, two image lists of one
 * type, service entries and spec groups. Each spec value says whether it is sold out. Every member
 * is a getter over a stored field, so each list comes back as the same reference and may be null.
 */
package com.elrerex.lewu.entity;

import java.util.List;

/**
 * Reply of productDetail.
 */
public class CommodityDetailsEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String productId;
        private String title;
        /**
         * Prices are text; MoneyHelper.showMoney formats such a string with two decimals, or
         * returns it as it is when it is no number.
         */
        private String yhPrice;
        private String underlinedPrice;
        private List<String> tags;
        /**
         * Both image lists share ProductImgListModel, which carries only an image url.
         */
        private List<ProductImgListModel> productImgList;
        private List<ProductImgListModel> productDetailImgList;
        private List<ProductServeListModel> productServeList;
        private List<SpecBean> specList;

        public String getProductId() { return productId; }
        public String getTitle() { return title; }
        public String getYhPrice() { return yhPrice; }
        public String getUnderlinedPrice() { return underlinedPrice; }
        public List<String> getTags() { return tags; }
        public List<ProductImgListModel> getProductImgList() { return productImgList; }
        public List<ProductImgListModel> getProductDetailImgList() { return productDetailImgList; }
        public List<ProductServeListModel> getProductServeList() { return productServeList; }
        public List<SpecBean> getSpecList() { return specList; }

        public static class ProductImgListModel {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }

        public static class ProductServeListModel {
            private String title;
            private String content;

            public String getTitle() { return title; }
            public String getContent() { return content; }
        }

        /** A spec group, e.g. colour, and its values. */
        public static class SpecBean {
            private String name;
            private List<SpecValueBean> values;

            public String getName() { return name; }
            public List<SpecValueBean> getValues() { return values; }
        }

        public static class SpecValueBean {
            private String title;
            /**
             * A primitive, so it reads false unless set.
             */
            private boolean soldOut;

            public String getTitle() { return title; }
            public boolean isSoldOut() { return soldOut; }
        }
    }
}
