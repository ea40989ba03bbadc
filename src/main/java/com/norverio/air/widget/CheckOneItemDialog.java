/*
 * Shows a list of labelled checkboxes in which at most one entry can be checked, and passes the
 * caller's boolean array to OnCheckedChangedListener when confirm is pressed. The adapter and
 * title view are built in onCreate, so setData, getData and setTitle must follow the dialog's
 * creation. setData keeps the caller's array by reference and row clicks write straight into it,
 * so the listener receives that same array. Confirm refuses to report when the array is non-empty
 * but holds no true entry.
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
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;

public class CheckOneItemDialog extends Dialog {

    private ListView listview;
    private Button tv_confirm;
    private TextView tv_title;
    private PopListAdapter adapter;
    private OnCheckedChangedListener onCheckedChangedListener;
    private int maxCheckedCount = 3;
    private String maxCheckedToast = AppContextC.getInstance().getString(R.string.air_year_can_check_more_than);
    private boolean[] checkList;

    public CheckOneItemDialog(Context context) {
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
                // An empty array skips the check and goes straight to the listener. Otherwise the
                // loop looks for any true entry, and a toast stops the confirm when none is found.
                if(checkList.length>0){
                    boolean tips = false;
                    for (boolean b : checkList) {
                        if (Boolean.valueOf(b)) {
                            tips = true;
                            break;
                        }
                    }
                    if(tips==false){
                        Utils.toast(R.string.air_select_inverter_tips);
                        return;
                    }
                }
                onCheckedChangedListener.onChanged(checkList);
            }
        });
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
     * A null label array leaves the previous labels and flags in place. The flags array needs at
     * least one entry per label, because getView reads checkList[position] for every row.
     */
    public void setData(String[] data, boolean[] checkList) {
        if (data == null) return;
        adapter.setData(data);
        this.checkList = checkList;
    }

    /**
     * Adapter over the label array. Row state is read from and written to the enclosing dialog's
     * checkList, not kept in the row views.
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
            // The ID is the label's hash code, so two rows with the same label report the same ID.
            return data[position].hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final String value = data[position];
            // A recycled row is reused only if it carries a tag; a row without a tag is replaced
            // by a freshly inflated one.
            if (convertView == null || convertView.getTag() == null) {
                convertView = mInflater.inflate(R.layout.air_view_string_item2, parent, false);
            }

            final CheckBox cb_name = (CheckBox) ViewUtils.get(convertView, R.id.cb_name);
            TextView tv_name = (TextView) ViewUtils.get(convertView, R.id.tv_name);

            tv_name.setText(value);
            // Each bind copies the stored flag onto the box, so a recycled row never keeps the
            // previous row's tick.
            cb_name.setChecked(checkList[position]);

            cb_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = cb_name.isChecked();
                    // Clearing every entry before setting the clicked one keeps the selection
                    // single. With [true, false, false], checking row 2 gives [false, false,
                    // true]; unchecking row 2 afterwards gives all false.
                    for(int i=0; i<checkList.length; i++){
                        checkList[i]=false;
                    }
                    if (isChecked) {
                        checkList[position] = true;
                    }else{
                        checkList[position] = false;
                    }
                    // Redraws so that rows other than the clicked one show their cleared boxes.
                    adapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    public interface OnSingleSelectListener {
        void onSelected(String value);
    }
}
