/*
 * ButterKnife binder for AboutActivity. The constructor looks up six views in the given root by
 * id, casts each one and stores it in the activity's field; unbind sets those fields back to null.
 * Binding has to happen before the fields are used, and unbind may run only once.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, quoting the field description, when
        // the id is missing from the layout or the view has a different type.
        target.ivAction1 = Utils.findRequiredViewAsType(source, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_copy_right = Utils.findRequiredViewAsType(source, R.id.tv_copy_right, "field 'tv_copy_right'", TextView.class);
        target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
        target.tv_check_version = Utils.findRequiredViewAsType(source, R.id.tv_check_version, "field 'tv_check_version'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind finds target already null and throws, so it must be called exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so this binder no longer holds a reference to the activity.
        this.target = null;
        target.ivAction1 = null;
        target.tvTitle = null;
        target.tv_version = null;
        target.tv_copy_right = null;
        target.tv_agreement = null;
        target.tv_check_version = null;
    }
}
