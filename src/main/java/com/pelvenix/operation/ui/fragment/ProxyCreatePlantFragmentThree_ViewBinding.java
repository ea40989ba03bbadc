/*
 * Connects ProxyCreatePlantFragmentThree to its layout through ButterKnife. The constructor finds
 * each view by id inside source, checks its type and stores it in the fragment's package-visible
 * fields. Five of those views get a DebouncingOnClickListener that forwards to target.onClick. Ids
 * and field names match the fragment's @BindView and @OnClick annotations, so changing one side
 * alone breaks the lookup. unbind nulls every field and removes the listeners; it works once and
 * throws IllegalStateException if called again.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class ProxyCreatePlantFragmentThree_ViewBinding implements Unbinder {
    /**
     * Also serves as the once-only flag for unbind: null means the bindings are already cleared.
     */
    private ProxyCreatePlantFragmentThree target;

    /**
     * These keep the clickable views so unbind can remove their listeners after the fragment's own
     * fields have been nulled.
     */
    private View bntSajView;
    private View bntOtherView;
    private View ivScanView;
    private View btnPreviousView;
    private View btnSaveView;

    public ProxyCreatePlantFragmentThree_ViewBinding(final ProxyCreatePlantFragmentThree target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is absent from source,
        // so construction stops at the first missing view.
        view = Utils.findRequiredView(source, R.id.bnt_saj_p, "field 'bntSaj' and method 'onClick'");
        // castView fails if the view under this id is not a RadioButton, for example after a
        // widget type change in the layout.
        target.bntSaj = Utils.castView(view, R.id.bnt_saj_p, "field 'bntSaj'", RadioButton.class);
        bntSajView = view;
        // The forwarder passes the clicked view itself, so onClick tells sources apart by id;
        // rapid repeat taps are filtered by the debouncing base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bnt_other_p, "field 'bntOther' and method 'onClick'");
        target.bntOther = Utils.castView(view, R.id.bnt_other_p, "field 'bntOther'", RadioButton.class);
        bntOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and type-checked in one call and are not kept for
        // unbind.
        target.etSnCode = Utils.findRequiredViewAsType(source, R.id.et_sn_code, "field 'etSnCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etInverterPower = Utils.findRequiredViewAsType(source, R.id.et_inverter_power, "field 'etInverterPower'", EditText.class);
        target.tvKwp = Utils.findRequiredViewAsType(source, R.id.tv_kwp, "field 'tvKwp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onClick'");
        target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", Button.class);
        btnPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        // Android delivers no clicks to a disabled view, so while updateNextButtonState keeps
        // btnSave disabled this forwarder is not called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llOperationBtn = Utils.findRequiredViewAsType(source, R.id.ll_operation_btn, "field 'llOperationBtn'", LinearLayout.class);
        target.llBindSn = Utils.findRequiredViewAsType(source, R.id.ll_bind_sn, "field 'llBindSn'", LinearLayout.class);
        target.rgSaj = Utils.findRequiredViewAsType(source, R.id.rg_saj, "field 'rgSaj'", RadioGroup.class);
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
        target.dialogBtn = Utils.findRequiredViewAsType(source, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        target.dialogSuccess = Utils.findRequiredViewAsType(source, R.id.dialog_success, "field 'dialogSuccess'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProxyCreatePlantFragmentThree target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references into the view tree once it is
        // unbound.
        target.bntSaj = null;
        target.bntOther = null;
        target.etSnCode = null;
        target.ivScan = null;
        target.etInverterPower = null;
        target.tvKwp = null;
        target.btnPrevious = null;
        target.btnSave = null;
        target.llOperationBtn = null;
        target.llBindSn = null;
        target.rgSaj = null;
        target.tvDialogTitle = null;
        target.dialogContent = null;
        target.dialogBtn = null;
        target.dialogSuccess = null;

        // Removing the listeners stops the views from calling into the fragment after unbind.
        bntSajView.setOnClickListener(null);
        bntSajView = null;
        bntOtherView.setOnClickListener(null);
        bntOtherView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        btnPreviousView.setOnClickListener(null);
        btnPreviousView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
