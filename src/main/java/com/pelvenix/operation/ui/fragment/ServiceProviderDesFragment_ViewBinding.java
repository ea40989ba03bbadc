/*
 * Binds the description fragment's views. The constructor looks up the creation-time text view,
 * the address text view and the progress web view in the inflated layout and stores each in the
 * fragment's field. unbind sets the same three fields back to null. Each instance serves one
 * binding and may be unbound only once.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.ProgressWebView;

public class ServiceProviderDesFragment_ViewBinding implements Unbinder {
    private ServiceProviderDesFragment target;

    public ServiceProviderDesFragment_ViewBinding(final ServiceProviderDesFragment target, View source) {
        this.target = target;
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tvAdress, "field 'tvAdress'", TextView.class);
        target.des_webview = Utils.findRequiredViewAsType(source, R.id.des_webview, "field 'des_webview'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        ServiceProviderDesFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCreateTime = null;
        target.tvAdress = null;
        target.des_webview = null;
    }
}
