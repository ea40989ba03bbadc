/*
 * Butter Knife binder that fills the two view fields of PoupAlarmTakeSelect from its layout and
 * clears them again on unbind.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class PoupAlarmTakeSelect_ViewBinding implements Unbinder {
    private PoupAlarmTakeSelect target;

    public PoupAlarmTakeSelect_ViewBinding(final PoupAlarmTakeSelect target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch fails at binding time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.ll_pop_take_alarm = Utils.findRequiredViewAsType(source, R.id.ll_pop_take_alarm, "field 'll_pop_take_alarm'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PoupAlarmTakeSelect target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.ll_pop_take_alarm = null;
    }
}
