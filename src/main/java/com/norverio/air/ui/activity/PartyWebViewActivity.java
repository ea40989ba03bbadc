/*
 * Loads the page named by the url extra into a progress web view with JavaScript and DOM storage
 * turned on. Each title the page reports is copied into the title bar. launch is the way in, the
 * back icon just finishes, and the web view is destroyed with the activity.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.widget.ProgressWebView;

/**
 * Shows the page of a promotion (from the activity pop-up or the floating button). The title bar
 * takes the page's own title.
 */
public class PartyWebViewActivity extends BaseActivity {

    /**
     * Intent extra key for the page address, shared by launch and initViews.
     */
    public final static String URL = "url";

    private ProgressWebView webView;
    private TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_web_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ImageView ivAction1 = (ImageView) findViewById(R.id.iv_action_1);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (ProgressWebView) findViewById(R.id.webview);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String url = getIntent().getStringExtra(URL);
        // With a missing or empty url, nothing is configured or loaded, and the screen stays blank
        // with an empty title.
        if (!TextUtils.isEmpty(url)) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // A plain WebViewClient keeps link navigation inside this view instead of handing it
            // to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // Runs again for every page reached by navigation, so the bar shows the latest
                    // page's title.
                    tvTitle.setText(title);
                }
            });
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Destroyed before super.onDestroy so that the page stops when the screen closes.
            webView.destroy();
        }
        super.onDestroy();
    }

    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, PartyWebViewActivity.class);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }
}
