/*
 * Connects GetLocationActivity's annotated view fields and its onClick handler to the views under
 * a source view, and undoes that in unbind. The constructor looks up each required id, casts it
 * into the activity's field, and gives both toolbar icons click listeners that forward to onClick.
 * The two clickable views are kept in fields so unbind can detach their listeners. The map
 * fragment is not bound here; the activity finds it itself.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class GetLocationActivity_ViewBinding implements Unbinder {
    private GetLocationActivity target;

    private View ivAction1View;
    private View ivAction2View;

    public GetLocationActivity_ViewBinding(GetLocationActivity activity) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public GetLocationActivity_ViewBinding(final GetLocationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        // Kept so unbind can remove the listener, because the target field is cleared first.
        ivAction1View = view;
        // The debouncing listener filters out rapid repeated clicks before calling the activity's
        // onClick.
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
        target.fl_google_mapView = Utils.findRequiredViewAsType(source, R.id.fl_google_mapView, "field 'fl_google_mapView'", FrameLayout.class);
        target.rl_google_map = Utils.findRequiredViewAsType(source, R.id.rl_google_map, "field 'rl_google_map'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GetLocationActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAction1 = null;
        target.tvTitle = null;
        target.ivAction2 = null;
        target.fl_google_mapView = null;
        target.rl_google_map = null;

        // Detaches the listeners so the views no longer call into the activity after unbinding.
        ivAction1View.setOnClickListener(null);
        ivAction1View = null;
        ivAction2View.setOnClickListener(null);
        ivAction2View = null;
    }
}
