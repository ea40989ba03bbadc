/*
 * A focusable popup sized to its content on a white background. It inflates dialog_plant_operation
 * and binds its views. onClick passes clicks on three items to the PlantOperationClickListener set
 * by the caller: the update-power item calls onUpdatePower, the delete item calls onDelete and the
 * remote item calls remote. The constructor stores type and inverterType in fields.
 */
package com.pelvenix.operation.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.R;

public class PlantOperationDialog extends PopupWindow {
    @BindView(R.id.rb_update_power)
    TextView rb_update_power;
    @BindView(R.id.rb_delete)
    TextView rbDelete;
    @BindView(R.id.tv_remote)
    TextView tvRemote;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_3)
    View view_3;
    /**
     * onClick calls this without a null check, so set it before the popup can be clicked.
     */
    private PlantOperationClickListener plantOperationClickListener;
    int type;
    int inverterType;

    public void setPlantOperationClickListener(PlantOperationClickListener plantOperationClickListener) {
        this.plantOperationClickListener = plantOperationClickListener;
    }


    @OnClick({R.id.rb_update_power, R.id.rb_delete, R.id.tv_remote})
    public void onClick(View view) {
        // An id outside the three bound ones matches no branch and does nothing.
        int id = view.getId();
        if (id == R.id.rb_update_power) {  //更新功率
            plantOperationClickListener.onUpdatePower();
        } else if (id == R.id.rb_delete) {  //删除该电站
            plantOperationClickListener.onDelete();
        } else if (id == R.id.tv_remote) {
            plantOperationClickListener.remote();
        }
    }

    public PlantOperationDialog(Context context
            , boolean isCollect, int type, int inverterType) {
        super(context);
        // Inflated with no parent; the popup's size comes from the WRAP_CONTENT values set below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_plant_operation, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        setClippingEnabled(false);
        setFocusable(true);
        this.type = type;
        this.inverterType = inverterType;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * This class's onClick calls only onUpdatePower, onDelete and remote.
     */
    public interface PlantOperationClickListener {
        void onUpdatePower();

        void onDelete();

        void onShare();

        void onUpdate();


        void remote();
    }
}
