/*
 * Shows a web page inside a dialog and lets that page's JavaScript close the dialog and pick a
 * screen to open. The caller constructs it with an Activity and URL, then must call builder()
 * before any setter or show(), since builder inflates the WebView and creates the Dialog that
 * those methods use. The dialog is shown when the page finishes loading. The page reaches native
 * code through JsInterface, registered as "control", whose handler posts a dismissal and then
 * routes on the parsed type. Dismissing destroys the WebView, so a dismissed instance needs
 * builder() again before reuse.
 */
package com.norverio.air.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.response.PartyBean;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.event.SwitchPageEvent;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.activity.PartyWebViewActivity;
import com.norverio.air.ui.activity.SettingActivity;
import com.norverio.air.ui.activity.WebViewFullSreenActivity;
import com.norverio.air.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class PartyAlertDialog implements View.OnClickListener {

    /**
     * Only read by the listener that setPositiveButton installs; the default close handler
     * dismisses unconditionally.
     */
    private boolean mIsAutoDismiss = true;
    private ImageView iv_close;
    private Activity mContext;
    private Dialog dialog;
    private WebView webView;
    private Display display;
    private String url;
    /**
     * Looper of the constructing thread, or null if it has none; checkThread compares against it.
     */
    private final Looper mWebViewThread = Looper.myLooper();

    public PartyAlertDialog(Activity context, String url) {
        this.mContext = context;
        this.url = url;
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PartyAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.air_view_party_alertdialog,
                null);

        iv_close = view.findViewById(R.id.iv_close);
        webView = view.findViewById(R.id.webview);
        // 定义Dialog布局和参数
        iv_close.setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Page scripts call control.helloJs with a JSON string to reach JsInterface.
        webView.addJavascriptInterface(new JsInterface(), "control");
        webView.setWebChromeClient(new WebChromeClient());
        // Showing from onPageFinished makes the dialog appear once the page has loaded; repeated
        // finish callbacks are harmless because show() checks isShowing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                show();
            }
        });
        // show() checks dialog for null, so a finish callback with no dialog yet does nothing.
        webView.loadUrl(url);
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so the dismissal, which
     * touches the Dialog and destroys the WebView, is posted to the AppContextC handler instead of
     * running inline.
     */
    private void safeDismiss() {
        AppContextC.getMy().getHandler().post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    public PartyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PartyAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }



    /**
     * Replaces the default close behavior: the caller's listener runs first, then the dialog
     * dismisses only if auto dismiss is still on.
     */
    public PartyAlertDialog setPositiveButton(final View.OnClickListener listener) {

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                if (mIsAutoDismiss) {
                    dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Returns quietly without an Activity or before builder(); if Dialog.show throws, the WebView
     * is torn down so the page is not left loaded behind a dialog that never appeared.
     */
    public void show() {
        try {
            if (mContext == null) {
                return;
            }
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            destoryWeb();
        }
    }

    /**
     * The WebView is destroyed only when the dialog was showing; calling this on a hidden dialog
     * leaves it alive.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            destoryWeb();
        }
    }

    /**
     * Nulling webView makes a second call skip the teardown.
     */
    private void destoryWeb() {
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
                webView.clearCache(true);
                webView.clearHistory();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public PartyAlertDialog setAutoDissmiss(boolean autoDissmiss) {
        this.mIsAutoDismiss = autoDissmiss;
        return this;
    }

    /**
     * Logs a warning with a stack trace and returns false when the current looper differs from the
     * captured one; with no captured looper it returns true.
     */
    private boolean checkThread() {
        if (mWebViewThread != null && Looper.myLooper() != mWebViewThread) {
            Log.w("PartyAlertDialog", Log.getStackTraceString(new Throwable(
                    "A WebView method was called on thread '" +
                            Thread.currentThread().getName() + "'. " +
                            "All WebView methods must be called on the same thread. " +
                            "(Expected Looper " + mWebViewThread + " called on " +
                            Looper.myLooper() + ", FYI main Looper is " + Looper.getMainLooper() +
                            ")")));
            return false;
        }
        return true;
    }

    /**
     * Parses the argument with Gson into a PartyBean and routes on its type: a null bean or type,
     * and type "1", only dismiss; "2" opens its URL in PartyWebViewActivity; "3" picks a screen by
     * its jump keyword after case folding. The dismissal is posted before routing, and any
     * exception, such as malformed JSON, also ends in a posted dismissal.
     */
    private class JsInterface {
        @JavascriptInterface
        public void helloJs(String args) {
            try {
                Gson gson = new Gson();
                // 解析
                PartyBean partyBean = gson.fromJson(args, new TypeToken<PartyBean>() {
                }.getType());
                if (partyBean == null || partyBean.getType() == null) {
                    safeDismiss();
                } else {
                    safeDismiss();
                    switch (partyBean.getType()) {
                        case "1":
                            break;
                        case "2":
                            if (partyBean.getUrl().isEmpty()) {
                                return;
                            }
                            PartyWebViewActivity.launch(mContext, partyBean.getUrl());
                            break;
                        case "3":
                            // A null or empty jump, or one matching these keywords, ends here with
                            // no navigation.
                            if (partyBean.getJump() == null || partyBean.getJump().isEmpty()
                                    || "IOT".equals(partyBean.getJump().toUpperCase())
                                    || "order".equals(partyBean.getJump().toLowerCase())
                                    || "operation".equals(partyBean.getJump().toLowerCase())
                                    || "operationlib".equals(partyBean.getJump().toUpperCase())
                            ) {
                                return;
                            }
                            // Example: a jump of "Feedback" lowercases to "feedback" and opens the
                            // full-screen suggestion form, whose query carries the token, the uid
                            // as passKey, English, the app version and the project name.
                            if ("feedback".equals(partyBean.getJump().toLowerCase())) {
                                String token = AuthManager.getInstance().getUser().getToken();
                                String userUid = AuthManager.getInstance().getUser().getUserUid();
                                String appVersionName = Utils.getPackageVersionName();
                                String urlString =
                                        ApiConstants.getBaseUrl() + "suggestion/suggestionForm?"
                                                + "token=" + token
                                                + "&passKey=" + userUid
                                                + "&lang=en"
                                                + "&appVersion=" + appVersionName
                                                + "&appProjectName=" + "op4c";
                                WebViewFullSreenActivity.launch(mContext, urlString);
                            } else if ("setting".equals(partyBean.getJump().toLowerCase())) {
                                SettingActivity.launch(mContext);
                            } else if ("person".equals(partyBean.getJump().toLowerCase())) {
                                // The person page is reached by posting SwitchPageEvent(3) on the
                                // default EventBus rather than by launching an activity.
                                EventBus.getDefault().post(new SwitchPageEvent(3));
                            } else if ("coupon".equals(partyBean.getJump().toLowerCase())) {
                            } else if ("warranty".equals(partyBean.getJump().toLowerCase())) {
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                safeDismiss();
            }
        }
    }
}
