/*
 * Butter Knife binder for the order-creation result pop-up. The constructor looks up twelve views
 * in source and stores them on the target's fields, and unbind drops the target and nulls those
 * same fields. The binder holds the target until unbind runs.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class PoupCreateOpOrderResult_ViewBinding implements Unbinder {
    private PoupCreateOpOrderResult target;

    public PoupCreateOpOrderResult_ViewBinding(final PoupCreateOpOrderResult target, View source) {
        this.target = target;
        target.img_create_result = Utils.findRequiredViewAsType(source, R.id.img_create_result, "field 'img_create_result'", ImageView.class);
        target.tv_check_order = Utils.findRequiredViewAsType(source, R.id.tv_check_order, "field 'tv_check_order'", TextView.class);
        target.tv_create_done = Utils.findRequiredViewAsType(source, R.id.tv_create_done, "field 'tv_create_done'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        // Field and id names differ here: tabll_create_success is bound to
        // R.id.tab_create_success.
        target.tabll_create_success = Utils.findRequiredViewAsType(source, R.id.tab_create_success, "field 'tabll_create_success'", TableLayout.class);
        // ll_create_field is bound to R.id.ll_creater_field. The quoted string names the field and
        // appears only in the error message thrown when the view is missing or has the wrong type.
        target.ll_create_field = Utils.findRequiredViewAsType(source, R.id.ll_creater_field, "field 'll_create_field'", LinearLayout.class);
        target.tv_field = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tv_field'", TextView.class);
        target.tv_cancel_tips = Utils.findRequiredViewAsType(source, R.id.tv_cancel_tips, "field 'tv_cancel_tips'", TextView.class);
        target.tv_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tv_order_create_time'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.ll_poup_create_order = Utils.findRequiredViewAsType(source, R.id.ll_poup_create_order, "field 'll_poup_create_order'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PoupCreateOpOrderResult target = this.target;
        // Guards against a second unbind. The target is read into a local before this.target is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every field set in the constructor is nulled here, so a field added above needs a
        // matching line here.
        target.img_create_result = null;
        target.tv_check_order = null;
        target.tv_create_done = null;
        target.tv_title = null;
        target.tv_order_num = null;
        target.tabll_create_success = null;
        target.ll_create_field = null;
        target.tv_field = null;
        target.tv_cancel_tips = null;
        target.tv_order_create_time = null;
        target.tv_create_time = null;
        target.ll_poup_create_order = null;
    }
}
