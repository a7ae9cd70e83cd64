/*
 * Sends form POSTs and plain downloads through the OkHttp client held by OkGo. Every outcome is
 * posted to the main thread, so callers can touch views directly. HttpRequest reads the reply as a
 * JSON envelope and picks success or error by its code field. HttpDown hands the reply body to an
 * OkGo FileCallback to be written to its file.
 */
package com.elrerex.lewu.tool.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elrerex.lewu.constant.ConstanUrl;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Posts forms to the backend on OkGo's client (so its cookies keep the session) and answers on the
 * main thread.
 */
public class UntilHttp {
    /**
     * OkHttp calls back on its own worker threads, so both methods post their results through this
     * main-looper handler.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * onResponse gets the reply's "result" as text and the whole reply (code 200); onError gets a
     * readable message and the whole reply, empty when nothing came back.
     */
    public interface CallBack {
        void onResponse(String data, String body);

        void onError(String message, String body);
    }

    public static void HttpRequest(Context context, String url, Map<String, String> params, CallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        // Entries with null values are left out because FormBody.Builder.add does not take nulls.
        // A null params map would throw here.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) form.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(ConstanUrl.url(url)).post(form.build()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport failure, such as no network or a timeout, gives the fixed message
                // and an empty body; the exception itself is not passed on.
                handler.post(() -> callBack.onError("网络连接失败，请检查网络", ""));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read here on the worker thread, since string() blocks on I/O and can
                // be consumed only once.
                String body = response.body().string();
                handler.post(() -> {
                    JSONObject json;
                    try {
                        // A reply that is not JSON, such as an HTML error page, is reported with
                        // its HTTP status, e.g. status 502 puts 502 in the parentheses.
                        json = new JSONObject(body);
                    } catch (Exception e) {
                        callBack.onError("服务器异常(" + response.code() + ")", body);
                        return;
                    }
                    // Only the envelope's code decides the outcome. {"code":200,"result":{"a":1}}
                    // gives data {"a":1}. A missing or null result gives "". Any other code,
                    // including a missing one (optInt gives 0), gives the reply's message or the
                    // fallback text.
                    if (json.optInt("code") == 200) {
                        callBack.onResponse(json.isNull("result") ? "" : json.opt("result").toString(), body);
                    } else {
                        callBack.onError(json.optString("message", "请求失败"), body);
                    }
                });
            }
        });
    }

    /**
     * Downloads url into the callback's file, reporting progress, then success or error.
     */
    public static void HttpDown(Context context, String url, FileCallback callback) {
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Non-2xx statuses are turned into an IOException so that they reach onError
                    // the same way network failures do.
                    if (!response.isSuccessful()) throw new IOException("下载失败(" + response.code() + ")");
                    // The body is written to the callback's file here on the worker thread; only
                    // the final success or error is posted to the main thread.
                    File file = callback.convertResponse(response);
                    handler.post(() -> callback.onSuccess(Response.success(file)));
                } catch (IOException e) {
                    handler.post(() -> callback.onError(Response.error(e)));
                }
            }
        });
    }
}
