/*
 * Holds a list of accounts, each with a head image, name and mobile. The getters return the stored
 * references, so result is null when absent.
 */
package com.elrerex.lewu.entity;

import java.util.List;

public class AccountListEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String headImg;
        private String name;
        private String mobile;

        public String getHeadImg() { return headImg; }
        public String getName() { return name; }
        public String getMobile() { return mobile; }
    }
}
