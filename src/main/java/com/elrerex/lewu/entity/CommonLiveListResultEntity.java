/*
 * Wraps a page of live room rows under model; null when absent.
 */
package com.elrerex.lewu.entity;

import java.util.List;

public class CommonLiveListResultEntity {
    private List<CommonLiveListEntity> model;

    public List<CommonLiveListEntity> getModel() { return model; }
}
