/*
 * Shows a multi-select checkbox list whose flags live in the caller's boolean array, which confirm
 * passes unchanged to OnCheckedChangedListener. When needSelectAll is set, row 0 acts as a
 * select-all switch: checking it sets every entry, unchecking it clears every entry, and
 * unchecking any other row clears row 0. The adapter and title view are created in onCreate, so
 * setData, getData and setTitle must follow the dialog's creation. setData keeps the array by
 * reference, so row clicks update the caller's array directly.
 */
package com.norverio.air.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.connection.common.bean.OnCheckedChangedListener;
import com.norverio.air.utils.ViewUtils;

public class CheckSnItemsDialog extends Dialog {

    private ListView listview;
    private Button tv_confirm;
    private TextView tv_title;
    private PopListAdapter adapter;
    private OnCheckedChangedListener onCheckedChangedListener;
    private int maxCheckedCount = 3;
    private boolean needSelectAll;
    private String maxCheckedToast = AppContextC.getInstance().getString(R.string.air_year_can_check_more_than);
    private boolean[] checkList;

    public CheckSnItemsDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.air_view_checkbox_list);
        getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);

        tv_confirm = (Button) findViewById(R.id.tv_confirm);
        tv_title = (TextView) findViewById(R.id.tv_title);
        listview = (ListView) findViewById(R.id.listview);
        listview.setVerticalScrollBarEnabled(false);
        adapter = new PopListAdapter();
        listview.setAdapter(adapter);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No minimum is enforced, so the listener receives the array as it stands, even
                // with nothing checked.
                onCheckedChangedListener.onChanged(checkList);
            }
        });
    }

    /**
     * This flag is read on every checkbox click, so a change applies from the next click without
     * rebuilding the list.
     */
    public void setNeedSelectAll(boolean needSelectAll) {
        this.needSelectAll = needSelectAll;
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setMaxCheckedToast(String maxCheckedToast, int maxCheckedCount) {
        this.maxCheckedCount = maxCheckedCount;
        this.maxCheckedToast = maxCheckedToast;
    }

    public String[] getData() {
        return adapter.getData();
    }

    /**
     * A null label array is ignored. checkList is indexed by row position in getView, so it needs
     * at least one entry per label.
     */
    public void setData(String[] data, boolean[] checkList) {
        if (data == null) return;
        adapter.setData(data);
        this.checkList = checkList;
    }

    /**
     * Adapter over the label array. Row flags are read from and written to the dialog's checkList.
     */
    private class PopListAdapter extends BaseAdapter {
        private String[] data = new String[0];
        private LayoutInflater mInflater;

        PopListAdapter() {
            mInflater = LayoutInflater.from(getContext());
        }

        public String[] getData() {
            return data;
        }

        public void setData(String[] data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public Object getItem(int position) {
            return data[position];
        }

        @Override
        public long getItemId(int position) {
            // Rows with equal labels share an ID, because the ID is the label's hash code.
            return data[position].hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final String value = data[position];
            // A recycled row without a tag is discarded, and a new row is inflated in its place.
            if (convertView == null || convertView.getTag() == null) {
                convertView = mInflater.inflate(R.layout.air_view_string_item2, parent, false);
            }

            final CheckBox cb_name = (CheckBox) ViewUtils.get(convertView, R.id.cb_name);
            TextView tv_name = (TextView) ViewUtils.get(convertView, R.id.tv_name);

            tv_name.setText(value);
            // Each bind copies the stored flag onto the box, which keeps recycled rows in step
            // with checkList.
            cb_name.setChecked(checkList[position]);

            cb_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = cb_name.isChecked();
                    // Only the select-all cases redraw the whole list. Checking row 0 or
                    // unchecking row 0 also returns early; every other click falls through to
                    // store the box's new state for its own row.
                    if (isChecked) {
                        // Checking row 0 with select-all on marks every entry. For example,
                        // [false, true, false] becomes [true, true, true].
                        if(needSelectAll&&position==0){
                            for(int i=0;i<checkList.length;i++){
                                checkList[i]=true;
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }else{
                        if(needSelectAll){
                            if(position==0){
                                for(int i =0;i<checkList.length;i++){
                                    checkList[i]=false;
                                }
                                adapter.notifyDataSetChanged();
                                return ;
                            }else{
                                // Unchecking any other row drops the select-all flag. For example,
                                // [true, true, true] with row 2 unchecked becomes [false, true,
                                // false] once the store below runs.
                                checkList[0]=false;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // No redraw is needed here, because the clicked box was toggled by the click
                    // itself and already shows this value.
                    checkList[position] = isChecked;
                }
            });
            return convertView;
        }
    }

    public interface OnSingleSelectListener {
        void onSelected(String value);
    }
}
