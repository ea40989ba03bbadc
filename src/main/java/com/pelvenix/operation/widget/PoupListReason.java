/*
 * Shows a popup list of OrderCancelReason items, labels each row with getName(), and reports the
 * tapped row's position through PtionSelectCallback before closing. The panel is sized to a third
 * of AppContextB.H and closes when a touch is released above it. setListData loads the reasons;
 * setHideItem then removes reasons whose id matches any of the given strings and refreshes the
 * list.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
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
import com.pelvenix.operation.model.OrderCancelReason;
import com.norverio.air.ui.adapter.ListBaseAdapter;

import java.util.List;

public class PoupListReason extends BasePopupWindow{
    //item点击监听事件
    public void setPtionSelectCallback(PtionSelectCallback ptionSelectCallback){
        // Must be set before a row is clicked, since the click handler calls it without a null
        // check.
        this.ptionSelectCallback = ptionSelectCallback;
    }
    PtionSelectCallback ptionSelectCallback;
    //item点击监听事件
    public interface PtionSelectCallback {
        /**
         * Receives the clicked row's adapter position, which callers can map back through
         * getListData.
         */
        void itemSelectCallback(int positionHide);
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
     * Needs ll_pop_group and recyclerView already bound by the base constructor, as both are used
     * right after super().
     */
    public PoupListReason(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        //设置highPoup显示高度
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_pop_group.getLayoutParams();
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
                // Dismisses only on a release above the panel's top, e.g. top 1200 and y 300.
                // Touches are always consumed.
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
    }
    /**
     * Accepts a raw List. Its elements must be OrderCancelReason, since the rows and setHideItem
     * read them through the adapter's type.
     */
    public void setListData(List orderCancelList){
        adapter.setData(orderCancelList);
        adapter.notifyDataSetChanged();
    }
    String[] hides;
    /**
     * Call this after setListData, because it filters the rows already loaded. For example, ids
     * "1", "2", "3" with hides ["2"] leave "1" and "3". Ids are compared with equals against the
     * strings, so each getId() must be non-null.
     */
    public void setHideItem(String[] hides){
        this.hides = hides;
        // A null array skips the filtering, but the list is still refreshed.
        if(hides != null && adapter != null){
            for(int i = 0 ; i < hides.length ; i++){
                for(int j = 0; j < adapter.getData().size(); j++){
                    if(adapter.getData().get(j).getId().equals(hides[i])){
                        adapter.getData().remove(j);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's current rows, so positions from itemSelectCallback index into it after
     * any hiding.
     */
    public List<OrderCancelReason> getListData(){
        return adapter.getData();
    }

    class ItemAdapter extends ListBaseAdapter<OrderCancelReason> {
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
                // Row height share is AppContextB.H/3/6 with integer truncation, e.g. 1000 gives
                // 333 and then 55.
                ll.height = AppContextB.H / 3 /6;
                tv_pop_list_item.setText(getData().get(position).getName());
            }

            @OnClick({R.id.ll_pop_list_item})
            public void onClick(View view) {
                if (view.getId() == R.id.ll_pop_list_item) {
                    int position = getAdapterPosition();
                    // Passes the current adapter position, then closes the popup.
                    ptionSelectCallback.itemSelectCallback(position);
                    dismiss();
                }
            }
        }
    }
}
