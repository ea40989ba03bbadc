/*
 * Shows a full-screen web page whose address arrives in the URL intent extra, which launch puts
 * there. initViews reads the extra and, only when it is non-empty, installs plain chrome and view
 * clients, loads the page, enables JavaScript and exposes JsCloseCurrWeb to scripts under the name
 * appfunction. Its closeWebJs finishes the activity. getResources is overridden so that every
 * lookup goes through a default configuration.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.widget.ProgressWebView;

/**
 * 单纯的用来加载网页
 */

public class WebViewFullSreenActivity extends BaseActivity {


    /**
     * Filled in by WebViewFullSreenActivity_ViewBinding from the view with id webview.
     */
    @BindView(R.id.webview)
    ProgressWebView webView  ;

    public final static String TITLE = "title";
    public final static String CONTENT = "CONTENT";

    public final static String URL = "url";
    public String url ;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_web_full;
    }

    /**
     * 供网页调用的js接口，调用后关闭当前页面
     */
    public class JsCloseCurrWeb {
        /**
         * Runs on a WebView background thread, not the UI thread, when a page calls
         * appfunction.closeWebJs(...); finish() is how the page closes this screen.
         */
        @JavascriptInterface
        public void closeWebJs(String data) {

            if (!data.equals("")) {

            }
            if(!data.equals("")){

            }
            finish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        url = getIntent().getStringExtra(URL);
        // With no URL, nothing is set up or loaded and the web view stays blank.
        if(!TextUtils.isEmpty(url)){
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(true);//设置网页和JavaScript交互
            webView.addJavascriptInterface(new JsCloseCurrWeb(), "appfunction");//设置网页和JavaScript交互

        }
    }
    /**
     * Passes url under the URL key, which initViews reads back with getStringExtra.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewFullSreenActivity.class);
        intent.putExtra(URL,url);
        activity.startActivity(intent);
        Log.d("","==>>4C:"+url);
    }
    @Override
    public Resources getResources() {
        // Every call replaces the Resources configuration with Configuration.setToDefaults(), so
        // values such as font scale fall back to their defaults instead of the system settings.
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }

}
