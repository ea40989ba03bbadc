/*
 * Connects the user fragment's layout to its fields and to its click handling. The constructor
 * looks up each required view in the source view and stores typed references in the fragment. It
 * also attaches a debouncing listener to every clickable view, and each listener forwards to the
 * fragment's single onClick(View) method. The clickable views are also kept in this binding's own
 * fields, because unbind needs them to detach those listeners after the fragment's references are
 * cleared. The target reference acts as the bound flag: the constructor sets it and unbind nulls
 * it, so unbind can run only once.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields receive the views; null means unbind has already run.
     */
    private UserFragment target;

    /**
     * Clickable views are held here so unbind can remove their listeners; tv_user_type has no
     * fragment field, so this is the only reference to it.
     */
    private View viewLayoutMyCollection,
            viewTvUserType,
            viewIvAction2,
            viewLayoutUserFeedback,
            viewIvUserPhoto,
            viewTvMoney,
            viewLayoutEndUser,
            viewLayoutQuality,
            viewLayoutUserRemotely,
            viewLayoutMyShare,
            viewRlUserWallet;

    /**
     * Every lookup is required. If an id is absent from the source view, or a view has an
     * unexpected class, the Butterknife helper throws and no binding is created. The description
     * strings appear only in those error messages.
     */
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        // Clickable views are fetched as a plain View first, so the same object can be cast for
        // the fragment field and also stored here for unbinding.
        View viewById = Utils.findRequiredView(source, R.id.layout_user_feedback, "field 'mLayoutUserFeedback' and method 'onClick'");
        target.mLayoutUserFeedback =  Utils.castView(viewById, R.id.layout_user_feedback, "field 'mLayoutUserFeedback'", LinearLayout.class);
        viewLayoutUserFeedback = viewById;
        // All listeners call the same target.onClick, so the fragment must tell the sources apart
        // by the clicked view, for example by its id. The debouncing base class suppresses rapid
        // repeat clicks.
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
        View viewById2 = Utils.findRequiredView(source, R.id.layout_quality, "field 'layout_quality' and method 'onClick'");
        target.layout_quality = Utils.castView(viewById2, R.id.layout_quality, "field 'layout_quality'", LinearLayout.class);
        viewLayoutQuality = viewById2;
        viewById2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewById3 = Utils.findRequiredView(source, R.id.layout_user_remotely, "field 'layout_user_remotely' and method 'onClick'");
        target.layout_user_remotely = Utils.castView(viewById3, R.id.layout_user_remotely, "field 'layout_user_remotely'", LinearLayout.class);
        viewLayoutUserRemotely = viewById3;
        viewById3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewById4 = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'iv_user_photo' and method 'onClick'");
        // The user photo is cast to the custom CircleImageView, so the layout must declare that
        // class, or a subclass, for this id.
        target.iv_user_photo = Utils.castView(viewById4, R.id.iv_user_photo, "field 'iv_user_photo'", CircleImageView.class);
        viewIvUserPhoto = viewById4;
        viewById4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewById5 = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onClick'");
        target.tv_money = Utils.castView(viewById5, R.id.tv_money, "field 'tv_money'", TextView.class);
        viewTvMoney = viewById5;
        viewById5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
        View viewById6 = Utils.findRequiredView(source, R.id.layout_end_user, "field 'layoutEndUser' and method 'onClick'");
        target.layoutEndUser = Utils.castView(viewById6, R.id.layout_end_user, "field 'layoutEndUser'", LinearLayout.class);
        viewLayoutEndUser = viewById6;
        viewById6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewById7 = Utils.findRequiredView(source, R.id.layout_my_collection, "field 'layout_my_collection' and method 'onClick'");
        target.layout_my_collection = Utils.castView(viewById7, R.id.layout_my_collection, "field 'layout_my_collection'", LinearLayout.class);
        viewLayoutMyCollection = viewById7;
        viewById7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewById8 = Utils.findRequiredView(source, R.id.rl_user_wallet, "field 'rl_user_wallet' and method 'onClick'");
        // Unlike the other clickable containers, the wallet row is cast to RelativeLayout;
        // changing its type in the layout requires changing the field type too.
        target.rl_user_wallet = Utils.castView(viewById8, R.id.rl_user_wallet, "field 'rl_user_wallet'", RelativeLayout.class);
        viewRlUserWallet = viewById8;
        viewById8.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewById9 = Utils.findRequiredView(source, R.id.layout_my_share, "field 'layoutMyShare' and method 'onClick'");
        target.layoutMyShare = Utils.castView(viewById9, R.id.layout_my_share, "field 'layoutMyShare'", LinearLayout.class);
        viewLayoutMyShare = viewById9;
        viewById9.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View viewById10 = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onClick'");
        target.ivAction2 =Utils.castView(viewById10, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
        viewIvAction2 = viewById10;
        viewById10.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a click handler is bound here; the fragment gets no field for this view.
        View viewById11 = Utils.findRequiredView(source, R.id.tv_user_type, "method 'onClick'");
        viewTvUserType = viewById11;
        viewById11.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the fragment's fifteen view fields and detaches all eleven click listeners, so the
     * views no longer reach the fragment through the anonymous listeners. A second call throws
     * because target is already null.
     */
    public void unbind() {
        UserFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first marks the binding as cleared; the local copy is still used to
            // reach the fragment's fields.
            this.target = null;
            target.mTvUserName = null;
            target.mLayoutUserFeedback = null;
            target.mImageView = null;
            target.layout_quality = null;
            target.layout_user_remotely = null;
            target.iv_user_photo = null;
            target.tv_money = null;
            target.iv_next = null;
            target.tv_real_name = null;
            target.layoutEndUser = null;
            target.layout_my_collection = null;
            target.rl_user_wallet = null;
            target.layoutMyShare = null;
            target.tvTitle = null;
            target.ivAction2 = null;
            // Listeners are removed through the views stored in this binding, which still hold
            // references after the fragment's own fields have been nulled.
            viewLayoutUserFeedback.setOnClickListener(null);
            viewLayoutUserFeedback = null;
            viewLayoutQuality.setOnClickListener(null);
            viewLayoutQuality = null;
            viewLayoutUserRemotely.setOnClickListener(null);
            viewLayoutUserRemotely = null;
            viewIvUserPhoto.setOnClickListener(null);
            viewIvUserPhoto = null;
            viewTvMoney.setOnClickListener(null);
            viewTvMoney = null;
            viewLayoutEndUser.setOnClickListener(null);
            viewLayoutEndUser = null;
            viewLayoutMyCollection.setOnClickListener(null);
            viewLayoutMyCollection = null;
            viewRlUserWallet.setOnClickListener(null);
            viewRlUserWallet = null;
            viewLayoutMyShare.setOnClickListener(null);
            viewLayoutMyShare = null;
            viewIvAction2.setOnClickListener(null);
            viewIvAction2 = null;
            viewTvUserType.setOnClickListener(null);
            viewTvUserType = null;
        }
    }
}
