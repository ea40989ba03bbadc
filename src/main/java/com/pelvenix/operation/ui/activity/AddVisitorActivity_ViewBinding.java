/*
 * Connects AddVisitorActivity's annotated fields and its onViewClicked handler to views found
 * under a source view, and undoes that in unbind. Four clickable views (the back icon, the plant
 * label, cancel and add) are looked up, cast and stored in fields of this class. Each gets a
 * DebouncingOnClickListener that forwards to onViewClicked. Three more views are only assigned to
 * fields. unbind may run once: it nulls the activity's fields, removes the listeners and drops the
 * stored views.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class AddVisitorActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private AddVisitorActivity target;

    /**
     * Kept only for clickable views, so unbind can remove their listeners. Views with no click
     * handler need no entry here.
     */
    private View ivListAction1View;

    private View tvChosePlantView;
    private View btnCancelView;
    private View btnAddView;

    /**
     * Uses the window's decor view as the search root. It must run after the activity's content
     * view is set, or the required lookups fail.
     */
    public AddVisitorActivity_ViewBinding(AddVisitorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddVisitorActivity_ViewBinding(final AddVisitorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with a message naming this field and method, if the id is
        // missing from the layout. castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_list_action_1, "field 'ivListAction1' and method 'onViewClicked'");
        target.ivListAction1 = Utils.castView(view, R.id.iv_list_action_1, "field 'ivListAction1'", ImageView.class);
        ivListAction1View = view;
        // The debouncing listener drops rapid repeat clicks, then hands the view to onViewClicked,
        // which picks the action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and type-checked in a single call.
        target.tvUserListTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_list_title, "field 'tvUserListTitle'", TextView.class);
        target.layoutListActionBar = Utils.findRequiredViewAsType(source, R.id.layout_list_action_bar, "field 'layoutListActionBar'", RelativeLayout.class);
        target.etVisitorName = Utils.findRequiredViewAsType(source, R.id.et_visitor_name, "field 'etVisitorName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_chose_plant, "field 'tvChosePlant' and method 'onViewClicked'");
        target.tvChosePlant = Utils.castView(view, R.id.tv_chose_plant, "field 'tvChosePlant'", TextView.class);
        tvChosePlantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local so the activity's fields can still be cleared after
        // this.target is nulled.
        AddVisitorActivity target = this.target;
        // A second call finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivListAction1 = null;
        target.tvUserListTitle = null;
        target.layoutListActionBar = null;
        target.etVisitorName = null;
        target.tvChosePlant = null;
        target.btnCancel = null;
        target.btnAdd = null;

        // Each anonymous listener captures the activity, so removing it stops the views from
        // holding the activity through their click handlers.
        ivListAction1View.setOnClickListener(null);
        ivListAction1View = null;
        tvChosePlantView.setOnClickListener(null);
        tvChosePlantView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
