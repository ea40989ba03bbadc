/*
 * Binds WebViewFullSreenActivity's webView field to the ProgressWebView with id webview. It looks
 * under the decor view unless a different root is given, clears the field in unbind, and throws if
 * unbind is called twice.
 */
package com.norverio.air.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.ProgressWebView;

public class WebViewFullSreenActivity_ViewBinding implements Unbinder {
  private WebViewFullSreenActivity target;

  public WebViewFullSreenActivity_ViewBinding(WebViewFullSreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewFullSreenActivity_ViewBinding(WebViewFullSreenActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    WebViewFullSreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
