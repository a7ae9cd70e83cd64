package com.elrerex.lewu.helper;

import com.elrerex.lewu.tool.FormatUtils;

public class MoneyHelper {
    /** A price from the server shown with two decimals; text that is no number is shown as it is. */
    public static String showMoney(String money) {
        try {
            return FormatUtils.getMoney(Double.parseDouble(money));
        } catch (NumberFormatException | NullPointerException e) {
            return FormatUtils.getObject(money);
        }
    }
}
