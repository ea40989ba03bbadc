/*
 * Shows a multi-select checkbox list with an optional select-all row at index 0 and a cap on
 * checked entries, six unless setMaxCheckedToast changes it. A cancel button dismisses the dialog.
 * setData keeps the caller's boolean array by reference and, when needSelectAll is on, first
 * rewrites its row-0 entry from the others; row clicks then edit the same array, which confirm
 * passes to OnCheckedChangedListener. The adapter and views come from onCreate, so setData,
 * getData, setTitle and setCancelShow must follow the dialog's creation, and needSelectAll must be
 * set before setData for row 0 to be derived.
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

public class CheckboxListChartDialog extends Dialog {

    private ListView listview;
    private Button tv_confirm, tv_cancel;
    private TextView tv_title;
    private PopListAdapter adapter;
    private OnCheckedChangedListener onCheckedChangedListener;
    private int maxCheckedCount = 6;
    private boolean needSelectAll;
    private String maxCheckedToast = AppContextC.getInstance().getString(R.string.air_year_can_check_more_than);
    private boolean[] checkList;

    public CheckboxListChartDialog(Context context) {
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
     * GONE removes the cancel button from the layout rather than leaving an empty gap.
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
     * Each time the cap is hit, the toast text is passed to String.format with the count as its
     * argument.
     */
    public void setMaxCheckedToast(String maxCheckedToast, int maxCheckedCount) {
        this.maxCheckedCount = maxCheckedCount;
        this.maxCheckedToast = maxCheckedToast;
    }

    public String[] getData() {
        return adapter.getData();
    }

    public void setData(String[] data, boolean[] checkList) {
        if (data == null) return;
        // With select-all on, the caller's array is changed in place before it is stored. With a
        // single entry the loop never runs, so row 0 ends up true.
        if (needSelectAll) {
            boolean allCheck = true;
            // The loop ANDs every item entry, row 0 excluded. For example, [false, true, true] turns
            // row 0 true, while [true, false, true] turns it false.
            for (int i = 1; i < checkList.length; i++) {
                if (allCheck && checkList[i]) {
                    allCheck = true;
                } else {
                    allCheck = false;
                }
            }
            checkList[0] = allCheck;
        }
        adapter.setData(data);
        this.checkList = checkList;
    }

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
            // Logs the full label list each time it is replaced.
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
            return data[position].hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final String value = data[position];
            // A recycled row is reused only when it carries a tag; otherwise a new row is
            // inflated.
            if (convertView == null || convertView.getTag() == null) {
                convertView = mInflater.inflate(R.layout.air_view_string_item2, parent, false);
            }

            final CheckBox cb_name = (CheckBox) ViewUtils.get(convertView, R.id.cb_name);
            TextView tv_name = (TextView) ViewUtils.get(convertView, R.id.tv_name);

            tv_name.setText(value);
            // Each bind reapplies the stored flag, so recycled rows show the right tick.
            cb_name.setChecked(checkList[position]);

            cb_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = cb_name.isChecked();
                    // The flag is stored before any checks, so the count below includes this
                    // click, and the over-limit branch has to undo it.
                    checkList[position] = isChecked;
                    if (isChecked) {
                        if (needSelectAll) {
                            // With select-all on, checking row 0 ticks every entry without passing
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
                        // The comparison is strict because the count already includes this click.
                        // With the cap at 6 and six entries checked, checking a seventh gives 7 >
                        // 6, so the box and its flag are reset and the toast shows.
                        if (selectCount > maxCheckedCount) {
                            Utils.toast(String.format(maxCheckedToast, maxCheckedCount));
                            cb_name.setChecked(false);
                            checkList[position] = false;
                            return;
                        }

                        if (needSelectAll) {
                            // When every entry except row 0 is checked, row 0 is ticked too. For
                            // example, with row 0 plus four items and three items checked,
                            // checking the fourth gives a count of 4, which equals 5 - 1.
                            if (selectCount == checkList.length - 1) {
                                checkList[0] = true;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (needSelectAll) {
                            // Unchecking row 0 clears every entry. Unchecking any other row clears
                            // row 0 and redraws so its box updates; the clicked row's false was
                            // already stored above.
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

                }
            });
            return convertView;
        }
    }

}
