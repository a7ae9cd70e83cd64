/*
 * Models the home page reply as three lists: banners, icons and featured modules. Banners and
 * icons each pair an image with btype and parameterJump, the jump arguments
 * JumpHelper.jumpActivity takes. A module carries a type code, a title, a list of images of the
 * banner type and a list of product rows.
 */
package com.elrerex.lewu.entity;

import java.util.List;

/**
 * Reply of homePageData: banner, icon grid and featured modules.
 */
public class MainDataEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<HomePageBannerBean> banner;
        private List<HomePageIconBean> icon;
        private List<BktjBean> bktj;

        public List<HomePageBannerBean> getBanner() { return banner; }
        public List<HomePageIconBean> getIcon() { return icon; }
        public List<BktjBean> getBktj() { return bktj; }

        /** An image that jumps through JumpHelper; also the images of a featured module. */
        public static class HomePageBannerBean {
            /**
             * HomeActivityEntity.ResultBean extends this class, so a popup reply has these same
             * four fields.
             */
            private String imgUrl;
            private String btype;
            private String parameterJump;
            private String categoryName;

            public String getImgUrl() { return imgUrl; }
            public String getBtype() { return btype; }
            public String getParameterJump() { return parameterJump; }
            public String getCategoryName() { return categoryName; }
        }

        public static class HomePageIconBean {
            private String iconImg;
            private String iconName;
            /**
             * The same jump pair as the banner but a separate class without categoryName, so it
             * cannot be passed where a HomePageBannerBean is needed.
             */
            private String btype;
            private String parameterJump;

            public String getIconImg() { return iconImg; }
            public String getIconName() { return iconName; }
            public String getBtype() { return btype; }
            public String getParameterJump() { return parameterJump; }
        }

        /**
         * A featured module. type: 1 banner, 2 one_pic, 3 one_pic_small, 4 three_pic, 5 five_pic,
         * 6 one_big_two_small, 7 one_big_two_small_right, 8 product_list.
         */
        public static class BktjBean {
            /**
             * A primitive int, 0 when unset, which matches none of the codes 1 to 8.
             */
            private int type;
            private String title;
            private List<HomePageBannerBean> list;
            private List<ProductListEntity> productList;

            public int getType() { return type; }
            public String getTitle() { return title; }
            public List<HomePageBannerBean> getList() { return list; }
            public List<ProductListEntity> getProductList() { return productList; }
        }
    }
}
