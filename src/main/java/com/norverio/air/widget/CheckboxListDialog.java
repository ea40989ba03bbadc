/*
 * Shows a multi-select checkbox list with an optional select-all row at index 0 and a cap on
 * checked entries, three unless setMaxCheckedToast changes it. A cancel button dismisses the
 * dialog. setData keeps the caller's boolean array by reference, row clicks write into it, and
 * confirm passes that array to OnCheckedChangedListener. The adapter and views come from onCreate,
 * so setData, getData, setTitle and setCancelShow must follow the dialog's creation.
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
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;

import java.util.Arrays;

public class CheckboxListDialog extends Dialog {

    private ListView listview;
    private Button tv_confirm, tv_cancel;
    private TextView tv_title;
    private PopListAdapter adapter;
    private OnCheckedChangedListener onCheckedChangedListener;
    private int maxCheckedCount = 3;
    private boolean needSelectAll;
    private String maxCheckedToast = AppContextC.getInstance().getString(R.string.air_year_can_check_more_than);
    private boolean[] checkList;

    public CheckboxListDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.air_view_checkbox_list);
        getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);

        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);
        listview = findViewById(R.id.listview);
        listview.setVerticalScrollBarEnabled(false);
        adapter = new PopListAdapter();
        listview.setAdapter(adapter);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No minimum is checked, so the listener gets the array as it stands, even with
                // nothing checked.
                onCheckedChangedListener.onChanged(checkList);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * GONE takes the cancel button out of the layout instead of leaving an empty gap.
     */
    public void setCancelShow(boolean isShow){
        if(isShow){
            tv_cancel.setVisibility(View.VISIBLE);
        }else{
            tv_cancel.setVisibility(View.GONE);
        }
    }

    public void setNeedSelectAll(boolean needSelectAll) {
        this.needSelectAll = needSelectAll;
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    @Override
    public void setTitle(int titleId){
        tv_title.setText(titleId);
    }

    /**
     * The toast text is later passed to String.format with this count as its argument whenever a
     * click would pass the cap.
     */
    public void setMaxCheckedToast(String maxCheckedToast, int maxCheckedCount) {
        this.maxCheckedCount = maxCheckedCount;
        this.maxCheckedToast = maxCheckedToast;
    }

    public String[] getData() {
        return adapter.getData();
    }

    /**
     * Null labels are ignored. The flags array must cover every label position, because getView
     * indexes it by row.
     */
    public void setData(String[] data, boolean[] checkList) {
        if (data == null) return;
        adapter.setData(data);
        this.checkList = checkList;
    }

    /**
     * Adapter over the label array. Row flags live in the dialog's checkList, not in the row
     * views.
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
            AppLog.d(Arrays.toString(data));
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
            // The ID comes from the label's hash code, so duplicate labels share an ID.
            return data[position].hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final String value = data[position];
            // A recycled row is reused only when tagged; otherwise a fresh row is inflated.
            if (convertView == null || convertView.getTag() == null) {
                convertView = mInflater.inflate(R.layout.air_view_string_item2, parent, false);
            }

            final CheckBox cb_name = (CheckBox) ViewUtils.get(convertView, R.id.cb_name);
            TextView tv_name = (TextView) ViewUtils.get(convertView, R.id.tv_name);

            tv_name.setText(value);
            // Each bind copies the stored flag onto the box, keeping recycled rows accurate.
            cb_name.setChecked(checkList[position]);

            cb_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = cb_name.isChecked();
                    // This row's flag is written only at the end of the handler, so the over-limit
                    // return leaves checkList unchanged. The select-all branches return after
                    // setting or clearing every entry themselves.
                    if (isChecked) {
                        if (needSelectAll) {
                            // With select-all on, checking row 0 marks every entry without passing
                            // through the cap below.
                            if (position == 0) {
                                for (int i = 0; i < checkList.length; i++) {
                                    checkList[i] = true;
                                }
                                adapter.notifyDataSetChanged();
                                return;
                            }
                        }

                        //是否超出最大选择数量
                        int selectCount = 0;
                        for (int i = 0; i < checkList.length; i++) {
                            if (checkList[i]) {
                                selectCount++;
                            }
                        }
                        // The count is taken before this row's flag is set, so it excludes the
                        // click. With the cap at 3 and three entries checked, a fourth gives 3 >=
                        // 3, so the box is unticked and its flag stays false.
                        if (selectCount >= maxCheckedCount) {
                            Utils.toast(String.format(maxCheckedToast, maxCheckedCount));
                            cb_name.setChecked(false);
                            return;
                        }

                    } else {
                        if (needSelectAll) {
                            // Unchecking row 0 clears every entry. Unchecking any other row clears
                            // row 0 and redraws, and the store below then records that row's
                            // false.
                            if (position == 0) {
                                for (int i = 0; i < checkList.length; i++) {
                                    checkList[i] = false;
                                }
                                adapter.notifyDataSetChanged();
                                return;
                            } else {
                                checkList[0] = false;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // This line is reached for accepted checks and for unchecks of rows other than
                    // row 0. The clicked box already shows this value, so no redraw is needed.
                    checkList[position] = isChecked;
                }
            });
            return convertView;
        }
    }

}
