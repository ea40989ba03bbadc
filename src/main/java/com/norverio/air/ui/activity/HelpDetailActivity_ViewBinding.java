/*
 * Looks up HelpDetailActivity's four views by id under a root view, stores them in its fields, and
 * clears them in unbind. No click handlers are attached here.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
    private HelpDetailActivity target;

    public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
        // Binds against the window's decor view, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
        this.target = target;

        target.iv_action_1 = Utils.findRequiredViewAsType(source, R.id.iv_action_1, "field 'iv_action_1'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_help_detail = Utils.findRequiredViewAsType(source, R.id.tv_help_detail, "field 'tv_help_detail'", TextView.class);
        target.tv_help_no_content = Utils.findRequiredViewAsType(source, R.id.tv_help_no_content, "field 'tv_help_no_content'", TextView.class);
    }

    @Override
    public void unbind() {
        HelpDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_action_1 = null;
        target.tv_title = null;
        target.tv_help_detail = null;
        target.tv_help_no_content = null;
    }
}
