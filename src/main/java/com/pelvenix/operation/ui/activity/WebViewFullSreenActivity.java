/*
 * Opens the URL from its intent full screen in a WebView with JavaScript on. It also exposes a
 * close hook that the page can call to end the activity. initViews does all the setup.
 */
package com.pelvenix.operation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;

/**
 * 单纯的用来加载网页: a full-screen page for the URL it is given. The page closes it through the
 * "appfunction" script interface.
 */
public class WebViewFullSreenActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    public final static String URL = "url";

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_web_full;
    }

    /**
     * 供网页调用的js接口，调用后关闭当前页面
     */
    public class JsCloseCurrWeb {
        /**
         * The annotation is what makes this method callable from page script; the argument is
         * ignored.
         */
        @JavascriptInterface
        public void closeWebJs(String data) {
            finish();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(URL);
        // All WebView setup sits under this check, so an empty URL also leaves JavaScript off and
        // the close hook unregistered.
        if (!TextUtils.isEmpty(url)) {
            webView.setWebChromeClient(new WebChromeClient());
            // A WebViewClient keeps link navigation inside this WebView instead of handing it to
            // another app.
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);//设置网页和JavaScript交互
            // Registered before loadUrl so the first loaded page already sees the appfunction
            // object.
            webView.addJavascriptInterface(new JsCloseCurrWeb(), "appfunction");
            webView.loadUrl(url);
        }
    }

    /**
     * A null or empty url opens a blank screen.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewFullSreenActivity.class);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }
}
