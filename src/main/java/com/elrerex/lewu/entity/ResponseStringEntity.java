/*
 * Wraps a reply whose result is a single String; null when absent.
 */
package com.elrerex.lewu.entity;

public class ResponseStringEntity {
    private String result;

    public String getResult() { return result; }
}
