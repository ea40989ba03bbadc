/*
 * Binds the activity's title bar and picture views and routes clicks on both action icons to the
 * activity's onClick through ButterKnife's debouncing listener. The one-argument constructor binds
 * against the window's decor view. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class PlantImageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PlantImageActivity target;

    /**
     * Kept so that unbind can remove the click listeners from the same views.
     */
    private View viewAction1;
    private View viewAction2;

    public PlantImageActivity_ViewBinding(PlantImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlantImageActivity_ViewBinding(final PlantImageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so a
        // layout change that drops a view is caught at bind time.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        viewAction1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onClick'");
        target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
        viewAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlantImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAction1 = null;
        target.tvTitle = null;
        target.ivAction2 = null;
        target.ivPicture = null;

        // Listeners are removed so the views no longer forward clicks to the released activity.
        viewAction1.setOnClickListener(null);
        viewAction1 = null;
        viewAction2.setOnClickListener(null);
        viewAction2 = null;
    }
}
