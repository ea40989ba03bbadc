/*
 * Binds the wallet password-change fragment to its layout. The constructor stores the outer
 * layout, the password input, the input row, six text views text1 to text6, the error text, the
 * next button and the theme tip in the fragment's fields. unbind nulls the same twelve fields, and
 * it may run only once per instance.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class WalletModifyPasswordFragment_ViewBinding implements Unbinder {
    private WalletModifyPasswordFragment target;

    public WalletModifyPasswordFragment_ViewBinding(final WalletModifyPasswordFragment target, View source) {
        this.target = target;
        // rlWalletModifyPwd is typed LinearLayout here, so the view with that id must be a
        // LinearLayout; otherwise the lookup fails with an exception naming the field.
        target.rlWalletModifyPwd = Utils.findRequiredViewAsType(source, R.id.rl_wallet_modify_pwd, "field 'rlWalletModifyPwd'", LinearLayout.class);
        target.etModifyPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd, "field 'etModifyPwd'", EditText.class);
        target.llInputPwd = Utils.findRequiredViewAsType(source, R.id.ll_input_pwd, "field 'llInputPwd'", LinearLayout.class);
        // The six text views come from the ids text_1 to text_6, in that order.
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
        target.text5 = Utils.findRequiredViewAsType(source, R.id.text_5, "field 'text5'", TextView.class);
        target.text6 = Utils.findRequiredViewAsType(source, R.id.text_6, "field 'text6'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.tvThemeTip = Utils.findRequiredViewAsType(source, R.id.tv_theme_tip, "field 'tvThemeTip'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletModifyPasswordFragment target = this.target;
        // Unbinding twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The fields are nulled so the fragment holds none of the layout's views after unbinding.
        target.rlWalletModifyPwd = null;
        target.etModifyPwd = null;
        target.llInputPwd = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;
        target.text5 = null;
        target.text6 = null;
        target.tvError = null;
        target.btnNext = null;
        target.tvThemeTip = null;
    }
}
