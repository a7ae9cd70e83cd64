/*
 * Handles push broadcasts by parsing a JSON string from the intent extras and reading its msgType
 * and jumpType keys. Only when the action is notification opened does it start an activity chosen
 * by that pair. For msgType 1 it opens product details or a web view at the URL given in
 * jumpParameter. For msgType 2 it opens fixed H5 pages in a web view, some with jumpParameter
 * appended as an ID. Unmatched pairs, and any exception while parsing an opened notification, fall
 * back to onlyOpenApp, which starts the home screen.
 */
package com.elrerex.lewu.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elrerex.lewu.view.activity.HomeMainActivity;
import com.elrerex.lewu.view.activity.WebViewActivity;
import com.elrerex.lewu.view.activity.category.CommodityDetailsActivity;

import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the intent has no extras, or the extra is missing or not valid JSON, the resulting
        // exception is handled by the catch block below.
        Bundle bundle = intent.getExtras();
        try {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            JSONObject msg = new JSONObject(extra);

            Log.e("json",""+msg);

            // JSONObject.getString throws when a key is absent, so both keys are required for
            // every action, not just opened notifications; a missing key goes straight to the
            // catch.
            String msgType = msg.getString("msgType");
            String jumpType = msg.getString("jumpType");

            if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                if ("1".equals(msgType)){
                    if ("1".equals(jumpType)){
                        //商品详情
                        Intent intent1 = new Intent(context, CommodityDetailsActivity.class);
                        // A BroadcastReceiver context is not an Activity, so starting an activity
                        // from it requires FLAG_ACTIVITY_NEW_TASK.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // jumpParameter is passed through unchanged as the product id under the
                        // "id" extra.
                        intent1.putExtra("id", msg.getString("jumpParameter"));
                        context.startActivity(intent1);
                    }else if ("2".equals(jumpType)){
                        //H5连接
                        Intent intent1 = new Intent(context, WebViewActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Here jumpParameter must itself be a complete URL, because it is loaded
                        // as given.
                        intent1.putExtra("url", msg.getString("jumpParameter"));
                        context.startActivity(intent1);
                    }else if ("3".equals(jumpType)){
                        //无跳转  默认打开首页
                        onlyOpenApp(context);
                    }else {
                        //无跳转  默认打开首页
                        onlyOpenApp(context);
                    }
                }else if ("2".equals(msgType)){
                    if ("1".equals(jumpType)){
                        //订单详情
                        Intent intent1 = new Intent(context, WebViewActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // jumpParameter is appended raw as the query value; for example,
                        // jumpParameter "1024" produces a URL ending orderDetail?orderId=1024.
                        intent1.putExtra("url", "https://h5.shop.example/index.html#/orders/orderDetail?orderId="+ msg.getString("jumpParameter"));
                        context.startActivity(intent1);
                    }else if ("2".equals(jumpType)){
                        //售后详情
                        Intent intent1 = new Intent(context, WebViewActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("url", "https://h5.shop.example/index.html#/afterSales/afterSalesDetail?afterSaleId="+ msg.getString("jumpParameter"));
                        context.startActivity(intent1);
                    }else if ("3".equals(jumpType)){
                        //提现列表
                        Intent intent1 = new Intent(context, WebViewActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // jumpTypes 3 to 6 ignore jumpParameter and open fixed pages.
                        intent1.putExtra("url", "https://h5.shop.example/index.html#/wallet/withdrawList");
                        context.startActivity(intent1);
                    }else if ("4".equals(jumpType)){
                        //预购详情
                        Intent intent1 = new Intent(context, WebViewActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("url", "https://h5.shop.example/index.html#/workbench/ygDetail");
                        context.startActivity(intent1);
                    }else if ("5".equals(jumpType)){
                        //充值列表
                        Intent intent1 = new Intent(context, WebViewActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("url", "https://h5.shop.example/index.html#/wallet/chargeList");
                        context.startActivity(intent1);
                    }else if ("6".equals(jumpType)){
                        //云仓
                        Intent intent1 = new Intent(context, WebViewActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("url", "https://h5.shop.example/index.html#/workbench/yuncang");
                        context.startActivity(intent1);
                    }else {
                        //无跳转  默认打开首页
                        onlyOpenApp(context);
                    }
                }else {
                    //无跳转  默认打开首页
                    onlyOpenApp(context);
                }
            }
        } catch (Exception e) {
            // Only an opened notification falls back to the home screen; for any other action,
            // parse errors are dropped without effect.
            if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                onlyOpenApp(context);
            }
        }
    }

    /**
     * Builds the same MAIN/LAUNCHER intent a home-screen icon tap sends, aimed at
     * HomeMainActivity, so an app that is already running has its task brought forward.
     */
    private void onlyOpenApp(Context context){
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.setClass(context, HomeMainActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent1);
    }

}
