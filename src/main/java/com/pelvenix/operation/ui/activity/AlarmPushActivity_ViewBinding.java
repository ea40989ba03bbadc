/*
 * ButterKnife binder for AlarmPushActivity. Eight views are found by id and stored in the
 * activity's fields, and five of them (the action icon, three buttons and the save button) also
 * get a click listener that forwards to target.onClick, so onClick has to tell them apart by the
 * view it receives. The binder keeps its own reference to each clickable view so that unbind can
 * remove the listeners after it has nulled the activity's fields, and unbind throws if it is
 * called twice.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class AlarmPushActivity_ViewBinding implements Unbinder {
    private AlarmPushActivity target;
    /**
     * Each of these five fields is a view that this binder gave a listener, kept so unbind can
     * detach it even after the activity's own field is null.
     */
    private View viewIvAction1;
    private View viewButton1;
    private View viewButton2;
    private View viewButton3;
    private View viewBntSave;

    public AlarmPushActivity_ViewBinding(final AlarmPushActivity target, View source) {
        this.target = target;
        View view;
        // The lookup and the cast are separate steps here because the same view also needs a
        // listener; the description names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        viewIvAction1 = view;
        // DebouncingOnClickListener shares one enabled flag among all such listeners, so a second
        // click on any of them is dropped until the main thread runs the posted reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The switch and the content layout only get fields from this binder, with no listener.
        target.swich = Utils.findRequiredViewAsType(source, R.id.switch_alarm_push, "field 'swich'", Switch.class);
        target.ll_alarm_content = Utils.findRequiredViewAsType(source, R.id.ll_alarm_push_content, "field 'll_alarm_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClick'");
        target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
        viewButton1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
        target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
        viewButton2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClick'");
        target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
        viewButton3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bnt_save, "field 'bntSave' and method 'onClick'");
        target.bntSave = Utils.castView(view, R.id.bnt_save, "field 'bntSave'", Button.class);
        viewBntSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmPushActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivAction1 = null;
        target.tvTitle = null;
        target.swich = null;
        target.ll_alarm_content = null;
        target.button1 = null;
        target.button2 = null;
        target.button3 = null;
        target.bntSave = null;
        // Removing each listener drops the anonymous class that captured target, so the activity
        // is no longer reachable through these views.
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
        viewButton1.setOnClickListener(null);
        viewButton1 = null;
        viewButton2.setOnClickListener(null);
        viewButton2 = null;
        viewButton3.setOnClickListener(null);
        viewButton3 = null;
        viewBntSave.setOnClickListener(null);
        viewBntSave = null;
    }
}
