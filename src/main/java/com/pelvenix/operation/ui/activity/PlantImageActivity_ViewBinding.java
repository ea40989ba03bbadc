/*
 * Binds PlantImageActivity's two header icons, title and picture views by id, and routes clicks on
 * both icons to its onClick. The one-argument constructor searches the window's decor view, so it
 * needs the layout to be set first. unbind clears the fields and listeners; a second call throws
 * IllegalStateException.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class PlantImageActivity_ViewBinding implements Unbinder {
    private PlantImageActivity target;

    private View ivAction1View;
    private View ivAction2View;

    public PlantImageActivity_ViewBinding(PlantImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlantImageActivity_ViewBinding(final PlantImageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and castView throws on a
        // type mismatch, so a layout change breaks at bind time.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        ivAction1View = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onClick'");
        target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
        ivAction2View = view;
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

        // The anonymous listeners capture the activity, so detaching them releases that reference.
        ivAction1View.setOnClickListener(null);
        ivAction1View = null;
        ivAction2View.setOnClickListener(null);
        ivAction2View = null;
    }
}
