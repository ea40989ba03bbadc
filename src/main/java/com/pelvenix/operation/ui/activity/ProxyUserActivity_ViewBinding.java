/*
 * Binds a ProxyUserActivity to its views. The constructor finds each id under source, fills
 * twenty-two target fields and attaches debounced click listeners to seven views, each of which
 * calls target.onClick. unbind() reverses this by nulling the fields and removing the listeners.
 * It may run only once after construction.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ProxyUserActivity_ViewBinding implements Unbinder {
    private ProxyUserActivity target;
    /**
     * One field for each clickable view, seven in all, kept only so unbind() can remove their
     * listeners. Three of these views have no field on the target.
     */
    private View viewIvAction1;
    private View viewTvAreaCodeContent;
    private View viewBtnSave;
    private View viewIvAction2;
    private View viewIvListAction1;
    private View viewIvListAction2;
    private View viewIvAction3;

    /**
     * A missing id or a view of the wrong type throws at once, with the field or method
     * description in the message, so the layout must contain every id looked up here.
     */
    public ProxyUserActivity_ViewBinding(final ProxyUserActivity target, View source) {
        this.target = target;
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView followed by castView is used where a view is both a field and a click
        // source, so the same View object fills the field and gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        viewIvAction1 = view;
        // The clicked view is passed through, so one handler can serve all seven sources.
        // Debouncing drops a second click that fires before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.trErrorMail = Utils.findRequiredViewAsType(source, R.id.tr_error_mail, "field 'trErrorMail'", TableRow.class);
        view = Utils.findRequiredView(source, R.id.tv_area_code_content, "field 'tvAreaCodeContent' and method 'onClick'");
        target.tvAreaCodeContent = Utils.castView(view, R.id.tv_area_code_content, "field 'tvAreaCodeContent'", TextView.class);
        viewTvAreaCodeContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tableNotice = Utils.findRequiredViewAsType(source, R.id.table_notice, "field 'tableNotice'", TableRow.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cbAction3 = Utils.findRequiredViewAsType(source, R.id.cb_action_3, "field 'cbAction3'", CheckBox.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        target.tv_user_list_title = Utils.findRequiredViewAsType(source, R.id.tv_user_list_title, "field 'tv_user_list_title'", TextView.class);
        target.swipeRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_recycler, "field 'swipeRefreshRecycler'", SwipeRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.createActionBar = Utils.findRequiredViewAsType(source, R.id.create_action_bar, "field 'createActionBar'", RelativeLayout.class);
        target.listActionBar = Utils.findRequiredViewAsType(source, R.id.list_action_bar, "field 'listActionBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onClick'");
        target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
        viewIvAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.trErrorPhone = Utils.findRequiredViewAsType(source, R.id.tr_error_phone, "field 'trErrorPhone'", TableRow.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.tablePhone = Utils.findRequiredViewAsType(source, R.id.table_phone, "field 'tablePhone'", TableRow.class);
        target.tvErrorMail = Utils.findRequiredViewAsType(source, R.id.tv_error_mail, "field 'tvErrorMail'", TextView.class);
        target.tvErrorPhone = Utils.findRequiredViewAsType(source, R.id.tv_error_phone, "field 'tvErrorPhone'", TextView.class);
        // iv_list_action_1, iv_list_action_2 and iv_action_3 are bound for clicks only. The
        // description names just the method and no target field is set, so these views reach the
        // activity only through onClick.
        view = Utils.findRequiredView(source, R.id.iv_list_action_1, "method 'onClick'");
        viewIvListAction1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_list_action_2, "method 'onClick'");
        viewIvListAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_3, "method 'onClick'");
        viewIvAction3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProxyUserActivity target = this.target;
        // target doubles as the bound flag. Null means unbind already ran, so a second call throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding drops its reference to the activity. The local copy is used
        // for the field resets below.
        this.target = null;
        // All twenty-two fields set in the constructor are reset here. Code that touches them
        // after unbind() gets a NullPointerException.
        target.tvTitle = null;
        target.ivAction1 = null;
        target.etName = null;
        target.trErrorMail = null;
        target.tvAreaCodeContent = null;
        target.tableNotice = null;
        target.btnSave = null;
        target.cbAction3 = null;
        target.rlLayout = null;
        target.etSearchContent = null;
        target.tv_user_list_title = null;
        target.swipeRefreshRecycler = null;
        target.swipeRefreshLayout = null;
        target.createActionBar = null;
        target.listActionBar = null;
        target.ivAction2 = null;
        target.trErrorPhone = null;
        target.etPhoneNum = null;
        target.etEmail = null;
        target.tablePhone = null;
        target.tvErrorMail = null;
        target.tvErrorPhone = null;
        // Each of the seven listeners is removed. Otherwise the views would keep the anonymous
        // listeners, and through them the activity, reachable. The stored views are then dropped.
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
        viewTvAreaCodeContent.setOnClickListener(null);
        viewTvAreaCodeContent = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewIvAction2.setOnClickListener(null);
        viewIvAction2 = null;
        viewIvListAction1.setOnClickListener(null);
        viewIvListAction1 = null;
        viewIvListAction2.setOnClickListener(null);
        viewIvListAction2 = null;
        viewIvAction3.setOnClickListener(null);
        viewIvAction3 = null;
    }
}
