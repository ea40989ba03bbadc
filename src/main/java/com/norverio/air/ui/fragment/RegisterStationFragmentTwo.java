/*
 * Drives the second registration step for a solar plant, and also edits an existing plant. The
 * user picks a plant type, a currency, a sell price, peak and valley prices and time windows, and
 * in register mode a device SN and panel power. Shared state lives in static fields on
 * RegisterStationActivity: the presenter, the action code (1 register, 2 edit), the plant being
 * edited and the address data from the first step. Pressing save validates the form, builds a
 * RegisterPlant and, depending on the action and type, registers it, updates it, or first checks
 * the SN of an AC-coupling device. Results come back through the IRegisterStationView.Plant and
 * IInverterListView callbacks, which close the activity or move to the binding step.
 */
package com.norverio.air.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.bean.CheckInverterDeviceSnBean;
import com.norverio.air.api.bean.RegisterPlant;
import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.helper.timepicker.TimePickerView;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.model.Currency;
import com.norverio.air.model.User;
import com.norverio.air.ui.activity.CaptureActivity;
import com.norverio.air.ui.activity.RegisterStationActivity;
import com.norverio.air.ui.presenter.InverterListPresenter;
import com.norverio.air.ui.view.IInverterListView;
import com.norverio.air.ui.view.IRegisterStationView;
import com.norverio.air.ui.viewmodel.InverterViewModel;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;
import com.norverio.air.widget.DarkProgressDialog;
import com.norverio.air.widget.ListDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置电站发电类型和电价
 */
public class RegisterStationFragmentTwo extends BaseFragment implements IRegisterStationView.Plant, AdapterView.OnItemClickListener, IInverterListView {

    Unbinder unbinder;
    @BindView(R.id.register_station_et_currentpower)
    EditText et_board_power;

    @BindView(R.id.register_station_tv_peak_price)
    EditText et_peak_price;
    @BindView(R.id.register_station_et_averageprice)
    EditText et_average_price;
    @BindView(R.id.register_station_et_low_peak_price)
    EditText et_paleo_price;
    @BindView(R.id.tv_average_price)
    TextView tv_average_price;
    @BindView(R.id.tv_tariff)
    TextView tvTariff;
    @BindView(R.id.et_tariff)
    EditText etTariff;
    @BindView(R.id.register_station_tr_dropdown_3)
    ImageView imgPlantSelectDropdown;

    @BindView(R.id.register_station_store_price_llayout)
    LinearLayout registerStationStorePriceLLayout;
    @BindView(R.id.register_station_tv_select_plantType)
    TextView tv_select_plantType;
    @BindView(R.id.layout_plant_type)
    RelativeLayout layoutPlantType;
    @BindView(R.id.register_station_row_plant_type)
    TableRow row_plant_type;
    @BindView(R.id.ll_peak_endtime)
    RelativeLayout llPeakEndtime;
    @BindView(R.id.ll_peak_starttime)
    RelativeLayout llPeakStarttime;
    @BindView(R.id.tv_peak_starttime)
    TextView tv_peak_starttime;
    @BindView(R.id.tv_peak_endtime)
    TextView tv_peak_endtime;
    @BindView(R.id.tv_paleo_starttime)
    TextView tv_paleo_starttime;
    @BindView(R.id.tv_paleo_endtime)
    TextView tv_paleo_endtime;

    @BindView(R.id.ll_paleo_endtime)
    RelativeLayout llPaleoEndtime;

    @BindView(R.id.ll_paleo_starttime)
    RelativeLayout ll_paleo_starttime;
    @BindView(R.id.view_et_sn)
    TableRow view_sn;
    @BindView(R.id.tv_tariff_peak)
    TextView tv_tariff_peak;
    @BindView(R.id.tv_tariff_paleo)
    TextView tv_tariff_paleo;
    @BindView(R.id.et_sn)
    EditText etSn;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.view_tariff)
    TableRow view_tariff;
    @BindView(R.id.tl_board_power)
    TableLayout tl_board_power;
    @BindView(R.id.row_time_paleo)
    TableRow row_time_paleo;
    @BindView(R.id.row_time_peak)
    TableRow row_time_peak;
    @BindView(R.id.row_price_average)
    TableRow row_price_average;
    @BindView(R.id.row_price_peak)
    TableRow row_price_peak;
    @BindView(R.id.row_price_paleo)
    TableRow row_price_paleo;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_previous)
    Button btnPrevious;
    @BindView(R.id.view_board_power)
    TableRow viewBoardPower;
    @BindView(4829)
    TextView textView3;
    /**
     * Created lazily by checkDeviceSn, so it exists only after an AC-coupling registration has
     * been attempted.
     */
    private InverterListPresenter inverterListPresenter;

    /**
     * Shown by registerPlantStarted and dismissed by the success and failure callbacks and in
     * onDestroy.
     */
    protected DarkProgressDialog darkProgressDialog;
    /**
     * Reused for every currency pick; onClick refills its data and replaces its item listener each
     * time it opens.
     */
    protected ListDialog currencyDialog;
    /**
     * All three are set to the same currency value when an entry is picked in currencyDialog.
     */
    protected String currencyAverage;
    protected String currencyPaleo;
    protected String currencypeak;
    protected String currencyName;

    protected UIHelper uiHelper;

    /**
     * One picker instance is shared by all four peak and valley time fields.
     */
    TimePickerView pvTime;
    /**
     * Pattern passed to the picker; the callbacks below still zero-pad each part themselves before
     * comparing.
     */
    private String format = "HH:mm";
    /**
     * Bottom-anchored list of the four plant types, built once in initPopWindow and opened from
     * layout_plant_type.
     */
    private PopupWindow popPlanType;
    private ListView lvPlantType;
    /**
     * Stays -1 until a type is chosen or loaded from the edited plant; save refuses to continue
     * while it is negative.
     */
    private int plantType = -1;                    ///电站类型 0：地面电站、１：储能电站，２：储能混合逆变器 3 交流耦合
    /**
     * Filled from etSn on save and read again by checkDeviceSn for AC-coupling plants.
     */
    String deviceSn = "";
    String power = "";
    /**
     * Built on each save; kept so updateSuccess and the SN-check callback can use the same object
     * after the async call returns.
     */
    private RegisterPlant registerPlant;
    private String currencyCode;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_register_station_two;
    }

    /**
     * Wires this fragment to the activity's static presenter, creates the dialogs and picker, and
     * asks for default price info. It then either keeps the default currency labels (register) or
     * loads the edited plant's values (edit), and finally applies the plant type.
     */
    @Override
    void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Must happen before getDefaultStorePriceInfo so the presenter can deliver its result to
        // this view.
        RegisterStationActivity.registerStationPresenter.setPlantView(this);

        currencyDialog = new ListDialog(getActivity());
        darkProgressDialog = new DarkProgressDialog(getActivity());
        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.HOURS_MINS, false);
        uiHelper = UIHelper.attachToActivity(getActivity());

        initPopWindow();

        // The answer arrives in getDefaultStorePriceInfoSuccess, which overwrites these fields
        // only in register mode.
        RegisterStationActivity.registerStationPresenter.getDefaultStorePriceInfo();
        // Fallback labels used until the default price info or the edited plant supplies a
        // currency name.
        tvTariff.setText("USD");
        tv_average_price.setText("USD");
        tv_tariff_paleo.setText("USD");
        tv_tariff_peak.setText("USD");
        // Edit mode: if there is no plant to edit, the method returns early and leaves the type
        // unset.
        if (RegisterStationActivity.action == 2) {
            if (RegisterStationActivity.plant == null) return;
            // The type row is hidden, so an existing plant's type cannot be changed here; it is
            // applied below from the plant instead.
            row_plant_type.setVisibility(View.GONE);
            etTariff.setText(String.valueOf(RegisterStationActivity.plant.getExchangerateformoney()));
            String averagePrice = RegisterStationActivity.plant.getAveragePrice() + "";
            String peakPrice = RegisterStationActivity.plant.getPeakPrice() + "";
            String valleyPrice = RegisterStationActivity.plant.getValleyPrice() + "";
            String peakStartTime = RegisterStationActivity.plant.getPeakStartTime();
            String peakEndTime = RegisterStationActivity.plant.getPeakEndTime();
            String valleyStartTime = RegisterStationActivity.plant.getValleyStartTime();
            String valleyEndTime = RegisterStationActivity.plant.getValleyEndTime();

            et_average_price.setText(averagePrice);
            et_peak_price.setText(peakPrice);
            et_paleo_price.setText(valleyPrice);
            tv_peak_starttime.setText(peakStartTime);
            tv_peak_endtime.setText(peakEndTime);
            tv_paleo_starttime.setText(valleyStartTime);
            tv_paleo_endtime.setText(valleyEndTime);
            AppLog.d("plant.getCurrencyName()=" + RegisterStationActivity.plant.getCurrencyName());
            tvTariff.setText(RegisterStationActivity.plant.getCurrencyName());
            tv_average_price.setText(RegisterStationActivity.plant.getCurrencyName());
            tv_tariff_paleo.setText(RegisterStationActivity.plant.getCurrencyName());
            tv_tariff_peak.setText(RegisterStationActivity.plant.getCurrencyName());
        }
        // In register mode the static plant may be null; the resulting exception is swallowed, so
        // plantType stays -1 until the user picks one.
        try {
            setPlantType(RegisterStationActivity.plant.getType());
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Dismissing here keeps the progress dialog from outliving the fragment if a request is still
     * pending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }

    /**
     * Installs the same guard on the five numeric fields and a validated time picker on each of
     * the four time labels.
     */
    @Override
    void setListener() {
        super.setListener();
        // If a field holds exactly ".", it is cleared, so a bare decimal point can never be
        // submitted as a number; "0." or ".5" typed in order still pass once a digit is present.
        et_board_power.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && ".".equals(s.toString())) {
                    et_board_power.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etTariff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && ".".equals(s.toString())) {
                    etTariff.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_average_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && ".".equals(s.toString())) {
                    et_average_price.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_peak_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && ".".equals(s.toString())) {
                    et_peak_price.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_paleo_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && ".".equals(s.toString())) {
                    et_paleo_price.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Valley start picker; a new start is only accepted if it is earlier than the current
        // valley end.
        tv_paleo_starttime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //进入选择时间
                String mTime = tv_paleo_starttime.getText().toString();
                ViewUtils.alertTimerPicker(mContext, pvTime, format, mTime, null, new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        // An empty result from the picker leaves the field unchanged.
                        if (TextUtils.isEmpty(date)) return;
                        // Each part is zero-padded so the HHmm digits compare in time order:
                        // unpadded, "10:5" would become 105, which is smaller than 930 for "9:30";
                        // padded, it is 1005 against 0930.
                        String[] split = date.split(":");
                        if (split[0].length() < 2) {
                            split[0] = "0" + split[0];
                        }
                        if (split[1].length() < 2) {
                            split[1] = "0" + split[1];
                        }
                        date = split[0] + ":" + split[1];
                        // With no end time set yet, the start is stored without a range check.
                        if (TextUtils.isEmpty(tv_paleo_endtime.getText().toString())) {
                            tv_paleo_starttime.setText(date);
                        } else {//错误输入判断
                            // Both times are turned into HHmm integers, e.g. end "07:00" → 700 and
                            // start "08:30" → 830; 700 <= 830, so the error toast is shown and the
                            // start is not changed.
                            int endTimeNum = Integer.parseInt(tv_paleo_endtime.getText().toString().replaceAll(":", ""));
                            int startTimeNum = Integer.parseInt((split[0] + split[1]).replaceAll(":", ""));
                            if (endTimeNum <= startTimeNum) {
                                Utils.toast(R.string.air_register_pricetime_error);
                            } else {
                                tv_paleo_starttime.setText(split[0] + ":" + split[1]);
                            }
                        }

                    }
                });
            }
        });
        // Valley end picker: mirror of the start picker, accepting the end only when it is
        // strictly after the current start.
        tv_paleo_endtime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //进入选择时间
                String mTime = tv_paleo_endtime.getText().toString();
                ViewUtils.alertTimerPicker(mContext, pvTime, format, mTime, null, new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        if (TextUtils.isEmpty(date)) return;
                        String[] split = date.split(":");
                        if (split[0].length() < 2) {
                            split[0] = "0" + split[0];
                        }
                        if (split[1].length() < 2) {
                            split[1] = "0" + split[1];
                        }
                        date = split[0] + ":" + split[1];
                        if (TextUtils.isEmpty(tv_paleo_starttime.getText().toString())) {
                            tv_paleo_endtime.setText(date);
                        } else {//错误输入判断
                            int startTimeNum = Integer.parseInt(tv_paleo_starttime.getText().toString().replaceAll(":", ""));
                            int endTimeNum = Integer.parseInt((split[0] + split[1]).replaceAll(":", ""));
                            // Equal times are also rejected, so a window must be at least one
                            // minute long.
                            if (startTimeNum >= endTimeNum) {
                                Utils.toast(R.string.air_register_pricetime_error);
                            } else {
                                tv_paleo_endtime.setText(split[0] + ":" + split[1]);
                            }
                        }

                    }
                });
            }
        });
        // Peak start picker, with the same padding and the same check against the peak end as the
        // valley start picker.
        tv_peak_starttime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //进入选择时间
                String mTime = tv_peak_starttime.getText().toString();
                ViewUtils.alertTimerPicker(mContext, pvTime, format, mTime, null, new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        if (TextUtils.isEmpty(date)) return;
                        String[] split = date.split(":");
                        if (split[0].length() < 2) {
                            split[0] = "0" + split[0];
                        }
                        if (split[1].length() < 2) {
                            split[1] = "0" + split[1];
                        }
                        date = split[0] + ":" + split[1];
                        if (TextUtils.isEmpty(tv_peak_endtime.getText().toString())) {
                            tv_peak_starttime.setText(date);
                        } else {//错误输入判断
                            int endTimeNum = Integer.parseInt(tv_peak_endtime.getText().toString().replaceAll(":", ""));
                            int startTimeNum = Integer.parseInt((split[0] + split[1]).replaceAll(":", ""));
                            if (endTimeNum <= startTimeNum) {
                                Utils.toast(R.string.air_register_pricetime_error);
                            } else {
                                tv_peak_starttime.setText(split[0] + ":" + split[1]);
                            }
                        }

                    }
                });
            }
        });
        // Peak end picker, accepting the new end only when it is after the current peak start.
        tv_peak_endtime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //进入选择时间
                String mTime = tv_peak_endtime.getText().toString();
                ViewUtils.alertTimerPicker(mContext, pvTime, format, mTime, null, new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        if (TextUtils.isEmpty(date)) return;
                        String[] split = date.split(":");
                        if (split[0].length() < 2) {
                            split[0] = "0" + split[0];
                        }
                        if (split[1].length() < 2) {
                            split[1] = "0" + split[1];
                        }
                        date = split[0] + ":" + split[1];
                        if (TextUtils.isEmpty(tv_peak_starttime.getText().toString())) {
                            tv_peak_endtime.setText(date);
                        } else {//错误输入判断
                            int startTimeNum = Integer.parseInt(tv_peak_starttime.getText().toString().replaceAll(":", ""));
                            int endTimeNum = Integer.parseInt((split[0] + split[1]).replaceAll(":", ""));
                            if (startTimeNum >= endTimeNum) {
                                Utils.toast(R.string.air_register_pricetime_error);
                            } else {
                                tv_peak_endtime.setText(split[0] + ":" + split[1]);
                            }
                        }

                    }
                });
            }
        });
    }

    /**
     * Builds the plant-type popup; this fragment is the list's item listener, so a pick lands in
     * onItemClick.
     */
    private void initPopWindow() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.air_view_pop_appeal_factor_list, null);
        lvPlantType = (ListView) contentView.findViewById(R.id.view_pop_listview);

        // The order matters: the list position is used directly as the type code 0 to 3 in
        // setPlantType and in the save request.
        String[] array = new String[]{
                getString(R.string.air_dialog_gridplant),
                getString(R.string.air_dialog_storeplant),
                getString(R.string.air_dialog_mixedplant),
                getString(R.string.air_ac_coupling_station)};
        ArrayAdapter adapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, array);
        lvPlantType.setAdapter(adapter);

        // The final true makes the popup focusable, so it takes input while shown.
        popPlanType = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popPlanType.setBackgroundDrawable(new ColorDrawable(0x33b4b4b4));
        popPlanType.setAnimationStyle(R.style.appeal_pop_anim_style);

        lvPlantType.setOnItemClickListener(this);
    }

    /**
     * Picking row 2, for example, stores type 2, shows the store-price section and closes the
     * popup.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.plantType = position;
        setPlantType(plantType);
        popPlanType.dismiss();
    }

    /**
     * One handler for every clickable control of the form; the branches are chosen by view id.
     */
    @OnClick({R.id.btn_save, R.id.iv_scan, R.id.register_station_tv_power_example, R.id.btn_previous
            , R.id.layout_plant_type, R.id.tv_average_price, R.id.tv_tariff_paleo, R.id.tv_tariff_peak, R.id.ll_paleo_starttime, R.id.ll_paleo_endtime, R.id.tv_tariff})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.register_station_tv_power_example) {
            CommonAlertDialog.newInstance().showDialog(getActivity(), getString(R.string.air_register_station_tv_example_tip), getString(R.string.air_close));
        } else if (id == R.id.iv_scan) {
            // Request code 0x01 is matched in onActivityResult, which writes the scanned text into
            // etSn.
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 0x01);

        } else if (id == R.id.btn_previous) {
            //返回上一页
            RegisterStationActivity activity = (RegisterStationActivity) getActivity();
            // Leaves this step for step one through the activity; the form state of this fragment
            // is not saved here.
            activity.show1(getActivity().getSupportFragmentManager().beginTransaction());

        } else if (id == R.id.layout_plant_type) {
            // Anchored to the fragment's root view, so it can only open once the view exists.
            popPlanType.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);

        } else if (id == R.id.tv_tariff || id == R.id.tv_average_price || id == R.id.tv_tariff_peak
                    || id == R.id.tv_tariff_paleo) {

            //货币
            currencyDialog.show();
            // Display texts are copied in list order, so a position picked in the dialog indexes
            // the same entry in this list.
            final List<Currency> currencyList = GlobalDataManager.getInstance().getCurrencyList();
            String[] currencies = new String[currencyList.size()];
            for (int i = 0; i < currencyList.size(); i++) {
                currencies[i] = currencyList.get(i).getText();
            }

            currencyDialog.setData(currencies);
            // Any of the four currency labels opens the dialog, and a pick sets all four labels to
            // the same text.
            currencyDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String currency = currencyDialog.getData()[position];
                    tv_average_price.setText(currency);
                    tv_tariff_paleo.setText(currency);
                    tv_tariff_peak.setText(currency);
                    tvTariff.setText(currency);

                    // The currency value, rather than its display text, is stored in the three
                    // currency fields; the request itself takes the text from tvTariff.
                    currencypeak = GlobalDataManager.getInstance().getCurrencyList().get(position).getValue();
                    currencyPaleo = GlobalDataManager.getInstance().getCurrencyList().get(position).getValue();
                    currencyAverage = GlobalDataManager.getInstance().getCurrencyList().get(position).getValue();
                    currencyDialog.dismiss();
                }
            });
        } else if (id == R.id.btn_save) {
            //判断此电站的类型
            String currency = tvTariff.getText().toString();
            String averagePrice = et_average_price.getText().toString();
            String peakPrice = et_peak_price.getText().toString();
            String valleyPrice = et_paleo_price.getText().toString();
            String peakStartTime = tv_peak_starttime.getText().toString();
            String peakEndTime = tv_peak_endtime.getText().toString();
            String valleyStartTime = tv_paleo_starttime.getText().toString();
            String valleyEndTime = tv_paleo_endtime.getText().toString();

            // Checks run in a fixed order and stop at the first failure: sell price, currency,
            // then for types 1 to 3 the currency labels, three prices and four times, then SN and
            // power in register mode, then the plant type.
            String exchangerateformoney = etTariff.getText().toString();
            if (TextUtils.isEmpty(exchangerateformoney)) {
                Utils.toast(R.string.air_register_set_price_grid);
                return;
            }
            if (TextUtils.isEmpty(currency)) {
                Utils.toast(R.string.air_register_set_price_unit);
                return;
            }
            // Types 1, 2 and 3 show the store-price section, so only they need peak and valley
            // data; type 0 skips these checks.
            if (plantType == 1 || plantType == 2 || plantType == 3) {
                if (TextUtils.isEmpty(tv_average_price.getText().toString())
                        || TextUtils.isEmpty(tv_tariff_peak.getText().toString())
                        || TextUtils.isEmpty(tv_tariff_paleo.getText().toString())) {
                    Utils.toast(R.string.air_register_set_price_unit);
                    return;
                }
                if (TextUtils.isEmpty(averagePrice)
                        || TextUtils.isEmpty(peakPrice)
                        || TextUtils.isEmpty(valleyPrice)) {
                    Utils.toast(R.string.air_register_set_price_store);
                    return;
                }
                if (TextUtils.isEmpty(peakStartTime)
                        || TextUtils.isEmpty(peakEndTime)
                        || TextUtils.isEmpty(valleyStartTime)
                        || TextUtils.isEmpty(valleyEndTime)) {
                    Utils.toast(R.string.air_register_set_price_time);
                    return;
                }

            }
            deviceSn = etSn.getText().toString();
            // The power text goes through Utils.getDecimalStr with 2 before the emptiness check,
            // so it is the converted result that must be non-empty.
            power = Utils.getDecimalStr(et_board_power.getText().toString(), 2);

            // SN and power are only required when registering; in edit mode their rows are hidden
            // by setPlantType.
            if (TextUtils.isEmpty(deviceSn) && RegisterStationActivity.action != 2) {
                Utils.toast(R.string.air_register_message_enter_sn);
                return;
            }
            if (TextUtils.isEmpty(power) && RegisterStationActivity.action != 2) {
                Utils.toast(R.string.air_register_message_enter_solarpower);
                return;
            }

            // Checked last, so a missing type is only reported once everything else is filled in.
            if (plantType < 0) {
                Utils.toast(R.string.air_register_set_plant);
                return;
            }

            // Location, name, time zone and capacity come from the static fields that step one
            // left on RegisterStationActivity.
            registerPlant = new RegisterPlant();
            registerPlant.setAddress(RegisterStationActivity.mAddress);
            registerPlant.setCityCode(RegisterStationActivity.mCityCode);
            registerPlant.setCountryCode(RegisterStationActivity.mCountryCode);
            registerPlant.setCountyCode(RegisterStationActivity.mAreaCode);
            registerPlant.setProvinceCode(RegisterStationActivity.mProvinceCode);
            registerPlant.setPower(power);
            registerPlant.setForeignRemark(RegisterStationActivity.mForeignAdress);
            registerPlant.setPlantname(RegisterStationActivity.mPlantName);
            registerPlant.setType("" + plantType);
            registerPlant.setUseType("0");
            registerPlant.setTzoneid(RegisterStationActivity.mTimezone);
            registerPlant.setSystempower(RegisterStationActivity.mCapacity);
            registerPlant.setLatitude("" + RegisterStationActivity.lat);
            registerPlant.setLongitude("" + RegisterStationActivity.lon);
            // The default store price and use type are fixed values and are not taken from the
            // form.
            registerPlant.setDefaultStorePrice("1.5");

            registerPlant.setExchangerateformoney(exchangerateformoney);
            registerPlant.setAveragePrice(averagePrice);
            registerPlant.setPeakPrice(peakPrice);
            registerPlant.setPeakStartTime(peakStartTime);
            registerPlant.setPeakEndTime(peakEndTime);
            registerPlant.setValleyPrice(valleyPrice);
            registerPlant.setValleyStartTime(valleyStartTime);
            registerPlant.setValleyEndTime(valleyEndTime);
            registerPlant.setCurrencyName(currency);

            registerPlant.setDeviceSn(deviceSn);

            // A user uid already set on the activity wins; otherwise the logged-in user's uid is
            // used, and an empty string if nobody is logged in.
            User user = AuthManager.getInstance().getUser();
            String usrUid = "";
            if (user != null) {
                usrUid = user.getUserUid();
            }
            RegisterStationActivity.userUid = !TextUtils.isEmpty(RegisterStationActivity.userUid) ? RegisterStationActivity.userUid : usrUid;
            // Action 1 registers: types other than 3 are sent at once, while type 3 first checks
            // the SN, and that check's callback decides what happens next. Action 2 updates; any
            // other action value builds the request but sends nothing.
            switch (RegisterStationActivity.action) {
                case 1:
                    ////1. 注册  传全params

                    //直流电站，注册电站
                    if (plantType != 3) {
                        RegisterStationActivity.registerStationPresenter.registerPlant2(registerPlant, RegisterStationActivity.userUid);
                    }else {
                        //交流耦合
                        checkDeviceSn();
                    }
                    break;

                case 2:   ///2, 修改
                    // Plant and price ids are copied from the plant being edited so the update
                    // targets that record.
                    registerPlant.setPlantuid(RegisterStationActivity.plant.getPlantuid());
                    registerPlant.setPriceId(RegisterStationActivity.plant.getPriceId());
                    RegisterStationActivity.registerStationPresenter.update(registerPlant, RegisterStationActivity.userUid);
                    break;
            }
        }
    }

    /**
     * 检查并连接交流耦合
     */
    private void checkDeviceSn() {
        // The presenter is created once and reused for later saves.
        if(inverterListPresenter == null){
            inverterListPresenter = new InverterListPresenter(this);
        }
        // The answer comes back in getDeviceOrPlantTypeInfo.
        inverterListPresenter.checkDeviceSn(deviceSn);
    }
    /**
     * 绑定交流耦合
     */
    private boolean checkRegisterAc(RegisterPlant plant){
        // Returns true only for type 3; in that case it stores the request for the binding step
        // and switches the activity to it.
        boolean register_ac = false;
        if (3 == plantType){
            // Stored on the activity so the binding step can finish the registration with this
            // request.
            RegisterStationActivity.registerPlantTop = plant;
            //绑定交流耦合
            RegisterStationActivity registerStationActivity = (RegisterStationActivity) getActivity();
            // Only valid while the fragment is attached, since it uses getActivity for both the
            // cast and the transaction.
            registerStationActivity.show3(getActivity().getSupportFragmentManager().beginTransaction());

            register_ac = true;
        }
        return register_ac;
    }
    /**
     * 根据电站类型，布局不同
     */
    private void setPlantType(int type) {
        // Sets plantType, the type label, the save button text and the store-price section for
        // codes 0 to 3. Any other code changes only the visibility of the rows at the end.
        if (type == 0) {
            plantType = 0;
            tv_select_plantType.setText(R.string.air_dialog_gridplant);
            btnSave.setText(R.string.air_save);
            registerStationStorePriceLLayout.setVisibility(View.GONE);

            // Switching to type 0 clears the peak and valley inputs, so they are not sent with a
            // grid plant; the average price and sell price are kept.
            et_peak_price.setText("");
            tv_peak_starttime.setText("");
            tv_peak_endtime.setText("");
            et_paleo_price.setText("");
            tv_paleo_starttime.setText("");
            tv_paleo_endtime.setText("");

        } else if (type == 1) {
            plantType = 1;
            tv_select_plantType.setText(R.string.air_dialog_storeplant);
            btnSave.setText(R.string.air_save);
            registerStationStorePriceLLayout.setVisibility(View.VISIBLE);

        } else if (type == 2) {
            plantType = 2;
            tv_select_plantType.setText(R.string.air_dialog_mixedplant);
            btnSave.setText(R.string.air_save);
            registerStationStorePriceLLayout.setVisibility(View.VISIBLE);
        }else if (type == 3){
            // For type 3, save opens the binding step when registering, which is why the button
            // reads "next step" only when action is 1.
            plantType = 3;
            tv_select_plantType.setText(R.string.air_ac_coupling_station);
            registerStationStorePriceLLayout.setVisibility(View.VISIBLE);
            // The save button reads "save" for the other types. For AC coupling in register mode it
            // reads "next step" because saving opens the binding step.
            if (RegisterStationActivity.action == 2){
                btnSave.setText(R.string.air_save);
            }else if (RegisterStationActivity.action == 1){
                btnSave.setText(R.string.air_next_step);
            }
        }

        // Edit mode hides the panel power and SN rows, which matches the save checks that skip
        // those two fields when action is 2.
        if (RegisterStationActivity.action == 2){
            tl_board_power.setVisibility(View.GONE);
            view_sn.setVisibility(View.GONE);
            view_tariff.setVisibility(View.VISIBLE);
        }else {
            tl_board_power.setVisibility(View.VISIBLE);
            view_sn.setVisibility(View.VISIBLE);
            view_tariff.setVisibility(View.VISIBLE);
        }
    }


    /**
     * After unbind the bound views must not be touched, which is why the delayed finish in
     * updateSuccess does not use them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the scanner started with 0x01 are used; the "result" extra
        // replaces whatever SN was typed.
        if (requestCode == 0x01) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("result");
                    etSn.setText(result);
                }
            }
        }
    }


    /**
     * The presenter calls this before the register or update request, and every outcome callback
     * below dismisses the dialog.
     */
    @Override
    public void registerPlantStarted() {
        darkProgressDialog.show();
    }

    @Override
    public void registerPlantSuccess() {
        // Success only closes the dialog and the activity in register mode; it posts AddPlantEvent
        // so subscribers can refresh their plant lists.
        if (RegisterStationActivity.action == 1) {
            darkProgressDialog.dismiss();
            EventBus.getDefault().post(new AddPlantEvent());
            Utils.toast(R.string.air_success);
            getActivity().finish();
        }
    }

    @Override
    public void registerPlantFailed(String errorName) {
        darkProgressDialog.dismiss();
        // An empty error text still dismisses the dialog but shows no toast.
        if (TextUtils.isEmpty(errorName)) {
            return;
        }
        Utils.toast(errorName);
    }

    /**
     * Posts AddPlantEvent, merges the sent request into the static plant through getPlantByRegist,
     * then closes the activity.
     */
    @Override
    public void updateSuccess() {
        EventBus.getDefault().post(new AddPlantEvent());
        darkProgressDialog.dismiss();
        Utils.toast(R.string.air_success);
        RegisterStationActivity.plant.getPlantByRegist(registerPlant, RegisterStationActivity.plant);

        // Finishes 500 ms later so the success toast can show first; getActivity is checked
        // because the fragment may be detached by then.
        AppContextC.getMy().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }, 500);
    }

    @Override
    public void updateFailed(int errorCode) {
        darkProgressDialog.dismiss();
        // Error code -2 gets its own message; every other code shows the generic failure text.
        if (errorCode == -2) {
            Utils.toast(R.string.air_error_add_plant);
        } else {
            Utils.toast(R.string.air_failed);
        }
    }


    /**
     * Binds the views right after the base class inflates the layout, so later calls can use the
     * annotated fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void getDefaultStorePriceInfoStarted() {

    }

    /**
     * Prefills currency, sell price, prices and time windows from the server defaults, but only
     * when registering; in edit mode the plant's own values stay.
     */
    @Override
    public void getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean data) {
        if (data == null) return;
        if (RegisterStationActivity.action == 1) {
            tvTariff.setText(data.getCurrencyName());
            tv_average_price.setText(data.getCurrencyName());
            tv_tariff_paleo.setText(data.getCurrencyName());
            tv_tariff_peak.setText(data.getCurrencyName());
            etTariff.setText(String.valueOf(data.getSellPrice()));
            et_peak_price.setText(String.valueOf(data.getPeakPrice()));
            et_average_price.setText(String.valueOf(data.getAveragePrice()));
            et_paleo_price.setText(String.valueOf(data.getValleyPrice()));
            tv_peak_starttime.setText(data.getPeakStartTime());
            tv_peak_endtime.setText(data.getPeakEndTime());
            tv_paleo_starttime.setText(data.getValleyStartTime());
            tv_paleo_endtime.setText(data.getValleyEndTime());
        }
    }

    @Override
    public void getDefaultStorePriceInfoFailed(String errorName) {

    }

    /**
     * The null checks cover callbacks that might arrive before initView has created uiHelper.
     */
    @Override
    public void showGetStarted() {
        if(uiHelper != null){
            uiHelper.showDarkProgress();
        }
    }

    @Override
    public void showGetFinish() {
        if(uiHelper != null){
            uiHelper.hideDarkProgress();
        }
    }

    @Override
    public void showGetError(Throwable throwable) {
    }

    @Override
    public void getPlantDeviceSnSuccess(ArrayList<String> deviceSnList) {

    }

    /**
     * Callback for the AC-coupling SN check started by checkDeviceSn. The device must report type
     * 2 and must not already be bound (isBinded 1); only then does it go on to the binding step
     * through checkRegisterAc.
     */
    @Override
    public void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean checkInverterDeviceSnBean) {
        // Any exception inside, for example from a null bean, is caught and shown as a generic
        // error toast.
        try {
            if(uiHelper != null){
                uiHelper.hideDarkProgress();
            }
            int deviceType = checkInverterDeviceSnBean.getDeviceType();
            if (deviceType != 2) {
                ToastUtils.showShort(R.string.air_not_the_ac_coupling_inverter_sn_code);
                return;
            }
            int isPlantBinded = checkInverterDeviceSnBean.getIsBinded();
            if (isPlantBinded == 1) {
                //已经绑定电站了
                ToastUtils.showShort(R.string.air_error_has_bound);
                return;
            }
            // For type 3 this opens the binding step and returns, so registerPlant2 is not called
            // from here.
            boolean register_ac = checkRegisterAc(registerPlant);
            if (register_ac) return;
            RegisterStationActivity.registerStationPresenter.registerPlant2(registerPlant, RegisterStationActivity.userUid);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShort(R.string.air_error_error);
        }
    }

    /**
     * The inverter list and add/delete callbacks of IInverterListView are not used by this screen;
     * only the SN check and the progress callbacks do anything.
     */
    @Override
    public void addInverterStarted() {

    }

    @Override
    public void addInverterSuccess() {

    }

    @Override
    public void addInverterFailed(Throwable error) {

    }

    @Override
    public void getInvertersStarted() {

    }

    @Override
    public void getInvertersSuccess(List<InverterViewModel> items) {

    }

    @Override
    public void getInvertersFailed(Throwable error) {

    }

    /**
     * Returns null; nothing in this fragment supplies a plant name to the inverter presenter.
     */
    @Override
    public String getPlantName() {
        return null;
    }

    @Override
    public void deleteInverterStarted() {

    }

    @Override
    public void deleteInverterSuccess(InverterViewModel item) {

    }

    @Override
    public void deleteInverterFailed(Throwable error) {

    }
}
