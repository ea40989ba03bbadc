/*
 * Connects UserMainFragment's fields and its click handler to the views of its layout. For each of
 * the eight clickable ids, the constructor finds the view, stores it in the fragment field where
 * one exists, keeps its own reference to it, and attaches a debouncing listener that forwards to
 * target.onClick. Views that take no clicks are only looked up and cast. unbind nulls the fragment
 * fields, detaches every listener and drops its own references; calling unbind a second time
 * throws.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.CircleImageView;

public class UserMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the binding as cleared.
     */
    private UserMainFragment target;

    /**
     * These eight references exist only so that unbind can remove the click listeners it attached.
     */
    private View userPhotoView;
    private View feedbackView;
    private View remotelyView;
    private View shareListView;
    private View checkUpdateView;
    private View aboutView;
    private View alarmPushView;
    private View jumpView;

    public UserMainFragment_ViewBinding(UserMainFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, because this view is stored in a
        // field and also receives clicks.
        view = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'ivUserPhoto' and method 'onClick'");
        target.ivUserPhoto = Utils.castView(view, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
        userPhotoView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before it calls
        // doClick, which in turn calls the fragment's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);


        view = Utils.findRequiredView(source, R.id.layout_user_feedback, "field 'layoutUserFeedback' and method 'onClick'");
        target.layoutUserFeedback = Utils.castView(view, R.id.layout_user_feedback, "field 'layoutUserFeedback'", LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.layout_user_remotely, "field 'layoutUserRemotely' and method 'onClick'");
        target.layoutUserRemotely = Utils.castView(view, R.id.layout_user_remotely, "field 'layoutUserRemotely'", LinearLayout.class);
        remotelyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        target.llMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'llMid'", LinearLayout.class);


        view = Utils.findRequiredView(source, R.id.layout_share_list, "field 'layoutShareList' and method 'onClick'");
        target.layoutShareList = Utils.castView(view, R.id.layout_share_list, "field 'layoutShareList'", LinearLayout.class);
        shareListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // The update row, about, alarm push and the jump icon have no fragment fields, so they are
        // found only to attach listeners.
        view = Utils.findRequiredView(source, R.id.layout_chechk_update, "method 'onClick'");
        checkUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.layout_about, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.layout_alarm_push, "method 'onClick'");
        alarmPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.iv_jump, "method 'onClick'");
        jumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


    }

    @Override
    public void unbind() {
        UserMainFragment target = this.target;
        // Guards against a second unbind, since target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivUserPhoto = null;
        target.tvUserName = null;
        target.tvUserType = null;
        target.layoutUserFeedback = null;
        target.layoutUserRemotely = null;
        target.llMid = null;
        target.layoutShareList = null;

        // Removes each listener so the views no longer call into the fragment once the bindings
        // are cleared.
        userPhotoView.setOnClickListener(null);
        userPhotoView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        remotelyView.setOnClickListener(null);
        remotelyView = null;
        shareListView.setOnClickListener(null);
        shareListView = null;
        checkUpdateView.setOnClickListener(null);
        checkUpdateView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        alarmPushView.setOnClickListener(null);
        alarmPushView = null;

        jumpView.setOnClickListener(null);
        jumpView = null;
    }
}
