/*
 * Shows a titled web page loaded either from a URL or from an HTML string passed in the fragment
 * arguments. newInstance stores the three values in the argument bundle, onCreate reads them back,
 * and initView loads the page. setListener makes both the exit icon and the agreement button
 * finish the activity. On API 23 and above it shows that button only when the page is scrolled
 * near its bottom.
 */
package com.pelvenix.operation.ui.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.widget.ProgressWebView;

public class WebViewFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;

    private static final String URL = "url";
    private static final String TITLE = "title";
    private static final String CONTENT = "CONTENT";
    ScrollView scrollView;
    private ProgressWebView webView;
    private Button btn_web_agreement;
    final Activity MyActivity = getActivity();

    private String url;
    private String title;
    private String content;

    /**
     * The values go into the arguments bundle rather than fields, so they are restored when the
     * framework recreates the fragment.
     */
    public static WebViewFragment newInstance(String url, String title, String content) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("", "==>>onCreate Web");
        // Without arguments all three values stay null, which later leaves the title blank and
        // loads nothing.
        if (getArguments() != null) {
            url = getArguments().getString(URL);
            title = getArguments().getString(TITLE);
            content = getArguments().getString(CONTENT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        webView = mRootView.findViewById(R.id.webview);
        btn_web_agreement = mRootView.findViewById(R.id.btn_web_agreement);
        scrollView = mRootView.findViewById(R.id.scrollView);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_exit);

        tvTitle.setText(title);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
            }
        });
        // A non-empty URL wins over content; if both are empty, nothing is loaded.
        if (!TextUtils.isEmpty(url)) {

            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(content)) {

            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            // The HTML is rendered with a null base URL, so the platform resolves relative links
            // against about:blank.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        }
    }

    @Override
    public void setListener() {
        // The activity is captured when the listeners are set, and both handlers finish that same
        // activity.
        final Activity MyActivity = getActivity();
        btn_web_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyActivity.finish();
            }
        });

        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyActivity.finish();
            }
        });
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.e("<<<<<<", "" + (webView.getContentHeight() * webView.getScale() - (webView.getHeight() + scrollY)));

                    // The remaining distance below the viewport is content height times scale,
                    // minus visible height plus scroll offset. For example, 2000 × 1.5 = 3000,
                    // minus (1000 + 1500), gives 500, which is over 400, so the button hides;
                    // scrollY 1700 gives 300, so it shows.
                    if (webView.getContentHeight() * webView.getScale() - (webView.getHeight() + scrollY) > 400) {
                        btn_web_agreement.setVisibility(View.GONE);
                    } else {
                        btn_web_agreement.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Versions below API 23 lack this scroll callback, so the button is simply shown.
            btn_web_agreement.setVisibility(View.VISIBLE);
        }
    }


}
