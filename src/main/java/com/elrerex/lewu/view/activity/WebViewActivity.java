/*
 * Shows a web page with an optional title bar, an optional layout under the status bar, and a back
 * action that walks the page history first. The title extra takes precedence; the page's own title
 * only fills in when the extra is empty. handleH5JsEvent runs script in the loaded page.
 */
package com.elrerex.lewu.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.databinding.ActivityWebviewBinding;
import com.elrerex.lewu.tool.base.UntilStatusBar;
import com.elrerex.lewu.view.base.BaseActivity;

/**
 * H5 page. Extras: url, title (else the page's own), isHideHead (no title bar), isImmerseView
 * (the page draws under the status bar).
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_webview);
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        // isHideHead defaults to false, so the bar is shown unless the caller hides it.
        binding.viewHead.setVisibility(getIntent().getBooleanExtra("isHideHead", false) ? View.GONE : View.VISIBLE);
        if (getIntent().getBooleanExtra("isImmerseView", false)) {
            // These flags let the page lay out behind the now transparent status bar; the other
            // branch keeps a white bar above the content.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().setStatusBarColor(Color.WHITE);
        }
        // Dark status-bar icons are set in both branches.
        UntilStatusBar.StatusBarLightMode(this);
        binding.tvBack.setOnClickListener(v -> onBackPressed());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the extra read in onCreate; the page's title is used only when that
                // extra is null or empty.
                if (TextUtils.isEmpty(title)) binding.tvTitle.setText(pageTitle);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void handleH5JsEvent(String js) {
        // Runs the script in the current page and ignores its result (null callback).
        binding.webView.evaluateJavascript(js, null);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and leaves the activity only when there is no
        // history left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity finishes tearing down, so its resources are
        // released.
        binding.webView.destroy();
        super.onDestroy();
    }
}
