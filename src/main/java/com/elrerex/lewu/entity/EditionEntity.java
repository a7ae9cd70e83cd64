/*
 * Describes the newest version: its name, release notes, update type and the url to fetch it. type
 * is a primitive int, so it is 0 when unset.
 */
package com.elrerex.lewu.entity;

import java.util.List;

/**
 * Reply of check_version. list: the release notes; type 1: forced update.
 */
public class EditionEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String newEdition;
        private List<String> list;
        private int type;
        private String url;

        public String getNewEdition() { return newEdition; }
        public List<String> getList() { return list; }
        public int getType() { return type; }
        public String getUrl() { return url; }
    }
}
