/*
 * Builds and shows a popup menu whose rows come from a list of named items, each paired with an
 * action. Builder collects the rows, the row layout, the binding callback and the background, then
 * create() makes the window and wires a RecyclerView adapter to them. Tapping a row runs its
 * action, and the window closes when that action returns true. When shown as a drop-down, the
 * window measures its content and opens above the anchor if there is not enough room below it.
 */
package com.pelvenix.operation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvenix.operation.R;

import java.util.ArrayList;
import java.util.List;

public class PlantOperationWindow extends PopupWindow {

    private BaseQuickAdapter<WindowItem, BaseViewHolder> mAdapter;
    private RecyclerView mRvContent;
    private final View contentView;
    private Context mContext;

    /**
     * Private so that windows come only from Builder.create(), which also calls initRv; until then
     * mAdapter is null and the list stays empty.
     */
    private PlantOperationWindow(Context context) {
        super(context);

        this.mContext = context;

        contentView = LayoutInflater.from(context).inflate(R.layout.window_plant_operation, null);
        setContentView(contentView);

        mRvContent = contentView.findViewById(R.id.rv_content);

        // With clipping off the window may extend past the screen edges; focusable lets it take
        // input focus.
        setClippingEnabled(false);
        setFocusable(true);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initRv(List<WindowItem> list, int layoutId, IConvert convert) {
        mAdapter = new BaseQuickAdapter<WindowItem, BaseViewHolder>(layoutId, list) {

            @Override
            protected void convert(BaseViewHolder holder, WindowItem item) {
                // Row binding is handed to the builder's IConvert, which also gets the adapter so
                // it can compare the row with the data size.
                convert.convert(mAdapter, holder, item);
            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's action decides whether the menu closes: true dismisses it, false leaves it
            // open.
            if (mAdapter.getItem(position).action.act()) {
                dismiss();
            }
        });

        mRvContent.setAdapter(mAdapter);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void setNewList(List<WindowItem> list) {
        // Before initRv has run there is no adapter, so the new list is ignored.
        if (mAdapter != null)
            mAdapter.setNewInstance(list);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The caller's vertical offset is replaced by the computed one; the horizontal offset is
        // passed on unchanged.
        int[] a = calculatePopWindowPos(anchor, contentView);
        super.showAsDropDown(anchor, xoff, a[1]);
    }


    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchorView.getContext());
        final int screenWidth = getScreenWidth(anchorView.getContext());
        // Measuring with no limits gives the content's natural size even before the window is
        // shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = -windowHeight - anchorHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = 0;
        }
        return windowPos;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    public static final class Builder {
        private Context context;
        private List<WindowItem> itemList;
        private int itemLayout;
        private IConvert converter;
        private Drawable bgDrawable;

        /**
         * Defaults are an empty item list, the standard row layout with a name binder, and a dark
         * background drawable.
         */
        public Builder(Context context) {
            this.itemList = new ArrayList<>();
            this.itemLayout = R.layout.item_plant_operation;
            this.converter = (adapter, holder, item) -> {
                // Sets the name and hides the divider only on the last row, found by comparing the
                // position with the adapter's data size.
                holder.setText(R.id.tv_name, item.getOperationName())
                        .setGone(R.id.v_divider_line, holder.getAdapterPosition() == adapter.getData().size() - 1);
            };
            this.context = context;
            bgDrawable = ContextCompat.getDrawable(context, R.drawable.bg_window_black);
        }

        public Builder itemLayout(int layout, IConvert convert) {
            this.itemLayout = layout;
            this.converter = convert;
            return this;
        }

        public Builder itemList(List<WindowItem> list) {
            // Copies the entries, so later edits to the caller's list do not reach the builder.
            this.itemList.clear();
            this.itemList.addAll(list);
            return this;
        }

        public Builder bgDrawable(Drawable drawable) {
            this.bgDrawable = drawable;
            return this;
        }

        public PlantOperationWindow create() {
            PlantOperationWindow window = new PlantOperationWindow(context);
            // The background is set before the list is wired up; each create() call builds a new
            // window from the current settings.
            window.setBackgroundDrawable(bgDrawable);
            window.initRv(itemList, itemLayout, converter);
            return window;
        }
    }

    public interface IConvert {
        void convert(BaseQuickAdapter adapter, BaseViewHolder holder, WindowItem item);
    }

    public static final class WindowItem {
        private String operationName;
        private ItemAction action;

        public WindowItem(String name, ItemAction action) {
            this.operationName = name;
            this.action = action;
        }

        public String getOperationName() {
            return operationName;
        }

        public ItemAction getAction() {
            return action;
        }

        public interface ItemAction {
            /**
             * Return true to close the menu after the action runs, or false to keep it open.
             */
            boolean act();
        }
    }
}
