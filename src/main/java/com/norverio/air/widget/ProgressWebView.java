/*
 * Adds a 3dp horizontal ProgressBar as a child at the top-left of the WebView and installs an
 * internal WebChromeClient that drives it. The caller's own WebChromeClient is kept in a field
 * rather than installed. The internal client forwards the callbacks it overrides to that field and
 * falls back to the WebChromeClient defaults when it is null. The bar shows while progress is
 * below 100 and is hidden at 100.
 */
package com.norverio.air.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.norverio.air.utils.ViewUtils;

/**
 * WebView with a thin progress bar along its top edge that fills while a page loads and hides
 * when loading ends. A WebChromeClient set by the caller still gets the progress, title, script
 * dialog, file chooser, permission and full-screen callbacks.
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressBar;
    /**
     * Caller's client, or null. Only the callbacks overridden in ProgressChromeClient ever reach
     * it; any other chrome callback gets the default behaviour.
     */
    private WebChromeClient chromeClient;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Inherited absolute-layout params: full width, 3dp high, at x 0 and y 0, so the bar lies
        // over the top edge of the page.
        progressBar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(3), 0, 0));
        addView(progressBar);
        // super is required here because the overridden setWebChromeClient below only stores the
        // client, so calling it would never install the progress client.
        super.setWebChromeClient(new ProgressChromeClient());
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Storing instead of installing keeps the progress client in place. Passing null makes
        // every forwarded callback fall back to the defaults.
        this.chromeClient = client;
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. A later value below 100, as when a new page starts
            // loading, makes it visible again in the else branch.
            if (newProgress >= 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            if (chromeClient != null) {
                chromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (chromeClient != null) {
                chromeClient.onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The caller's return value decides whether it handled the dialog; with no caller
            // client, the WebView's default handling applies.
            return chromeClient != null ? chromeClient.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return chromeClient != null ? chromeClient.onJsConfirm(view, url, message, result) : super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return chromeClient != null ? chromeClient.onJsPrompt(view, url, message, defaultValue, result) : super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return chromeClient != null ? chromeClient.onShowFileChooser(view, filePathCallback, fileChooserParams) : super.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (chromeClient != null) {
                chromeClient.onPermissionRequest(request);
            } else {
                super.onPermissionRequest(request);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (chromeClient != null) {
                chromeClient.onShowCustomView(view, callback);
            } else {
                super.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (chromeClient != null) {
                chromeClient.onHideCustomView();
            } else {
                super.onHideCustomView();
            }
        }
    }
}
