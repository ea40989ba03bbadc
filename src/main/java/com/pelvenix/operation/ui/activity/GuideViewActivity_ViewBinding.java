/*
 * Connects GuideViewActivity's four guide image fields and its onClick handler to views found
 * under a source view. The constructor requires each id, stores the images in the activity's
 * fields, and attaches a debouncing click listener to iv_know that forwards to onClick. The
 * clicked view is kept in its own field, because the activity has no field for it and unbind must
 * still remove its listener.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class GuideViewActivity_ViewBinding implements Unbinder {
    private GuideViewActivity target;

    private View ivKnowView;

    public GuideViewActivity_ViewBinding(GuideViewActivity activity) {
        // Uses the window's decor view as the root for every lookup.
        this(activity, activity.getWindow().getDecorView());
    }

    public GuideViewActivity_ViewBinding(final GuideViewActivity target, View source) {
        this.target = target;

        View view;
        target.ivGuideView1 = Utils.findRequiredViewAsType(source, R.id.iv_guide_view_1, "field 'ivGuideView1'", ImageView.class);
        target.ivGuideView2 = Utils.findRequiredViewAsType(source, R.id.iv_guide_view_2, "field 'ivGuideView2'", ImageView.class);
        target.ivGuideView3 = Utils.findRequiredViewAsType(source, R.id.iv_guide_view_3, "field 'ivGuideView3'", ImageView.class);
        target.ivGuideView4 = Utils.findRequiredViewAsType(source, R.id.iv_guide_view_4, "field 'ivGuideView4'", ImageView.class);
        // Bound only for its click, so the view is looked up but never stored in the activity.
        view = Utils.findRequiredView(source, R.id.iv_know, "method 'onClick'");
        ivKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuideViewActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGuideView1 = null;
        target.ivGuideView2 = null;
        target.ivGuideView3 = null;
        target.ivGuideView4 = null;

        // Removes the click listener so taps after unbinding no longer reach the activity.
        ivKnowView.setOnClickListener(null);
        ivKnowView = null;
    }
}
