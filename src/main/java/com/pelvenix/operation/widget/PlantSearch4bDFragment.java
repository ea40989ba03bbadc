/*
 * Shows a full-screen filter panel for searching plants by name, serial number, capacity range,
 * city, running state and plant type. Chip taps, city label changes, reset and confirm update the
 * state fields and chip colors, then SecrchPlant checks the capacity range and passes every value
 * to the GetPlants4bCallback. Chips in each group work as single-choice toggles, with each chip's
 * marker view serving as its selected flag. The inflated view is kept across onCreateView calls
 * and dropped on dismiss, while runningState, plantType and cityCode persist, so a later showing
 * re-inflates and redraws the saved choices.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.model.PlantCityBean;
import com.norverio.connection.common.bean.CustomCallBack;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PlantSearch4bDFragment extends DialogFragment {

    @BindView(R.id.rtv_select_grid)
    RotateTextView rtv_select_grid;
    @BindView(R.id.tv_select_grid)
    TextView tv_select_grid;
    /**
     * Cities shown as labels; a label's position indexes this list to find its city code.
     */
    public List<PlantCityBean> cityBeanList = new ArrayList<>();
    @BindView(R.id.tv_select_store)
    TextView tv_select_store;
    /**
     * Bound by hand in onCreateView rather than through an annotation.
     */
    LabelsView labels_plant_city;
    @BindView(R.id.rtv_select_store)
    RotateTextView rtv_select_store;
    @BindView(R.id.tv_ac_coupling)
    TextView tv_ac_coupling;
    @BindView(R.id.rtv_ac_coupling)
    RotateTextView rtv_ac_coupling;
    @BindView(R.id.et_plant_name)
    EditText et_plant_name;
    @BindView(R.id.et_sn_code)
    EditText et_sn_code;
    @BindView(R.id.et_capacity_min)
    EditText et_capacity_min;
    @BindView(R.id.et_capacity_max)
    EditText et_capacity_max;
    @BindView(R.id.tv_pop_select_rest)
    TextView tv_pop_select_rest;
    @BindView(R.id.tv_pop_select_commit)
    TextView tv_pop_select_commit;
    @BindView(R.id.rtv_status_offline)
    RotateTextView rtv_status_offline;
    @BindView(R.id.tv_running_offline)
    TextView tv_running_offline;
    @BindView(R.id.rtv_status_alarm)
    RotateTextView rtv_status_alarm;
    @BindView(R.id.tv_running_alarm)
    TextView tv_running_alarm;
    @BindView(R.id.rtv_status_running)
    RotateTextView rtv_status_running;
    @BindView(R.id.tv_running_status)
    TextView tv_running_status;
    @BindView(R.id.rl_status_offline)
    RelativeLayout rl_status_offline;
    @BindView(R.id.rl_status_alarm)
    RelativeLayout rl_status_alarm;
    @BindView(R.id.rl_status_running)
    RelativeLayout rl_status_running;
    @BindView(R.id.rl_select_grid)
    FrameLayout rl_select_grid;
    @BindView(R.id.rl_select_store)
    FrameLayout rl_select_store;
    @BindView(R.id.rl_ac_coupling)
    FrameLayout rl_ac_coupling;
    @BindView(R.id.ll_plant_all_city)
    LinearLayout ll_plant_all_city;
    @BindView(R.id.img_code_scan)
    ImageView img_code_scan;
    /**
     * Root view kept between onCreateView calls so the panel is not rebuilt; onDismiss clears it.
     */
    private View view;
    private Activity mContext = null;
    /**
     * Index of the selected city label, or -1 when none is selected.
     */
    private int cityPosition;
    /**
     * Empty means no running filter; otherwise "1", "2" or "3", set by the running, alarm and
     * offline chips.
     */
    private String runningState = "";
    private String plantType = "";//0代表并网电站  1 存储型电站   3交流耦合电站
    /**
     * Code of the selected city, or empty when no city filter applies.
     */
    private String cityCode = "";
    private View powerSetView;
    CustomCallBack customCallBack;
    /**
     * Receives every search; SecrchPlant calls it without a null check, so it must be set before
     * any filter is used.
     */
    GetPlants4bCallback getPlants4bCallback;
    private boolean isSharePlant;

    public void setCustomCallBack(CustomCallBack customCallBack) {
        this.customCallBack = customCallBack;
    }

    public void setPlants4bCallback(GetPlants4bCallback getPlants4bCallback) {
        this.getPlants4bCallback = getPlants4bCallback;
    }

    GetQRcodeCallback getQRcodeCallback;

    public void setGetQRcodeCallback(GetQRcodeCallback getQRcodeCallback) {
        this.getQRcodeCallback = getQRcodeCallback;
    }

    public void isSharePlant(boolean isSharePlant) {
        this.isSharePlant = isSharePlant;
    }

    private DarkProgressDialog darkProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen Holo light dialog theme without an action bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call after creation or dismissal; later calls return the same
        // view.
        if (view == null) {
            view = inflater.inflate(R.layout.view_pop_select_right4b, null);
            // Black at alpha 0x70 (112 of 255, about 44% opaque) dims the screen behind the panel.
            ColorDrawable dw = new ColorDrawable(0x70000000);
            getDialog().getWindow().setBackgroundDrawable(dw);
            mContext = getActivity();
            darkProgressDialog = new DarkProgressDialog(mContext);
            ButterKnife.bind(this, view);
            // The all-city row is shown only when Utils reports a Chinese environment.
            ll_plant_all_city.setVisibility(Utils.isChineseEnv() ? View.VISIBLE : View.GONE);
            labels_plant_city = (LabelsView) view.findViewById(R.id.labels_plant_city);
            labels_plant_city.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // Selecting a label stores its city code and position, and deselecting clears
                    // both; either way a new search runs.
                    if (isSelect) {
                        cityCode = cityBeanList.get(position).getCode();
                        cityPosition = position;
                    } else {
                        cityCode = "";
                        cityPosition = -1;
                    }
                    SecrchPlant();
                }

            });
            if (cityBeanList != null && cityBeanList.size() > 0) {
                setCityList(cityBeanList);
            }
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // An up event above the inner panel's top or left of its left edge counts as
                    // an outside tap and dismisses the panel. The listener returns true, so the
                    // root consumes every touch that reaches it.
                    int height = view.findViewById(R.id.ll_pop_select_plant_child).getTop();
                    int left = view.findViewById(R.id.ll_pop_select_plant_child).getLeft();
                    int y = (int) event.getX();//获取点击事件的X坐标
                    int x = (int) event.getY();//获取点击事件的Y坐标
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (x < height || y < left) {   //如果点击位置在布局（View）的外面的话就隐藏布局（View）
                            PlantSearch4bDFragment.this.dismiss();
                        }
                    }
                    return true;
                }
            });
            // The state strings survive dismissal, so after re-inflation the saved chip choices
            // are drawn again.
            if (!TextUtils.isEmpty(runningState)) {
                switchRunStatus();
            }
            if (!TextUtils.isEmpty(plantType)) {
                switchPlantSelect();
            }
            // Reports true to the custom callback once the view has been built.
            if (customCallBack != null) {
                customCallBack.customCallback(true);
            }

        }
        return view;
    }

    /**
     * Clears the running filter and returns all three running chips to the unpressed look with
     * their markers hidden.
     */
    private void initRunningStatus() {
        runningState = "";
        rl_status_running.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
        rl_status_alarm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
        rl_status_offline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
        tv_running_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        tv_running_alarm.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        tv_running_offline.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        rtv_status_running.setVisibility(View.GONE);
        rtv_status_alarm.setVisibility(View.GONE);
        rtv_status_offline.setVisibility(View.GONE);
    }

    /**
     * Clears the plant type filter and returns the grid, store and AC coupling chips to the
     * unpressed look with their markers hidden.
     */
    private void initPlantTypeStatus() {
        plantType = "";
        rl_select_grid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
        rl_select_store.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
        rl_ac_coupling.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
        tv_select_grid.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        tv_select_store.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        tv_ac_coupling.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        rtv_select_grid.setVisibility(View.GONE);
        rtv_select_store.setVisibility(View.GONE);
        rtv_ac_coupling.setVisibility(View.GONE);
    }

    public void switchRunStatus() {
        // Highlights only the chip for the stored value on top of what is already drawn; an empty
        // or unknown value changes nothing, and other chips are not reset here.
        switch (runningState) {
            case "1":
                rl_status_running.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_running_status.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_status_running.setVisibility(View.VISIBLE);
                break;
            case "2":
                rl_status_alarm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_running_alarm.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_status_alarm.setVisibility(View.VISIBLE);
                break;
            case "3":
                rl_status_offline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_running_offline.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_status_offline.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void switchPlantSelect() {
        // Same as switchRunStatus for plant type: "0" marks the grid chip, "1" the store chip and
        // "3" the AC coupling chip.
        switch (plantType) {
            case "0":
                rl_select_grid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_select_grid.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_select_grid.setVisibility(View.VISIBLE);
                plantType = "0";
                break;
            case "1":
                rl_select_store.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_select_store.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_select_store.setVisibility(View.VISIBLE);
                plantType = "1";
                break;
            case "3":
                rl_ac_coupling.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_ac_coupling.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_ac_coupling.setVisibility(View.VISIBLE);
                plantType = "3";
                break;
        }
    }

    public void setCityList(List<PlantCityBean> cityBeanList) {
        // Null or empty lists are ignored and the current labels stay. The labels view must
        // already exist, since it is bound in onCreateView.
        if (cityBeanList != null && cityBeanList.size() > 0) {
            this.cityBeanList.clear();
            this.cityBeanList.addAll(cityBeanList);
            labels_plant_city.setLabels(this.cityBeanList, new LabelsView.LabelTextProvider<PlantCityBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, PlantCityBean data) {
                    return data.getName();
                }
            });
            // The selected city is looked up by its code in the new list. If it is not there, no
            // city is highlighted.
            if (!TextUtils.isEmpty(cityCode)) {
                // Starts at -1 so an index from the previous list is never kept.
                cityPosition = -1;
                for (int k = 0; k < this.cityBeanList.size(); k++) {
                    if (cityCode.equals(this.cityBeanList.get(k).getCode())) {
                        cityPosition = k;
                        break;
                    }
                }
                if (cityPosition >= 0) {
                    labels_plant_city.setSelects(cityPosition);
                }
            }
        }
    }

    /**
     * Clears every filter and field without running a search, unlike the reset button in onClick.
     */
    public void reset() {
        initRunningStatus();
        initPlantTypeStatus();
        et_plant_name.setText("");
        et_sn_code.setText("");
        et_capacity_min.setText("");
        et_capacity_max.setText("");
        labels_plant_city.clearAllSelect();
        runningState = "";
        plantType = "";
        cityCode = "";
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the keyboard using the panel's window token, then drops the view so the next
        // showing inflates a fresh one.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//强制隐藏键盘
        view = null;


    }

    @OnClick({R.id.tv_pop_select_rest, R.id.tv_pop_select_commit, R.id.img_code_scan, R.id.rl_status_running,
            R.id.rl_status_alarm, R.id.rl_status_offline, R.id.rl_select_grid, R.id.rl_select_store, R.id.rl_ac_coupling,
            R.id.et_plant_name, R.id.et_sn_code, R.id.et_capacity_min, R.id.et_capacity_max, R.id.rtv_status_running,
            R.id.rtv_status_alarm, R.id.rtv_status_offline, R.id.rtv_select_grid, R.id.rtv_select_store, R.id.rtv_ac_coupling})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_pop_select_rest) {
            et_plant_name.setText("");
            et_sn_code.setText("");
            et_capacity_min.setText("");
            et_capacity_max.setText("");
            initRunningStatus();
            initPlantTypeStatus();
            labels_plant_city.clearAllSelect();
            runningState = "";
            plantType = "";
            cityCode = "";
            // Reset runs a search with every filter empty, so the result returns to unfiltered.
            SecrchPlant();
        } else if (i == R.id.tv_pop_select_commit) {
            // A false result means the query was sent, so the panel closes; an invalid capacity
            // keeps it open with the toast shown.
            if (SecrchPlant())
                return;
            dismiss();
        } else if (i == R.id.img_code_scan) {
            // Scanning is handed to the owner, which can put the result into the serial field
            // through setSnText.
            getQRcodeCallback.QRcodeCallback();
        } else if (i == R.id.rl_status_running) {
            // The marker's visibility is the selected flag: tapping a selected chip clears the
            // group, otherwise the group is cleared and this chip alone is highlighted. Example:
            // with alarm selected, tapping running leaves runningState "1" and only the running
            // chip pink.
            if (rtv_status_running.getVisibility() == View.VISIBLE) {
                initRunningStatus();
            } else {
                initRunningStatus();
                rl_status_running.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_running_status.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_status_running.setVisibility(View.VISIBLE);
                runningState = "1";
            }
            SecrchPlant();
        } else if (i == R.id.rl_status_alarm) {
            if (rtv_status_alarm.getVisibility() == View.VISIBLE) {
                initRunningStatus();
            } else {
                initRunningStatus();
                rl_status_alarm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_running_alarm.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_status_alarm.setVisibility(View.VISIBLE);
                runningState = "2";
            }
            SecrchPlant();
        } else if (i == R.id.rl_status_offline) {
            if (rtv_status_offline.getVisibility() == View.VISIBLE) {
                initRunningStatus();
            } else {
                initRunningStatus();
                rl_status_offline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_running_offline.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_status_offline.setVisibility(View.VISIBLE);
                runningState = "3";
            }
            SecrchPlant();
        } else if (i == R.id.rl_select_grid) {
            // Plant type chips follow the same single-choice toggle, storing "0" here, "1" for
            // store and "3" for AC coupling.
            if (rtv_select_grid.getVisibility() == View.VISIBLE) {
                initPlantTypeStatus();
            } else {
                initPlantTypeStatus();
                rl_select_grid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_select_grid.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_select_grid.setVisibility(View.VISIBLE);
                plantType = "0";
            }
            SecrchPlant();
        } else if (i == R.id.rl_select_store) {
            if (rtv_select_store.getVisibility() == View.VISIBLE) {
                initPlantTypeStatus();
            } else {
                initPlantTypeStatus();
                initPlantTypeStatus();
                rl_select_store.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_select_store.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_select_store.setVisibility(View.VISIBLE);
                plantType = "1";
            }
            SecrchPlant();
        } else if (i == R.id.rl_ac_coupling) {
            if (rtv_ac_coupling.getVisibility() == View.VISIBLE) {
                initPlantTypeStatus();
            } else {
                initPlantTypeStatus();
                rl_ac_coupling.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_select_btn_pink));
                tv_ac_coupling.setTextColor(ContextCompat.getColor(mContext, R.color.op_effice_sort_red));
                rtv_ac_coupling.setVisibility(View.VISIBLE);
                plantType = "3";
            }
            SecrchPlant();
        } else if (i == R.id.et_plant_name) {


        } else if (i == R.id.et_sn_code) {


        } else if (i == R.id.et_capacity_min) {


        } else if (i == R.id.et_capacity_max) {


        } else if (i == R.id.rtv_status_running || i == R.id.rtv_status_alarm || i == R.id.rtv_status_offline) {
            // Tapping a marker clears its whole group without running a search.
            initRunningStatus();
            runningState = "";

        } else if (i == R.id.rtv_select_grid || i == R.id.rtv_select_store || i == R.id.rtv_ac_coupling) {
            initPlantTypeStatus();
            plantType = "";

        }
    }


    /**
     * Returns true when both capacities are filled and max < min, or when one is not a number.
     * Example: min "10", max "5" shows a toast and returns true. Decimals such as "1.5" are compared
     * as numbers. Text that is not a number lands in the catch, which shows the same toast.
     */
    private boolean SecrchPlant() {
        // Empty fields count as 0; the raw strings, not the parsed numbers, are what go to the
        // callback.
        double min = 0, max = 0;
        String strmin = et_capacity_min.getText().toString();
        String strmax = et_capacity_max.getText().toString();
        try {
            min = !TextUtils.isEmpty(strmin) ? Double.valueOf(strmin) : 0;
            max = !TextUtils.isEmpty(strmax) ? Double.valueOf(strmax) : 0;
        } catch (Exception e) {
            Utils.toast(R.string.systemPower_error);
            return true;
        }
        // The range check applies only when both ends are filled, so a single bound always passes.
        // Example: min "5" with max empty parses max as 0 but shows no toast.
        if (!TextUtils.isEmpty(strmin) && !TextUtils.isEmpty(strmax)) {
            if (max < min) {
                Utils.toast(R.string.systemPower_error);
                return true;
            }
        }
        // All filters go out in one call; empty strings mean that filter is unset.
        getPlants4bCallback.getPlants4bcall(et_plant_name.getText().toString(), et_sn_code.getText().toString(),
                strmin, strmax, cityCode, runningState, plantType);
        return false;
    }

    public void setSnText(String scanResult) {
        // Fills the serial field only; no search runs until another filter change or the confirm
        // button.
        et_sn_code.setText(scanResult);
    }


    public interface GetPlants4bCallback {
        /**
         * Called with the current filter values, where empty strings mark unset filters.
         */
        void getPlants4bcall(String name, String sn, String capacityMin, String capacityMax, String cityCode, String runningState, String plantType);

    }


    public interface GetQRcodeCallback {
        void QRcodeCallback();
    }

}
