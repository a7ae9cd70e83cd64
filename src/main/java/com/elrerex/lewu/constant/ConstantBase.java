/*
 * Holds fixed SDK key and secret strings, plus IS_PRINT_LOG, a compile-time logging switch set to
 * true.
 */
package com.elrerex.lewu.constant;

/**
 * SDK keys (placeholders) and the log switch.
 */
public class ConstantBase {
    public static final String QY_KEY = "qy00000000000000000000000000000000";
    public static final String WX_KEY = "wx0000000000000000";
    public static final String WX_SECRET = "00000000000000000000000000000000";
    public static final boolean IS_PRINT_LOG = true;
}
