/*
 * Butter Knife binder for PoupListReason. It uses the same two ids as PoupListBean_ViewBinding,
 * recyclerview and ll_pop_group, binds them to the target's fields and releases them on unbind.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class PoupListReason_ViewBinding implements Unbinder {
    private PoupListReason target;

    public PoupListReason_ViewBinding(final PoupListReason target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // Required binding: a missing or wrongly typed view throws here, with the field named in
        // the message.
        target.ll_pop_group = Utils.findRequiredViewAsType(source, R.id.ll_pop_group, "field 'll_pop_group'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PoupListReason target = this.target;
        // Clearing this.target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.ll_pop_group = null;
    }
}
