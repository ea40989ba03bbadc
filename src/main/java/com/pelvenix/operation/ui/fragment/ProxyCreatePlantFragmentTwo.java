/*
 * Drives the second step of a proxy plant-creation form, collecting plant name, capacity, grid
 * price, currency and, for storage plant types, peak and valley prices and time windows. Each edit
 * or picker change calls updateNextButtonState, which enables the save button only when every
 * field the current plantType needs is filled. The host ProxyPlantActivity supplies the user, the
 * presenter and static fields filled by earlier steps, and the save path reads those statics into
 * a ProxyCreatePlantBean. For type 3 the bean is handed to a third step; for the other types the
 * presenter submits it and calls back registerPlantSuccess or registerPlantFailed.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.ProxyCreatePlantBean;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.event.HasPlantEvent;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.Currency;
import com.pelvenix.operation.ui.activity.BaseSimpleActivity;
import com.pelvenix.operation.ui.activity.ProxyPlantActivity;
import com.pelvenix.operation.ui.presenter.ProxyCreatePlantPresenter;
import com.pelvenix.operation.ui.view.IProxyCreatePlantView;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.pelvenix.operation.widget.DarkProgressDialog;
import com.pelvenix.operation.widget.ListDialog;
import com.norverio.air.widget.PointLimitEditText;
import com.norverio.connection.widget.timepicker.TimePickerView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ProxyCreatePlantFragmentTwo extends BaseFragment implements IProxyCreatePlantView.ProxyCreatePlantFragmentTwoView {

    Unbinder unbinder, unbinder1;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_previous)
    Button btnPrevious;

    @BindView(R.id.et_plant_name)
    EditText etPlantName;
    @BindView(R.id.et_capacity)
    PointLimitEditText etCapacity;
    @BindView(R.id.et_tariff)
    EditText etTariff;
    @BindView(R.id.et_average_price)
    EditText et_average_price;
    @BindView(R.id.et_peak_price)
    EditText et_peak_price;
    @BindView(R.id.et_paleo_price)
    EditText et_paleo_price;

    @BindView(R.id.view_tariff)
    TableRow view_tariff;
    @BindView(R.id.tv_tariff)
    TextView tvTariff;
    @BindView(R.id.tv_average_price)
    TextView tv_average_price;
    @BindView(R.id.tv_paleo_starttime)
    TextView tv_paleo_starttime;
    @BindView(R.id.tv_paleo_endtime)
    TextView tv_paleo_endtime;
    @BindView(R.id.tv_peak_starttime)
    TextView tv_peak_starttime;
    @BindView(R.id.tv_peak_endtime)
    TextView tv_peak_endtime;
    @BindView(R.id.tv_tariff_paleo)
    TextView tv_tariff_paleo;
    @BindView(R.id.tv_tariff_peak)
    TextView tv_tariff_peak;

    @BindView(R.id.dialog_success)
    RelativeLayout dialogSuccess;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.tv_dialog_content)
    TextView dialogContent;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    /**
     * Currency picker, created once in initView and reused; its item listener is replaced on each
     * open.
     */
    protected ListDialog currencyDialog;
    /**
     * Created in initView and dismissed in onDestroy; the showGetStarted and showGetFinish
     * callbacks use uiHelper instead.
     */
    protected DarkProgressDialog darkProgressDialog;
    //储能价格部分
    @BindView(R.id.register_station_storePrice_llayout)
    LinearLayout registerStationStorePriceLLayout;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.row_price_average)
    TableRow row_price_average;
    @BindView(R.id.row_price_peak)
    TableRow row_price_peak;
    @BindView(R.id.row_price_paleo)
    TableRow row_price_paleo;
    @BindView(R.id.row_time_paleo)
    TableRow row_time_paleo;
    @BindView(R.id.row_time_peak)
    TableRow row_time_peak;


    /**
     * -1 means no type has been chosen yet; save then stops with register_set_plant until
     * setPlantType sets 0 to 3.
     */
    private int plantType = -1;
    private ProxyCreatePlantBean registerPlant;
    /**
     * Original save-button text read in initView, so setPlantType can restore it after type 3
     * swaps in the next-step label.
     */
    private CharSequence saveLabel;
    /**
     * Shared with the host activity rather than created here; see initView.
     */
    ProxyCreatePlantPresenter mPresenter;

    /**
     * Pattern passed to every time picker; chosen times are stored as zero-padded "HH:mm" text.
     */
    private String format = "HH:mm";  //默认时间格式

    /**
     * The three fields below receive the same currency value whenever a currency is picked.
     */
    protected String currencyPaleo;
    protected String currencyAverage;
    protected String currencypeak;

    protected String currencyName;
    private String currencyCode;

    /**
     * One hours-and-minutes picker instance reused by all four time fields.
     */
    TimePickerView pvTime;
    protected UIHelper uiHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_proxy_create_plant_two;
    }

    /**
     * Must run before setListener and setPlantType use the fields; ProxyPlantActivity.mUser must
     * already be set or the user-name line fails.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvUserName.setText(ProxyPlantActivity.mUser.getEndUserName());
        saveLabel = btnSave.getText();
        // Assumes the host is a BaseSimpleActivity whose presenter is a ProxyCreatePlantPresenter;
        // any other host makes this cast throw.
        mPresenter = (ProxyCreatePlantPresenter) ((BaseSimpleActivity) getActivity()).getPresenter();
        // Registers this fragment as the step-two view so the presenter can deliver progress,
        // success and failure callbacks to it.
        mPresenter.attachTwoView(this);
        currencyDialog = new ListDialog(getActivity());
        darkProgressDialog = new DarkProgressDialog(getActivity());

        pvTime = new TimePickerView(getActivity(), TimePickerView.Type.HOURS_MINS, false);

        uiHelper = UIHelper.attachToActivity(getActivity());

        // Sets the initial unit label on all four unit views to RMB or USD by locale, so the
        // unit-empty checks pass before any currency is picked.
        if (Utils.isChineseEnv()) {
            tvTariff.setText("RMB");
            tv_average_price.setText("RMB");
            tv_tariff_paleo.setText("RMB");
            tv_tariff_peak.setText("RMB");
            currencyCode = "RMB";
        } else {
            tvTariff.setText("USD");
            tv_average_price.setText("USD");
            tv_tariff_paleo.setText("USD");
            tv_tariff_peak.setText("USD");
        }

        // Passes 2 to the capacity widget's point setting.
        etCapacity.setPointNum(getContext(), 2);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run without initView having built the dialog.
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
    }

    /**
     * Attaches input filtering and change watchers to every editable field and the picker handlers
     * to the four time views.
     */
    @Override
    public void setListener() {
        super.setListener();

        // Rejects any inserted chunk that contains a character outside ASCII letters, digits,
        // underscore and CJK ideographs U+4E00 to U+9FA5.
        final InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[^a-zA-Z0-9\\u4E00-\\u9FA5_]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source);
                // Returning "" drops the whole insertion, so a pasted "ab-c" is discarded entirely
                // rather than trimmed to "abc"; null keeps the input unchanged.
                return matcher.find() ? "" : null;
            }
        };
        // setFilters replaces any filters the view already had, including ones declared in the
        // layout.
        etPlantName.setFilters(new InputFilter[]{inputFilter});
        // Each watcher below ends in updateNextButtonState, so the save button tracks every
        // keystroke.
        etPlantName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });

        etCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears a lone "." typed as the first character so the field cannot start with a
                // bare point; the resulting empty text re-enters this watcher but no longer
                // matches.
                if (s.length() == 1 && ".".equals(s.toString()))
                    etCapacity.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });

        etTariff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && ".".equals(s.toString()))
                    etTariff.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });

        et_average_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && ".".equals(s.toString()))
                    et_average_price.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });
        et_peak_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && ".".equals(s.toString()))
                    et_peak_price.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });
        et_paleo_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && ".".equals(s.toString()))
                    et_paleo_price.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });


        // Valley start time: must be later than the peak end time and earlier than the valley end
        // time.
        tv_paleo_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeStr = tv_paleo_starttime.getText().toString();
                ViewUtils.alertTimerPicker(mContext, pvTime, format, timeStr, null, new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        // An empty result means nothing was chosen, so the field and button state
                        // stay as they were.
                        if (TextUtils.isEmpty(date))
                            return;
                        // Assumes the picker returns "H:m" with both parts; each part is padded to
                        // two digits, e.g. "7:5" becomes "07:05".
                        String[] strAry = date.split(":");

                        if (strAry[0].length() < 2) {
                            strAry[0] = "0" + strAry[0];
                        }
                        if (strAry[1].length() < 2) {
                            strAry[1] = "0" + strAry[1];
                        }
                        String newTime = strAry[0] + ":" + strAry[1];//最终生成的新的时间
                        // Times are compared as integers after removing the colon, e.g. "18:00" is
                        // 1800 and "17:30" is 1730; with peak end 1800, picking 1730 gives 1800 >=
                        // 1730 and the overlap toast, and the field keeps its old value.
                        if (!TextUtils.isEmpty(tv_peak_endtime.getText().toString())
                                && Integer.parseInt(tv_peak_endtime.getText().toString().replaceAll(":", "")) >= Integer.parseInt((strAry[0] + strAry[1]).replaceAll(":", ""))) {
                            Utils.toast(R.string.register_pricetime_overlap_error);
                            return;
                        }
                        // With no valley end set, any start is accepted; otherwise a start equal
                        // to or after the end, e.g. 2200 against end 2200, is refused with
                        // register_pricetime_error.
                        if (TextUtils.isEmpty(tv_paleo_endtime.getText().toString())) {
                            tv_paleo_starttime.setText(newTime);
                        } else if (Integer.parseInt(tv_paleo_endtime.getText().toString().replaceAll(":", "")) <= Integer.parseInt((strAry[0] + strAry[1]).replaceAll(":", ""))) {
                            Utils.toast(R.string.register_pricetime_error);
                        } else
                            tv_paleo_starttime.setText(strAry[0] + ":" + strAry[1]);
                        updateNextButtonState();
                    }
                });
            }
        });
        // Valley end time: must be strictly later than the valley start time when one is set; no
        // check against the peak window is made here.
        tv_paleo_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeStr = tv_paleo_endtime.getText().toString();
                ViewUtils.alertTimerPicker(mContext, pvTime, format, timeStr, null, new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        if (TextUtils.isEmpty(date))
                            return;
                        String[] strAry = date.split(":");
                        if (strAry[0].length() < 2) {
                            strAry[0] = "0" + strAry[0];
                        }
                        if (strAry[1].length() < 2) {
                            strAry[1] = "0" + strAry[1];
                        }
                        String newTime = strAry[0] + ":" + strAry[1];//最终生成的新的时间
                        // Start 2200 and pick 2300 gives 2200 >= 2300 false, so 23:00 is accepted;
                        // picking 21:00 gives 2200 >= 2100 and the error toast.
                        if (TextUtils.isEmpty(tv_paleo_starttime.getText().toString())) {
                            tv_paleo_endtime.setText(newTime);
                        } else if (Integer.parseInt(tv_paleo_starttime.getText().toString().replaceAll(":", "")) >= Integer.parseInt((strAry[0] + strAry[1]).replaceAll(":", ""))) {
                            Utils.toast(R.string.register_pricetime_error);
                        } else
                            tv_paleo_endtime.setText(strAry[0] + ":" + strAry[1]);
                        updateNextButtonState();
                    }
                });
            }
        });
        // Peak start time: must be earlier than the peak end time when one is set; no check
        // against the valley window is made here.
        tv_peak_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeStr = tv_peak_starttime.getText().toString();
                ViewUtils.alertTimerPicker(mContext, pvTime, format, timeStr, null, new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        if (TextUtils.isEmpty(date))
                            return;
                        String[] strAry = date.split(":");

                        if (strAry[0].length() < 2) {
                            strAry[0] = "0" + strAry[0];
                        }
                        if (strAry[1].length() < 2) {
                            strAry[1] = "0" + strAry[1];
                        }
                        String newTime = strAry[0] + ":" + strAry[1];//最终生成的新的时间
                        if (TextUtils.isEmpty(tv_peak_endtime.getText().toString())) {
                            tv_peak_starttime.setText(newTime);
                        } else if (Integer.parseInt(tv_peak_endtime.getText().toString().replaceAll(":", "")) <= Integer.parseInt((strAry[0] + strAry[1]).replaceAll(":", ""))) {
                            Utils.toast(R.string.register_pricetime_error);
                        } else
                            tv_peak_starttime.setText(strAry[0] + ":" + strAry[1]);
                        updateNextButtonState();
                    }
                });
            }
        });
        // Peak end time: must be earlier than the valley start time and later than the peak start
        // time.
        tv_peak_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeStr = tv_peak_endtime.getText().toString();
                ViewUtils.alertTimerPicker(mContext, pvTime, format, timeStr, null, new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        if (TextUtils.isEmpty(date))
                            return;
                        String[] strAry = date.split(":");

                        if (strAry[0].length() < 2) {
                            strAry[0] = "0" + strAry[0];
                        }
                        if (strAry[1].length() < 2) {
                            strAry[1] = "0" + strAry[1];
                        }
                        String newTime = strAry[0] + ":" + strAry[1];//最终生成的新的时间
                        // With valley start 2200, picking 23:00 gives 2200 <= 2300 and the overlap
                        // toast with an early return; picking 18:00 passes since 2200 > 1800.
                        if (!TextUtils.isEmpty(tv_paleo_starttime.getText().toString())
                                && Integer.parseInt(tv_paleo_starttime.getText().toString().replaceAll(":", "")) <= Integer.parseInt((strAry[0] + strAry[1]).replaceAll(":", ""))) {
                            Utils.toast(R.string.register_pricetime_overlap_error);
                            return;
                        }
                        // Same ordering rule as the end-time handlers: the end must be strictly
                        // after the start, e.g. start 0800 and end 0800 is refused.
                        if (TextUtils.isEmpty(tv_peak_starttime.getText().toString())) {
                            tv_peak_endtime.setText(newTime);
                        } else if (Integer.parseInt(tv_peak_starttime.getText().toString().replaceAll(":", "")) >= Integer.parseInt((strAry[0] + strAry[1]).replaceAll(":", ""))) {
                            Utils.toast(R.string.register_pricetime_error);
                        } else
                            tv_peak_endtime.setText(strAry[0] + ":" + strAry[1]);
                        updateNextButtonState();
                    }
                });
            }
        });
    }

    /**
     * Handles the previous and save buttons and the four currency-unit labels, which all open the
     * same currency dialog.
     */
    @OnClick({R.id.btn_save, R.id.tv_tariff, R.id.btn_previous, R.id.tv_average_price, R.id.tv_tariff_paleo, R.id.tv_tariff_peak})
    public void onClick(View view) {
        int viewId = view.getId();
        // Goes back to the first step through the host activity; the values typed here stay in the
        // views.
        if (viewId == R.id.btn_previous) {
            ((ProxyPlantActivity) getActivity()).show1(getActivity().getSupportFragmentManager().beginTransaction());
        } else if (viewId == R.id.tv_tariff || viewId == R.id.tv_average_price
                || viewId == R.id.tv_tariff_paleo || viewId == R.id.tv_tariff_peak) {
            //region 选择货币单位
            currencyDialog.show();
            // The dialog is shown before its data is set; entries are the display texts of the
            // global currency list, in list order.
            List<Currency> currencyList = GlobalDataManager.getInstance().getCurrencyList();
            String[] dialogDataset = new String[currencyList.size()];
            for (int index = 0; index < currencyList.size(); index++) {
                dialogDataset[index] = currencyList.get(index).getText();
            }
            currencyDialog.setData(dialogDataset);
            currencyDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen text goes to all four unit labels, so every price on the form
                    // shares one currency.
                    String key = currencyDialog.getData()[position];
                    tv_average_price.setText(key);
                    tv_tariff_paleo.setText(key);
                    tv_tariff_peak.setText(key);
                    tvTariff.setText(key);
                    // Uses the clicked position to read the value from the same global list, so
                    // the list must not change order between showing and clicking.
                    currencypeak = GlobalDataManager.getInstance().getCurrencyList().get(position).getValue();
                    currencyPaleo = GlobalDataManager.getInstance().getCurrencyList().get(position).getValue();
                    currencyAverage = GlobalDataManager.getInstance().getCurrencyList().get(position).getValue();
                    updateNextButtonState();
                    currencyDialog.dismiss();
                }
            });
            //endregion
        } else if (viewId == R.id.btn_save) {
            //region 内部参数检查
            ProxyPlantActivity.mPlantName = etPlantName.getText().toString();
            // Checks run in this order and stop at the first failure with its own toast; the name
            // is also written to the shared static first.
            if (TextUtils.isEmpty(ProxyPlantActivity.mPlantName)) {
                Utils.toast(R.string.register_message_enter_name);
                return;
            }
            // Allowed name length is 2 to 60 characters inclusive.
            if (ProxyPlantActivity.mPlantName.length() < 2) {
                Utils.toast(R.string.register_message_plant_length);
                return;
            }
            if (ProxyPlantActivity.mPlantName.length() > 60) {
                Utils.toast(R.string.register_message_plant_length2);
                return;
            }
            // Allowed capacity is 0.01 to 20000 inclusive, e.g. 0.005 and 20000.5 are both refused
            // with register_message_power_over.
            String capacity = etCapacity.getText().toString();
            if (Double.valueOf(capacity) > 20000 || Double.valueOf(capacity) < 0.01) {
                Utils.toast(R.string.register_message_power_over);
                return;
            }
            // Reads every price and time once here so the bean below is built from the same values
            // that were checked.
            String tariff = tvTariff.getText().toString();
            String averagePrice = et_average_price.getText().toString();
            String peakPrice = et_peak_price.getText().toString();
            String paleoPrice = et_paleo_price.getText().toString();
            String peakStartTime = tv_peak_starttime.getText().toString();
            String peakEndTime = tv_peak_endtime.getText().toString();
            String paleoStartTime = tv_paleo_starttime.getText().toString();
            String paleoEndTime = tv_paleo_endtime.getText().toString();
            String averPrice = etTariff.getText().toString();
            // The grid price field etTariff and the unit label are needed for every plant type.
            if (TextUtils.isEmpty(averPrice)) {
                Utils.toast(R.string.register_set_price_grid);
                return;
            }
            if (TextUtils.isEmpty(tariff)) {
                Utils.toast(R.string.register_set_price_unit);
                return;
            }
            // Types 1, 2 and 3 show the storage section, so their units, three prices and four
            // times must all be filled.
            if (plantType == 1 ||
                    plantType == 2 ||
                    plantType == 3) {
                if (TextUtils.isEmpty(tv_average_price.getText().toString()) || TextUtils.isEmpty(tv_tariff_peak.getText().toString()) || TextUtils.isEmpty(tv_tariff_paleo.getText().toString())) {
                    Utils.toast(R.string.register_set_price_unit);
                    return;
                }
                if (TextUtils.isEmpty(averagePrice) || TextUtils.isEmpty(peakPrice) || TextUtils.isEmpty(paleoPrice)) {
                    Utils.toast(R.string.register_set_price_store);
                    return;
                }
                if (TextUtils.isEmpty(peakStartTime) || TextUtils.isEmpty(peakEndTime) || TextUtils.isEmpty(paleoStartTime) || TextUtils.isEmpty(paleoEndTime)) {
                    Utils.toast(R.string.register_set_price_time);
                    return;
                }
            }
            // Without a chosen type nothing is built or sent; the message is shown and the method
            // ends.
            if (plantType < 0) {
                Utils.toast(R.string.register_set_plant);
            } else {
                // Location, power, timezone, coordinates and device serial come from static fields
                // on ProxyPlantActivity set by the first step.
                registerPlant = new ProxyCreatePlantBean();
                registerPlant.setAddress(ProxyPlantActivity.mAddress);
                registerPlant.setCityCode(ProxyPlantActivity.mCityCode);
                registerPlant.setCountryCode(ProxyPlantActivity.mCountryCode);
                registerPlant.setCountyCode(ProxyPlantActivity.mAreaCode);
                registerPlant.setProvinceCode(ProxyPlantActivity.mProvinceCode);
                registerPlant.setPower(ProxyPlantActivity.power);
                registerPlant.setForeignRemark(ProxyPlantActivity.mForeignAdress);

                registerPlant.setPlantname(ProxyPlantActivity.mPlantName);
                // Type is sent as text, e.g. plantType 2 becomes "2"; use type is always "0" here.
                registerPlant.setType(plantType + "");
                registerPlant.setUseType("0");
                registerPlant.setTzoneid(ProxyPlantActivity.mTimezone);
                registerPlant.setSystempower(capacity);
                registerPlant.setLatitude("" + ProxyPlantActivity.lat);
                registerPlant.setLongitude("" + ProxyPlantActivity.lon);
                // The default store price is the fixed text "1.5" whatever the form holds.
                registerPlant.setDefaultStorePrice("1.5");
                // The grid price typed into etTariff is sent as the exchange-rate-for-money field.
                registerPlant.setExchangerateformoney(averPrice);
                registerPlant.setAveragePrice(averagePrice);
                registerPlant.setPeakPrice(peakPrice);
                registerPlant.setPeakStartTime(peakStartTime);
                registerPlant.setPeakEndTime(peakEndTime);
                registerPlant.setValleyPrice(paleoPrice);
                registerPlant.setValleyStartTime(paleoStartTime);
                registerPlant.setValleyEndTime(paleoEndTime);
                registerPlant.setCurrencyName(tariff);
                // Calls toString on the shared deviceSn, so it must be non-null by the time save
                // is pressed.
                registerPlant.setDeviceSn(ProxyPlantActivity.deviceSn.toString());
                // Type 3 does not submit here: the bean is parked on the activity for the third
                // step to complete.
                if (plantType == 3) {
                    ProxyPlantActivity.registerPlantTop = registerPlant;
                    ((ProxyPlantActivity) getActivity()).show3(getActivity().getSupportFragmentManager().beginTransaction());
                } else {
                    // Submits through the presenter with the end user's id; the outcome arrives in
                    // registerPlantSuccess or registerPlantFailed.
                    mPresenter.proxyCreatePlant(registerPlant,ProxyPlantActivity.mUser.getEndUserId());
                }
            }
        }

    }

    /**
     * Called from outside to choose the plant type; it shows or hides the storage section and
     * relabels the save button.
     */
    public void setPlantType(int type) {
        // Type 0 hides the storage section and blanks its prices and times, so values left from an
        // earlier storage type are not sent; the average price field is not cleared.
        if (type == 0) {
            plantType = 0;
            btnSave.setText(saveLabel);
            registerStationStorePriceLLayout.setVisibility(View.GONE);
            et_peak_price.setText("");
            tv_peak_starttime.setText("");
            tv_peak_endtime.setText("");
            et_paleo_price.setText("");
            tv_paleo_starttime.setText("");
            tv_paleo_endtime.setText("");
        } else if (type == 1) {
            plantType = 1;
            btnSave.setText(saveLabel);
            registerStationStorePriceLLayout.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            plantType = 2;
            btnSave.setText(saveLabel);
            registerStationStorePriceLLayout.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            plantType = 3;
            registerStationStorePriceLLayout.setVisibility(View.VISIBLE);
            btnSave.setText(R.string.next_step);
        }

        // Runs for every argument, so a value outside 0 to 3 leaves plantType unchanged but still
        // shows the tariff row.
        view_tariff.setVisibility(View.VISIBLE);
    }

    /**
     * Enables save only when every field the current plant type requires is non-empty; it checks
     * presence only, and ranges are left to the save handler.
     */
    private void updateNextButtonState() {
        ProxyPlantActivity.mPlantName = etPlantName.getText().toString();
        // Also refreshes the shared plant name on each call, so the static tracks the field as the
        // user types.
        boolean isValid = !TextUtils.isEmpty(ProxyPlantActivity.mPlantName);

        if (TextUtils.isEmpty(etCapacity.getText().toString())) {
            isValid = false;
        }
        String tariff = tvTariff.getText().toString();
        String averagePrice = et_average_price.getText().toString();
        String peakPrice = et_peak_price.getText().toString();
        String paleoPrice = et_paleo_price.getText().toString();
        String peakStartTime = tv_peak_starttime.getText().toString();
        String peakEndTime = tv_peak_endtime.getText().toString();
        String paleoStartTime = tv_paleo_starttime.getText().toString();
        String paleoEndTime = tv_paleo_endtime.getText().toString();
        String averPrice = etTariff.getText().toString();
        if (TextUtils.isEmpty(averPrice)) {
            isValid = false;
        }
        if (TextUtils.isEmpty(tariff)) {
            isValid = false;
        }
        // Repeats the storage rules of the save handler without toasts; for type 0 or -1 only
        // name, capacity, grid price and unit count.
        if (plantType == 1 ||
                plantType == 2 ||
                plantType == 3) {
            if (TextUtils.isEmpty(tv_average_price.getText().toString()) || TextUtils.isEmpty(tv_tariff_peak.getText().toString()) || TextUtils.isEmpty(tv_tariff_paleo.getText().toString())) {
                isValid = false;
            }
            if (TextUtils.isEmpty(averagePrice) || TextUtils.isEmpty(peakPrice) || TextUtils.isEmpty(paleoPrice)) {
                isValid = false;
            }
            if (TextUtils.isEmpty(peakStartTime) || TextUtils.isEmpty(peakEndTime) || TextUtils.isEmpty(paleoStartTime) || TextUtils.isEmpty(paleoEndTime)) {
                isValid = false;
            }
        }
        // Setting the state on every call means clearing any required field disables the button
        // again.
        btnSave.setEnabled(isValid);
    }


    /**
     * Progress callbacks go through uiHelper, which is null until initView has run.
     */
    @Override
    public void showGetStarted() {
        if (uiHelper != null) {
            uiHelper.showDarkProgress();
        }
    }

    @Override
    public void showGetFinish() {
        if (uiHelper != null) {
            uiHelper.hideDarkProgress();
        }
    }

    @Override
    public void showGetError(Throwable e) {

    }

    /**
     * Posts both plant events before showing the success overlay, so subscribers refresh whether
     * or not the user confirms.
     */
    @Override
    public void registerPlantSuccess() {
        // AddPlantEvent and HasPlantEvent go to the default EventBus; only registered subscribers
        // receive them.
        EventBus.getDefault().post(new AddPlantEvent());
        Utils.toast(R.string.register_toast_register_success);
        HasPlantEvent hasPlantEvent = new HasPlantEvent();
        EventBus.getDefault().post(hasPlantEvent);
        dialogBtn.setText(getString(R.string.confirm));
        dialogContent.setText(getString(R.string.proxy_plant_create_success_dialog_content));
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSuccess.setVisibility(View.GONE);
                mContext.finish();
            }
        });
        // An empty click listener makes the overlay consume taps, so the form underneath cannot be
        // used while it is shown.
        dialogSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The confirm button closes the overlay and finishes the host activity, ending the whole
        // flow.
        dialogSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void registerPlantFailed(String message) {
        // An empty or null message shows nothing, leaving the form as it was for another try.
        if (!TextUtils.isEmpty(message)) {
            Utils.toast(message);
        }
    }
}
