/*
 * Wraps result, a list of ProductListEntity rows; null when absent.
 */
package com.elrerex.lewu.entity;

import java.util.List;

public class LikeProductListEntity {
    private List<ProductListEntity> result;

    public List<ProductListEntity> getResult() { return result; }
}
