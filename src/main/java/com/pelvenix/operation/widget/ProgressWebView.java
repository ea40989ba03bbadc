/*
 * WebView that owns a horizontal ProgressBar, added as a child view, and keeps it in step with
 * page loading. Every WebChromeClient passed to setWebChromeClient, including the default one set
 * in the constructor, is wrapped in an inner client. That inner client updates the bar, then
 * forwards each overridden callback to the given client, or falls back to the platform default
 * when the given client is null. The page client is a plain WebViewClient, which keeps navigation
 * inside this view.
 */
package com.pelvenix.operation.widget;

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
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * WebView with a thin loading bar along its top edge; the bar hides when the page is fully loaded.
 * JavaScript and DOM storage are on, and links open inside the view. A WebChromeClient set by the
 * caller gets the progress, title, script dialog, file chooser, permission and full-screen
 * callbacks.
 */
public class ProgressWebView extends WebView {
    /**
     * A child of this WebView, so it is positioned inside the web content area.
     */
    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3dp converted to pixels; at a density of 2.0 this is 6px.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // WebView.LayoutParams take width, height, x and y, and x and y of 0 pin the bar to the
        // top-left corner.
        progressBar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // A default WebViewClient makes links load in this view instead of being handed to another
        // app.
        setWebViewClient(new WebViewClient());
        // Goes through the override below, so the bar updates even if the caller never sets a
        // client.
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        // The given client is never installed itself. Only the callbacks overridden here reach it,
        // and any other WebChromeClient callback gets the platform default.
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is updated before the caller sees the progress.
                setLoadingProgress(newProgress);
                if (client != null) {
                    client.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (client != null) {
                    client.onReceivedTitle(view, title);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning super's result keeps the default dialog handling when no client is
                // set.
                return client != null ? client.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return client != null ? client.onJsConfirm(view, url, message, result) : super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return client != null ? client.onJsPrompt(view, url, message, defaultValue, result) : super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return client != null ? client.onShowFileChooser(view, filePathCallback, fileChooserParams) : super.onShowFileChooser(view, filePathCallback, fileChooserParams);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (client != null) {
                    client.onPermissionRequest(request);
                } else {
                    // With no client, the platform default handles the request.
                    super.onPermissionRequest(request);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (client != null) {
                    client.onShowCustomView(view, callback);
                } else {
                    super.onShowCustomView(view, callback);
                }
            }

            @Override
            public void onHideCustomView() {
                if (client != null) {
                    client.onHideCustomView();
                } else {
                    super.onHideCustomView();
                }
            }
        });
    }

    private void setLoadingProgress(int newProgress) {
        // Returns early if the bar has not been assigned yet.
        if (progressBar == null) {
            return;
        }
        // 100 means the page is loaded, so the bar is hidden rather than left full. Example: 40
        // shows the bar at 40, 100 hides it, and a later 10 for a new page shows it again.
        if (newProgress >= 100) {
            progressBar.setVisibility(GONE);
        } else {
            progressBar.setVisibility(VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }
}
