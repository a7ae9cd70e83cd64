/*
 * Models a cart reply in three levels: the result holds groups of valid rows and one flat list of
 * invalid rows, and both use the row type OrderCarVOSBean. A row carries product, shop, quantity
 * and price, plus a selection flag kept on the client.
 */
package com.elrerex.lewu.entity;

import java.util.List;

/**
 * Reply of carList: valid rows grouped, sold-out rows in one list.
 */
public class CarEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<ValidCarsListBean> validCarsList;
        /**
         * Reuses the nested row type, so invalid rows expose the same getters and select flag as
         * valid ones.
         */
        private List<ValidCarsListBean.OrderCarVOSBean> invalidCarsList;

        public List<ValidCarsListBean> getValidCarsList() { return validCarsList; }
        public List<ValidCarsListBean.OrderCarVOSBean> getInvalidCarsList() { return invalidCarsList; }

        public static class ValidCarsListBean {
            private List<OrderCarVOSBean> orderCarVOS;

            public List<OrderCarVOSBean> getOrderCarVOS() { return orderCarVOS; }

            public static class OrderCarVOSBean {
                private String carId;
                private String productId;
                private String businessName;
                /**
                 * The only reply field with a setter; setNum changes this object in place, so
                 * every list holding the row sees the new value.
                 */
                private int num;
                private String thumbUrl;
                private String title;
                private String specification;
                /**
                 * A double here, unlike the String yhPrice of the product entities, so it needs no
                 * parsing before arithmetic.
                 */
                private double yhPrice;
                /**
                 * transient, so Java serialization and serializers that honour the modifier skip
                 * it; it starts false on each row.
                 */
                private transient boolean select;

                public String getCarId() { return carId; }
                public String getProductId() { return productId; }
                public String getBusinessName() { return businessName; }
                public int getNum() { return num; }
                public void setNum(int num) { this.num = num; }
                public String getThumbUrl() { return thumbUrl; }
                public String getTitle() { return title; }
                public String getSpecification() { return specification; }
                public double getYhPrice() { return yhPrice; }
                public boolean isSelect() { return select; }
                public void setSelect(boolean select) { this.select = select; }
            }
        }
    }
}
