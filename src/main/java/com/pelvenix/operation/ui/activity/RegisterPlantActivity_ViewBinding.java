/*
 * Wires a RegisterPlantActivity to its layout. The constructor looks up each required view under
 * the given root, stores it in the activity's matching field and attaches a click handler to the
 * first action icon. unbind later clears those fields and the handler. The constructor must run
 * before the activity touches any bound field, and unbind may run only once per binding.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.KeyboardRelativeLayout;

public class RegisterPlantActivity_ViewBinding implements Unbinder {
    private RegisterPlantActivity target;
    /**
     * Kept only so unbind can remove the click listener it set, since the activity's own ivAction1
     * field is already nulled by that point.
     */
    private View viewIvAction1;

    public RegisterPlantActivity_ViewBinding(final RegisterPlantActivity target, View source) {
        this.target = target;
        View view;
        // Looked up as a plain View first, so one reference serves both the typed field and the
        // listener. A missing id makes the lookup throw rather than return null, with the quoted
        // text naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        viewIvAction1 = view;
        // Taps pass through a debouncing listener, so a rapid second tap before the first is
        // handled is dropped. Accepted taps reach the activity's onClick with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
        target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
        target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
        target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.rlForm = Utils.findRequiredViewAsType(source, R.id.rl_form, "field 'rlForm'", KeyboardRelativeLayout.class);
        target.registerStationFlayout = Utils.findRequiredViewAsType(source, R.id.register_station_flayout, "field 'registerStationFlayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RegisterPlantActivity target = this.target;
        // target is nulled just below, so a second unbind call fails here instead of touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivAction1 = null;
        target.tvTitle = null;
        target.tvTitleExit = null;
        target.ivAction2 = null;
        target.ivAction3 = null;
        target.viewTitleBar = null;
        target.tvSubTitle = null;
        target.rlForm = null;
        target.registerStationFlayout = null;
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
    }
}
