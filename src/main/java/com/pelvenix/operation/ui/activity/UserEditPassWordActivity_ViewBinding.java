/*
 * Binds UserEditPassWordActivity's title bar, the three password inputs and the confirm button
 * from the given root. Taps on the back icon and on the confirm button both go to the activity's
 * single onClick, which tells them apart by view id. unbind reverses this and can run just once.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class UserEditPassWordActivity_ViewBinding implements Unbinder {
    private UserEditPassWordActivity target;
    /**
     * Both kept views are the ones that got listeners; they are held so unbind can detach them
     * after the activity's fields are cleared.
     */
    private View viewIvAction1;
    private View viewBntConfirm;

    public UserEditPassWordActivity_ViewBinding(final UserEditPassWordActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        viewIvAction1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etOldPass = Utils.findRequiredViewAsType(source, R.id.et_old_pass, "field 'etOldPass'", EditText.class);
        target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
        target.etNewConfirmPass = Utils.findRequiredViewAsType(source, R.id.et_new_confirm_pass, "field 'etNewConfirmPass'", EditText.class);
        // view is reused for the second clickable view, because viewIvAction1 has already captured
        // the first reference.
        view = Utils.findRequiredView(source, R.id.bnt_confirm, "field 'bntConfirm' and method 'onClick'");
        target.bntConfirm = Utils.castView(view, R.id.bnt_confirm, "field 'bntConfirm'", Button.class);
        viewBntConfirm = view;
        // Each view gets its own listener, but both call the same onClick, where the id check
        // chooses between finish and the password checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserEditPassWordActivity target = this.target;
        // Guards against a second call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivAction1 = null;
        target.tvTitle = null;
        target.etOldPass = null;
        target.etNewPass = null;
        target.etNewConfirmPass = null;
        target.bntConfirm = null;
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
        viewBntConfirm.setOnClickListener(null);
        viewBntConfirm = null;
    }
}
