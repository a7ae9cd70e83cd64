package com.elrerex.lewu.tool;

import java.text.DecimalFormat;

public class FormatUtils {
    /** The text of a value, "" for null. */
    public static String getObject(Object object) {
        return object == null ? "" : object.toString();
    }

    /** An amount with two decimals, e.g. 12.5 gives "12.50". */
    public static String getMoney(double money) {
        return new DecimalFormat("0.00").format(money);
    }
}
