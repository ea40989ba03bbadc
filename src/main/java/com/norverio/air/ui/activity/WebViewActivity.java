/*
 * Reads the url and title extras set by launch, shows the title in the bar and loads the url with
 * JavaScript turned on. The back icon finishes the screen, and the web view is destroyed with it.
 * Unlike PartyWebViewActivity, it keeps the caller's title and does not enable DOM storage.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.widget.ProgressWebView;

/**
 * Shows one web page (such as the user agreement) under a title bar with a back button. The title
 * comes from the caller.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Extra keys shared by launch and initViews. A caller that builds its own Intent must use
     * these same keys.
     */
    public final static String URL = "url";
    public final static String TITLE = "title";

    private ProgressWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_web_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ImageView ivAction1 = (ImageView) findViewById(R.id.iv_action_1);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (ProgressWebView) findViewById(R.id.webview);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing title extra gives null, which the TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra(TITLE));
        String url = getIntent().getStringExtra(URL);
        // A null or empty url leaves the web view blank, and JavaScript is enabled only when a
        // page is actually loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.getSettings().setJavaScriptEnabled(true);
            // Keeps link taps inside this web view instead of passing them to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Destroyed before the activity's own teardown so that the page stops when the screen
            // closes.
            webView.destroy();
        }
        super.onDestroy();
    }

    public static void launch(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }
}
