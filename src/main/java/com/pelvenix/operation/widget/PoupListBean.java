/*
 * Shows a popup list of arbitrary items whose labels are written by the caller's
 * PtionSelectCallback.setItemName, and reports the tapped row's position through
 * itemSelectCallback. The constructor sizes the panel to a third of AppContextB.H, attaches
 * ItemAdapter, and installs the close handlers: a touch released above the panel or the back key
 * closes the popup. setListData swaps the rows and refreshes the list, and setPoupHeigh can
 * override the panel height afterwards.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.norverio.air.ui.adapter.ListBaseAdapter;

import java.util.List;

public class PoupListBean extends BasePopupWindow{
    //item点击监听事件
    public void setPositionSelectCallback(PtionSelectCallback ptionSelectCallback){
        // Must be set before rows are bound or clicked. Binding calls setItemName and clicking
        // calls itemSelectCallback, both without null checks.
        this.ptionSelectCallback = ptionSelectCallback;
    }
    PtionSelectCallback ptionSelectCallback;
    //item点击监听事件
    public interface PtionSelectCallback {
        /**
         * Gets the clicked row's adapter position. setItemName receives each row's position and
         * its TextView, so the caller decides the label.
         */
        void itemSelectCallback(int positionHide);
        /**
         * @param position 索引
         * @param tvView 设置文本的View
         * */
        void setItemName(int position,View tvView);
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @Override
    int setContentView() {
        return R.layout.view_pop_list_custom;
    }
    @BindView(R.id.ll_pop_group)
    LinearLayout ll_pop_group;
    ItemAdapter adapter;
    Activity mContext;
    /**
     * Relies on the base constructor having bound ll_pop_group and recyclerView, which are used
     * right after super().
     */
    public PoupListBean(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        //设置highPoup显示高度
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_pop_group.getLayoutParams();
        // Default panel height, using integer division: 1800 gives 600. setPoupHeigh replaces it.
        ll.height = AppContextB.H /3;
        ll_pop_group.setLayoutParams(ll);
        adapter = new ItemAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        setBackgroud(0xb0000000);
        setListeners();
    }

    @Override
    protected void setListeners() {
        //触摸弹框外的区域，关闭popUp
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release with y above the panel's top dismisses, e.g. top 1200 and release at
                // 300; a release at 1500 does not. Every touch is consumed by returning true.
                int height = ll_pop_group.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // Giving focus to both the popup and the panel lets the panel receive key events, which
        // the back-key listener below needs.
        setFocusable(true);
        ll_pop_group.setFocusable(true);
        ll_pop_group.setFocusableInTouchMode(true);
        ll_pop_group.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back closes the popup only while it is showing, and consumes the key. Every
                // other key returns false, so normal handling continues.
                if(keyCode == KeyEvent.KEYCODE_BACK && isShowing() == true){
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * @param listData 选择框列表数据
     * */
    public void setListData(List listData){
        // Takes a raw List because the items are plain Objects; the callback turns each one into
        // text.
        adapter.setData(listData);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置PoupHeigh高度
     * @param poupHeigh 弹框高度
     * */
    public void setPoupHeigh(int poupHeigh){
        // Replaces the constructor's third-of-AppContextB.H height with an exact pixel value, e.g.
        // 900.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_pop_group.getLayoutParams();
        ll.height = poupHeigh;
        ll_pop_group.setLayoutParams(ll);
    }

    /**
     * Items are plain Objects. The adapter code here never reads them and leaves the labels to the
     * callback.
     */
    class ItemAdapter extends ListBaseAdapter<Object> {
        public ItemAdapter(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_pop_list_bean, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bind(position);
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_line)
            View view_line;
            @BindView(R.id.tv_pop_list_item)
            TextView tv_pop_list_item;
            @BindView(R.id.ll_pop_list_item)
            LinearLayout ll_pop_list_item;
            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            void bind(final int position) {
                //设置item高度
                LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_pop_list_item.getLayoutParams();
                // Writes a sixth of the panel's third into the row's layout params object, e.g.
                // 1800/3/6 = 100.
                ll.height = AppContextB.H /3/6;
                ptionSelectCallback.setItemName(position,tv_pop_list_item);
            }

            @OnClick({R.id.ll_pop_list_item})
            public void onClick(View view) {
                if (view.getId() == R.id.ll_pop_list_item) {
                    int position = getAdapterPosition();
                    ptionSelectCallback.itemSelectCallback(getAdapterPosition());
                    dismiss();
                }
            }
        }
    }
}
