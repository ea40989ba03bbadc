/*
 * Keeps the url and the close-button choice in fields until onCreate builds the views, then
 * applies them there; after that loadUrl and showClose act on the views directly. Both setters
 * check their view for null because onCreate has not run before the first show.
 */
package com.pelvenix.operation.widget.webview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.ProgressWebView;

/**
 * Dialog showing a web page, such as a campaign or a renewal reminder, with an optional close
 * button. loadUrl may be called before show.
 */
public class WebViewDialog extends Dialog {
    private ProgressWebView webView;
    private ImageView ivClose;
    private String url;
    private boolean showClose = true;
    private boolean playAnimate = true;

    public WebViewDialog(Activity activity) {
        super(activity);
        // A window feature has to be requested before content is set, and onCreate sets it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_webview);
        webView = (ProgressWebView) findViewById(R.id.webview);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A transparent window background lets only the layout's own drawing show, and
        // MATCH_PARENT stretches the dialog to the window's full width.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Zero as the animation resource turns the window animations off; the flag is read
            // only here, so setPlayAnimate must come before the first show.
            if (!playAnimate) {
                window.setWindowAnimations(0);
            }
        }
        // Loads a url that loadUrl stored before the web view existed.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public void loadUrl(String url) {
        this.url = url;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void showClose(boolean showClose) {
        this.showClose = showClose;
        if (ivClose != null) {
            ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        }
    }

    /** false shows and hides the dialog without the window animation. */
    public void setPlayAnimate(boolean playAnimate) {
        this.playAnimate = playAnimate;
    }
}
