package com.elrerex.lewu.helper;

import android.content.Context;
import android.content.Intent;

import com.elrerex.lewu.view.activity.WebViewActivity;
import com.elrerex.lewu.view.activity.category.CategoryActivity;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;
import com.elrerex.lewu.view.activity.live.LiveListActivity;

/**
 * Opens what a banner, icon or popup points at. btype "1" a product (parameterJump = its id), "2" a
 * category (its id; name is the title), "3" an H5 page (the url; name is the title), "4" the live
 * list; any other btype opens nothing. from says where the jump starts (0 banner, 1 popup, 2 icon,
 * 3 module).
 */
public class JumpHelper {
    public static void jumpActivity(Context context, int from, String btype, String parameterJump, String name) {
        Intent intent;
        if ("1".equals(btype)) {
            intent = new Intent(context, CommodityDetailsActivity.class).putExtra("id", parameterJump);
        } else if ("2".equals(btype)) {
            intent = new Intent(context, CategoryActivity.class).putExtra("categoryId", parameterJump).putExtra("categoryName", name);
        } else if ("3".equals(btype)) {
            intent = new Intent(context, WebViewActivity.class).putExtra("url", parameterJump).putExtra("title", name);
        } else if ("4".equals(btype)) {
            intent = new Intent(context, LiveListActivity.class);
        } else {
            return;
        }
        context.startActivity(intent);
    }
}
