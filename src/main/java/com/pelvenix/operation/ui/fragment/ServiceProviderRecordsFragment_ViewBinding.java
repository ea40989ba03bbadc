/*
 * Connects the records fragment to its list and its no-data text view. The constructor fills both
 * fields from the layout, and unbind clears them so the fragment holds no views afterwards.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class ServiceProviderRecordsFragment_ViewBinding implements Unbinder {
    private ServiceProviderRecordsFragment target;

    public ServiceProviderRecordsFragment_ViewBinding(final ServiceProviderRecordsFragment target, View source) {
        this.target = target;
        // The view id is recycleView while the field is recyclerView; a missing or wrongly typed
        // view fails with an exception naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.tv_nodata_message = Utils.findRequiredViewAsType(source, R.id.tv_nodata_message, "field 'tv_nodata_message'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceProviderRecordsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.tv_nodata_message = null;
    }
}
