/*
 * Wraps a list of search suggestions, each holding one suggestion string; the list is null when
 * absent.
 */
package com.elrerex.lewu.entity;

import java.util.List;

public class SearchWordsEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String suggestion;

        public String getSuggestion() { return suggestion; }
    }
}
