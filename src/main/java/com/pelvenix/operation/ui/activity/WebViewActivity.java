/*
 * Opens a URL in a WebViewFragment. launch packs the URL and a title into the intent, and
 * initViews hands both to the fragment once, when the activity is first created.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.ui.fragment.WebViewFragment;

/**
 * Shows one web page, given by URL, in a WebViewFragment.
 */
public class WebViewActivity extends BaseActivity {
    private static final String URL = "url";
    private static final String TITLE = "title";

    public static void launch(Context context, String url) {
        // With no title given, the extra is an empty string rather than missing.
        launch(context, url, "");
    }

    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_container);
        // Runs only on first creation, because a recreated activity gets its fragment back from
        // the fragment manager and adding another would duplicate it.
        if (savedInstanceState == null) {
            WebViewFragment fragment = WebViewFragment.newInstance(getIntent().getStringExtra(URL),
                    getIntent().getStringExtra(TITLE), null);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
        }
    }
}
