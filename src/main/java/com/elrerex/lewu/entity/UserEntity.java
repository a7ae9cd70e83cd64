/*
 * Holds the signed-in user's profile plus the cart count, unread message count, order counts by
 * state and a list of tools. Cart and message counts are ints while order counts are Strings, so
 * the two kinds need different handling when shown or compared.
 */
package com.elrerex.lewu.entity;

import java.util.List;

/**
 * Reply of user_info: the signed-in user, counts and tools.
 */
public class UserEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private UserInfoBean userInfo;
        /**
         * A primitive int, so a missing count reads 0.
         */
        private int userShopingCarNum;
        private int userMessageNum;
        private UserOrderNumBean userOrderNum;
        private List<UserToolBean> userTools;

        public UserInfoBean getUserInfo() { return userInfo; }
        public int getUserShopingCarNum() { return userShopingCarNum; }
        public int getUserMessageNum() { return userMessageNum; }
        public UserOrderNumBean getUserOrderNum() { return userOrderNum; }
        public List<UserToolBean> getUserTools() { return userTools; }

        public static class UserInfoBean {
            private String id;
            private String realname;
            private String avatarImg;
            private String mobile;
            private int vipType;
            /**
             * A double, unlike the String prices elsewhere; FormatUtils.getMoney turns 7.1 into
             * "7.10".
             */
            private double hkMoney;

            public String getId() { return id; }
            public String getRealname() { return realname; }
            public String getAvatarImg() { return avatarImg; }
            public String getMobile() { return mobile; }
            public int getVipType() { return vipType; }
            public double getHkMoney() { return hkMoney; }
        }

        /** Order counts by state: to pay, to ship, to receive, done, after-sales. */
        public static class UserOrderNumBean {
            /**
             * Counts are text; parse them before any arithmetic, since Integer.parseInt throws on
             * null or on text that is not digits.
             */
            private String orderDzfNum;
            private String orderDfhNum;
            private String orderDshNum;
            private String orderYwcNum;
            private String orderShzNum;

            public String getOrderDzfNum() { return orderDzfNum; }
            public String getOrderDfhNum() { return orderDfhNum; }
            public String getOrderDshNum() { return orderDshNum; }
            public String getOrderYwcNum() { return orderYwcNum; }
            public String getOrderShzNum() { return orderShzNum; }
        }

        public static class UserToolBean {
            /**
             * Each tool pairs a title and image with toolType and toolUrl; toolType is 0 when
             * unset.
             */
            private int toolType;
            private String toolTitle;
            private String toolUrl;
            private String toolImgUrl;

            public int getToolType() { return toolType; }
            public String getToolTitle() { return toolTitle; }
            public String getToolUrl() { return toolUrl; }
            public String getToolImgUrl() { return toolImgUrl; }
        }
    }
}
