/*
 * Wraps the reply's list of categories; null when absent.
 */
package com.elrerex.lewu.entity;

import java.util.List;

public class CategoryResultEntity {
    private List<CategoryEntity> result;

    public List<CategoryEntity> getResult() { return result; }
}
