/*
 * Binds the image, text, list and no-data views of AlarmTakeListFragment's layout by id and type
 * when constructed, and nulls them in unbind. A missing id or a view of another type throws,
 * naming the field through its description string. unbind may run only once; a second call throws
 * because target is already null.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class AlarmTakeListFragment_ViewBinding implements Unbinder {
    private AlarmTakeListFragment target;

    public AlarmTakeListFragment_ViewBinding(final AlarmTakeListFragment target, View source) {
        this.target = target;
        // The four lookups run in order, so a missing id leaves the fields after it unset.
        target.img_no_alarm = Utils.findRequiredViewAsType(source, R.id.img_no_alarm, "field 'img_no_alarm'", ImageView.class);
        target.tv_alarm_nodata = Utils.findRequiredViewAsType(source, R.id.tv_alarm_nodata, "field 'tv_alarm_nodata'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.view_no_data = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'view_no_data'", View.class);
    }

    /**
     * Clearing the fields drops the fragment's references to the old view tree. Any field added to
     * the constructor needs a matching null here.
     */
    @Override
    public void unbind() {
        AlarmTakeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.img_no_alarm = null;
        target.tv_alarm_nodata = null;
        target.recyclerView = null;
        target.view_no_data = null;
    }
}
