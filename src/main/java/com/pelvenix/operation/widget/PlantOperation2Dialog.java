/*
 * A popup menu of actions for a plant. The constructor inflates dialog_plant_operation2, binds it,
 * and makes it a focusable rounded white popup sized to its content. It sets the collect label
 * from isCollect and shows the load-monitoring row only for "0". onClick forwards most clicks to
 * the PlantCollectClickListener set by the caller, but the share-user row starts
 * AuthorizationListActivity itself, passing the plant from setPlant if one was given.
 * showAsDropDown replaces the caller's vertical offset with one from calculatePopWindowPos, so the
 * popup opens above the anchor when there is too little room below.
 */
package com.pelvenix.operation.widget;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.AuthorizationListActivity;

public class PlantOperation2Dialog extends PopupWindow {
    @BindView(R.id.tv_create_order)
    TextView tv_create_order;
    @BindView(R.id.ll_load_monitoring)
    LinearLayout llLoadMonitoring;
    @BindView(R.id.ll_share_user_list)
    LinearLayout llShareUserList;
    @BindView(R.id.rb_collect)
    TextView rbcollect;
    @BindView(R.id.rb_delete)
    TextView rbDelete;
    @BindView(R.id.rb_update)
    TextView rbUpdate;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.view_0)
    View view_0;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.ll_create_order)
    View ll_create_order;
    @BindView(R.id.view_share_list)
    View viewShareList;
    @BindView(R.id.ll_operation_collect)
    View ll_operation_collect;
    @BindView(R.id.ll_operation_edit)
    View ll_operation_edit;
    @BindView(R.id.ll_operation_delete)
    View ll_operation_delete;
    /**
     * Kept so showAsDropDown can measure the popup before placing it.
     */
    private final View contentView;
    Context context;
    /**
     * Receives every action except the share-user row; onClick calls it without a null check, so
     * set it before the popup is shown.
     */
    public PlantCollectClickListener plantCollectClickListener;

    public void setPlantCollectClickListener(PlantCollectClickListener plantCollectClickListener) {
        this.plantCollectClickListener = plantCollectClickListener;
    }


    /**
     * ll_load_monitoring and tv_load_monitoring both lead to onLoadMonitoring, so clicking the row
     * or its text acts the same.
     */
    @OnClick({R.id.rb_collect, R.id.rb_update, R.id.rb_delete, R.id.tv_create_order, R.id.ll_share_user_list,
            R.id.ll_load_monitoring, R.id.tv_load_monitoring})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_create_order) {
            plantCollectClickListener.onCreateOpOrder();
        } else if (id == R.id.rb_collect) {
            plantCollectClickListener.onCollect();
        } else if (id == R.id.rb_update) {
            plantCollectClickListener.onUpdate();
        } else if (id == R.id.ll_share_user_list) {
            // The share-user row is handled here rather than by the listener, and the plant extra
            // is added only when setPlant supplied one.
            Intent intent = new Intent(context, AuthorizationListActivity.class);
            if (plant != null) {
                intent.putExtra("plant", plant);
            }
            context.startActivity(intent);
        } else if (id == R.id.rb_delete) {
            plantCollectClickListener.onDelete();
        } else if (id == R.id.ll_load_monitoring || id == R.id.tv_load_monitoring) {
            plantCollectClickListener.onLoadMonitoring();
        }
    }

    /**
     * Stays null until setPlant is called; in that case the share activity starts without the
     * extra.
     */
    private Plant_java plant;

    public PlantOperation2Dialog(Context context, boolean isCollect, String isLoadMonitoring) {
        super(context);
        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT width and
        // height set below.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_plant_operation2, null);
        setContentView(contentView);
        // Binding must precede the text and visibility changes below, which use the bound fields.
        ButterKnife.bind(this, contentView);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_dialog_white_round));
        // With clipping disabled the popup window may extend past the screen edges.
        setClippingEnabled(false);
        setFocusable(true);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // True shows the cancel-collect label; false shows the collect label.
        rbcollect.setText(isCollect ? R.string.plant_cancel_collect : R.string.plant_collect);
        img_collect.setImageResource(R.drawable.personal_collection4b);

        // view_1.GONE is the static View.GONE read through an instance; the create-order row and
        // view_0 are hidden on every construction.
        ll_create_order.setVisibility(view_1.GONE);
        view_0.setVisibility(view_1.GONE);
        llShareUserList.setVisibility(View.VISIBLE);
        viewShareList.setVisibility(View.VISIBLE);
        // Only the exact string "0" shows the row, any other value hides it, and a null argument
        // throws NullPointerException.
        llLoadMonitoring.setVisibility(isLoadMonitoring.equals("0") ? View.VISIBLE : View.GONE);
    }


    public interface PlantCollectClickListener {
        void onCreateOpOrder();

        void onCollect();

        void onUpdate();

        void onDelete();

        void onLoadMonitoring();
    }

    public void setPlant(Plant_java plant) {
        this.plant = plant;
    }


    /**
     * Returns {x, y}; showAsDropDown uses only y. Example: a screen 1920 tall, an anchor whose top
     * is at 1600 and which is 100 tall, and a popup 400 tall give 1920-1600-100 = 220 of room.
     * Since 220 < 400, y = -(400+100) = -500, which lifts the popup from below the anchor to above
     * it. With the anchor's top at 200 the room is 1620, so y = 0 and the popup drops straight
     * below.
     */
    private static int[] calculatePopWindowPos(View anchorView, View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchorView.getContext());
        final int screenWidth = getScreenWidth(anchorView.getContext());
        // The measure is unconstrained, so the popup reports its natural size before it has ever
        // been shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);   //坐标加高度 大于这个值显示在上面，否则显示在下面
        if (isNeedShowUp) {
            // x right-aligns the popup to the screen edge; it is the same in both branches.
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = -(windowHeight + anchorHeight);
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = 0;
        }

        return windowPos;
    }


    /**
     * Both helpers read the full display size, in pixels, from the context's resources.
     */
    public static int getScreenHeight(Context c) {
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context c) {
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The yoff argument is replaced by the computed offset, while xoff passes through
        // unchanged.
        int yoff_ = calculatePopWindowPos(anchor, contentView)[1];
        super.showAsDropDown(anchor, xoff, yoff_);
    }
}
