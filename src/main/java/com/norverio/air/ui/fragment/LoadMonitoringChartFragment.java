/*
 * Shows charts of a plant's energy readings for one module, chosen by serial number, over a day,
 * month, year or total period picked with four tabs. Startup only loads the plant's module list.
 * When the shown serial is not in that list, the first serial becomes current and a day chart is
 * requested. After that, tab changes, arrow clicks, date picks, serial picks and pull-to-refresh
 * each rewrite the shared request fields (moduleSn, chartDateType, chartDay, chartMonth,
 * chartYear) and request again. A successful reply is kept in chartData and drawn as lines for day
 * data or columns otherwise; five legend toggles hide series without refetching, and the same
 * reply fills two split summary bars.
 */
package com.norverio.air.ui.fragment;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norverio.air.R;
import com.norverio.air.api.bean.ChartMutilDataBean;
import com.norverio.air.api.response.GetModuleChartDataResponse;
import com.norverio.air.api.response.GetModuleListResponse;
import com.norverio.air.helper.ColumnChartHelper;
import com.norverio.air.helper.LineChartHelper;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.activity.LoadMonitoringActivity;
import com.norverio.air.ui.presenter.GetModuleListPresenter;
import com.norverio.air.ui.presenter.ModuleChartPresenter;
import com.norverio.air.ui.view.IGetModuleListView;
import com.norverio.air.ui.view.IModuleChartDataView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.ChartBatteryBar;
import com.norverio.air.widget.ListSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class LoadMonitoringChartFragment extends BaseFragment implements IModuleChartDataView, IGetModuleListView {

    /**
     * Shows the selected module serial; tab switches take the request serial from this text, while
     * date picks use the moduleSn field instead.
     */
    @BindView(5398)
    TextView tvSn;
    @BindView(4436)
    ImageView moreCodeIv;
    @BindView(4116)
    ImageView leftNextIv;
    @BindView(3458)
    Button bntDate;
    @BindView(4594)
    ImageView rightNewxtIv;
    @BindView(3557)
    TabLayout chooseTabLayout;
    @BindView(4775)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(3543)
    LineChartView chart1Line;
    @BindView(3541)
    ColumnChartView chart1Bar;
    @BindView(5501)
    TextView tvUnit;
    @BindView(5054)
    TextView tvChart2NoData;
    @BindView(5053)
    TextView tvChart1NoData;
    @BindView(5622)
    RelativeLayout viewModuleChartLine;
    @BindView(5621)
    RelativeLayout viewModuleChartBar;
    @BindView(4587)
    LinearLayout resultLayout;
    /**
     * The five legend icons treat the selected state as hidden: a selected icon drops its series
     * from both charts and its row from the touch panel.
     */
    @BindView(3957)
    ImageView ivChartSolarProduction;
    @BindView(3960)
    ImageView ivChartConsumption;
    @BindView(3956)
    ImageView ivChartSelfConsumption;
    @BindView(4027)
    ImageView ivSellElectricity;
    @BindView(3950)
    ImageView ivBuyElectricity;
    @BindView(4737)
    TextView solarResult;
    @BindView(3578)
    TextView consumptionResult;
    @BindView(3345)
    TextView SelfConsumptionResult;
    @BindView(3332)
    TextView ExportResult;
    @BindView(3914)
    TextView importResult;
    @BindView(3614)
    LinearLayout dateLayout;
    // 当前选中时间
    private long currentTime = System.currentTimeMillis();
    /**
     * Serial sent with each chart request; it stays null until the module list reply or the serial
     * dialog sets it.
     */
    private String moduleSn;
    private ModuleChartPresenter moduleChartPresenter;
    /**
     * Axes of the last successful chart reply; it is null until then, so showChart draws nothing
     * before the first reply.
     */
    private ChartMutilDataBean chartData;
    /**
     * Period code sent to the server. Tab positions 0 to 3 map to "1" (day), "2" (month), "3"
     * (year) and "4" (total), and only "1" is drawn as a line chart.
     */
    private String chartDateType = "1";
    /**
     * Only the field that matches chartDateType holds a value: setParamData blanks the other two,
     * and the arrows update just the matching one.
     */
    private String chartDay;
    private String chartMonth;
    private String chartYear;
    private PlantBean plant;
    /**
     * Serials from the last module-list reply, in reply order; it is never null and is emptied at
     * the start of each successful reply.
     */
    private List<String> snList = new ArrayList<>();
    private ListSheetDialog listSheetDialog;
    /**
     * Index in snList that is handed to the serial dialog as its current selection.
     */
    private int nowPosition;
    private GetModuleListPresenter getModuleListPresenter;
    @BindView(4551)
    TextView productionTv;
    @BindView(4552)
    TextView productionUserTv;
    @BindView(3833)
    TextView feedidTv;
    /**
     * Split bar for produced energy: the left weight is self-consumed and the right is sold.
     * consumptionBar below splits consumed energy into self-consumed (left) and bought (right).
     */
    @BindView(4550)
    ChartBatteryBar productionBar;

    @BindView(3579)
    TextView consumptionTotalTv;
    @BindView(3580)
    TextView consumptionUserTv;
    @BindView(3913)
    TextView importInTv;
    @BindView(3577)
    ChartBatteryBar consumptionBar;




    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_load_monitoring_chart;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // No module is known yet, so this only sets day-mode texts for currentTime and asks for
        // the module list; the first chart request comes from getModuleListSuccess.
        String dateTime = Utils.getDayTime(currentTime);
        // The plant must be taken from the hosting activity here, because every request reads its
        // uid.
        plant = ((LoadMonitoringActivity)mContext).getPlant();
        chartDay = dateTime;
        // The day tab is added as selected, which matches the default chartDateType of "1".
        addTab();
        chooseTabLayout.setTabTextColors(mContext.getResources().getColor(R.color.color_text_gray2),mContext.getResources().getColor(R.color.color_text_orange));
        chooseTabLayout.setSelectedTabIndicatorColor(mContext.getResources().getColor(R.color.color_text_orange));
        bntDate.setText(dateTime);
        tvUnit.setText(getString(R.string.air_w));
        getModuleList();
    }

    @OnClick({4116, 4594, 5398, 4436,
            4193,
            4359,
            4185,
            4196,
            4192})
    public void onViewClicked(View view) {
        // Arrow clicks shift the shown period by one unit of the current type and then re-request.
        // When nextDate refuses a period after today it returns early, and the request still goes
        // out for the unchanged period.
        int id = view.getId();
        if (id == R.id.left_next_iv) {
            preDate(chartDateType);
            getChartData();
        } else if (id == R.id.right_newxt_iv) {
            nextDate(chartDateType);
            getChartData();
        } else if (id == R.id.tv_sn || id == R.id.more_code_iv) {
            showSnList();
        } else if (id == R.id.ll_chart_Solar_Production) {
            // Legend clicks flip one icon's selected state and redraw the stored reply without a
            // new request.
            ivChartSolarProduction.setSelected(!ivChartSolarProduction.isSelected());
            showChart();
        } else if (id == R.id.ll_chart_consumption) {
            ivChartConsumption.setSelected(!ivChartConsumption.isSelected());
            showChart();
        } else if (id == R.id.ll_chart_Self_consumption) {
            ivChartSelfConsumption.setSelected(!ivChartSelfConsumption.isSelected());
            showChart();
        } else if (id == R.id.ll_sell_electricity) {
            ivSellElectricity.setSelected(!ivSellElectricity.isSelected());
            showChart();
        } else if (id == R.id.ll_buy_electricity) {
            ivBuyElectricity.setSelected(!ivBuyElectricity.isSelected());
            showChart();
        }
    }

    /**
     * 获取图表数据
     */
    public void getChartData() {
        // Builds the presenter lazily with this fragment as its view, then requests data for the
        // current request fields; plant must already be set, which initView does.
        if (moduleChartPresenter == null) {
            moduleChartPresenter = new ModuleChartPresenter(this);
        }
        moduleChartPresenter.getModuleChartData(plant.getPlantuid(), moduleSn, chartDateType, chartDay, chartMonth, chartYear);
    }

    /**
     * 获取设备列表
     */
    public void getModuleList() {
        // Uses the same lazy presenter pattern to list the modules of the plant's uid.
        if (getModuleListPresenter == null) {
            getModuleListPresenter = new GetModuleListPresenter(this);
        }
        getModuleListPresenter.getModuleList(plant.getPlantuid());
    }

    @Override
    public void setListener() {
        // Pull-to-refresh hides the spinner at once and reloads the module list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                getModuleList();
                // The chart is re-requested only if serials are already known, using snList as it
                // stands when the refresh fires.
                if (snList == null || snList.isEmpty()) {
                    return;
                }
                getChartData();
            }
        });

        // Each tab change shows the date row and clears all legend toggles so every series is
        // visible again. It then rebuilds the request for currentTime in that tab's period.
        chooseTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                dateLayout.setVisibility(View.VISIBLE);
                //重置所有选择
                resetSelect();
                switch (tab.getPosition()) {
                    case 0:
                        tvUnit.setText(getString(R.string.air_w));
                        // The arrows never update currentTime, so switching tabs returns to the
                        // last picked or initial time rather than the period the arrows reached.
                        bntDate.setText(Utils.getDayTime(currentTime));
                        setParamData(tvSn.getText().toString().trim(), "1", Utils.getDayTime(currentTime), "", "");
                        getChartData();
                        break;
                    case 1:
                        tvUnit.setText(getString(R.string.air_kwh));
                        bntDate.setText(Utils.getMonthTime(currentTime));
                        setParamData(tvSn.getText().toString().trim(), "2", "", Utils.getMonthTime(currentTime), "");
                        getChartData();
                        break;
                    case 2:
                        tvUnit.setText(getString(R.string.air_kwh));
                        bntDate.setText(Utils.getYearTime(currentTime));
                        setParamData(tvSn.getText().toString().trim(), "3", "", "", Utils.getYearTime(currentTime));
                        getChartData();
                        break;
                    case 3:
                        // The total tab hides the date row and sends empty strings for all three
                        // periods.
                        dateLayout.setVisibility(View.GONE);
                        tvUnit.setText(getString(R.string.air_kwh));
                        setParamData(tvSn.getText().toString().trim(), "4", "", "", "");
                        getChartData();
                        break;
                    default:
                        dateLayout.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Opens a date picker seeded with today. The picked date replaces currentTime, keeping the
        // current hour and minute with seconds zeroed, and is formatted for the selected tab
        // before the chart is re-requested.
        bntDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出时间选择器
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog picker = new DatePickerDialog(mContext, R.style.DateTimePicker, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                        calendar.set(Calendar.SECOND, 0);
                        currentTime = calendar.getTime().getTime();
                        // Uses moduleSn rather than tvSn's text. For the total tab the request
                        // fields stay unchanged, though the hidden date row makes the button
                        // unreachable there.
                        int tabPosition = chooseTabLayout.getSelectedTabPosition();
                        switch (tabPosition) {
                            case 0:
                                bntDate.setText(Utils.getDayTime(currentTime));
                                setParamData(moduleSn, "1", bntDate.getText().toString().trim(), "", "");
                                break;
                            case 1:
                                bntDate.setText(Utils.getMonthTime(currentTime));
                                setParamData(moduleSn, "2", "", bntDate.getText().toString().trim(), "");
                                break;
                            case 2:
                                bntDate.setText(Utils.getYearTime(currentTime));
                                setParamData(moduleSn, "3", "", "", bntDate.getText().toString().trim());
                                break;
                            default:
                                break;
                        }
                        getChartData();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                // The max date stops future days from being picked in the dialog itself; nextDate
                // applies the same bound to the arrows.
                picker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                picker.show();
                try {
                    // On API levels up to KITKAT_WATCH, the picker's inner layout is walked by
                    // child position and two of its children are hidden. An exception from a
                    // layout that differs is caught and printed, leaving the dialog shown as it
                    // is.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                        DatePicker mDatePicker = findDatePicker((ViewGroup) picker.getWindow().getDecorView());
                        if (mDatePicker != null) {
                            ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                            ((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Searches a view tree depth-first in child order. It returns the first DatePicker met, or
     * null when group is null or holds none.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Tab order defines the position mapping used by both the tab and date-pick listeners: 0 day,
     * 1 month, 2 year, 3 total.
     */
    private void addTab() {
        chooseTabLayout.addTab(chooseTabLayout.newTab().setText(R.string.air_day), true);
        chooseTabLayout.addTab(chooseTabLayout.newTab().setText(R.string.air_month));
        chooseTabLayout.addTab(chooseTabLayout.newTab().setText(R.string.air_year));
        chooseTabLayout.addTab(chooseTabLayout.newTab().setText(R.string.air_total));
    }

    // 设置请求参数
    private void setParamData(String moduleSn, String chartDateType, String chartDay, String chartMonth, String chartYear) {
        // Overwrites all five request fields together, so callers pass empty strings for the
        // periods not in use; no request is sent here.
        this.moduleSn = moduleSn;
        this.chartDateType = chartDateType;
        this.chartDay = chartDay;
        this.chartMonth = chartMonth;
        this.chartYear = chartYear;
    }

    @Override
    public void getModuleChartDataStart() {
        // Paired with hideProgress in both the success and the failure callback.
        showProgress();
    }

    @Override
    public void getModuleChartDataSuccess(GetModuleChartDataResponse.DataBean data) {
        // Copies only the axes into a fresh ChartMutilDataBean, replacing any earlier reply. It
        // then redraws with the current toggles and fills the two summary bars.
        hideProgress();
        AppLog.d("chartDateType:" + chartDateType);
        chartData = new ChartMutilDataBean();
        chartData.getData().setXAxis(data.getXAxis());
        chartData.getData().setYAxis(data.getYAxis());

        showChart();

        // Without self-use data, both bars show 0 kWh with zero weights in the divider colour.
        if (data.getSelfUseData() == null) {
            productionTv.setText(String.format("0%s", getString(R.string.air_kwh)));
            productionUserTv.setText(String.format("0%s", getString(R.string.air_kwh)));
            feedidTv.setText(String.format("0%s", getString(R.string.air_kwh)));
            productionBar.setLeftWeight(0.0F);
            productionBar.setRightWeight(0.0F);
            productionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
            productionBar.setRightColor(getResources().getColor(R.color.dividerColor));

            consumptionTotalTv.setText(String.format("0%s", getString(R.string.air_kwh)));
            consumptionUserTv.setText(String.format("0%s", getString(R.string.air_kwh)));
            importInTv.setText(String.format("0%s", getString(R.string.air_kwh)));
            consumptionBar.setLeftWeight(0.0F);
            consumptionBar.setRightWeight(0.0F);
            consumptionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
            consumptionBar.setRightColor(getResources().getColor(R.color.dividerColor));

        }else {
            //自消费百分比
            productionTv.setText(String.format("%s%s", data.getSelfUseData().getPvElec(), getString(R.string.air_kwh)));
            // The server values are strings used both as text and as bar weights.
            // Double.parseDouble below throws on text that is not a number, and nothing here
            // catches it.
            String self = data.getSelfUseData().getPvSelfConsumedElec();
            productionUserTv.setText(String.format("%s%s", self, getString(R.string.air_kwh)));
            String feed = data.getSelfUseData().getSellElec();
            feedidTv.setText(String.format("%s%s", feed, getString(R.string.air_kwh)));
            productionBar.setLeftWeight(self);
            productionBar.setRightWeight(feed);
            // When both parts are zero there is nothing to split, so the bar uses the divider
            // colour instead of the series colours.
            if (Double.parseDouble(self) == 0 && Double.parseDouble(feed) == 0) {
                productionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
                productionBar.setRightColor(getResources().getColor(R.color.dividerColor));
            } else {
                productionBar.setLeftColor(getResources().getColor(R.color.chart_self_consumption));
                productionBar.setRightColor(getResources().getColor(R.color.chart_export));
            }


            //消费百分比
            consumptionTotalTv.setText(String.format("%s%s", data.getSelfUseData().getUseElec(), getString(R.string.air_kwh)));
            // Consumption is split into bought (right) and consumed by the load itself (left), and
            // is checked for zero in the same way.
            String importin = data.getSelfUseData().getBuyElec();
            importInTv.setText(String.format("%s%s", importin, getString(R.string.air_kwh)));
            consumptionBar.setRightWeight(importin);
            String own = data.getSelfUseData().getLoadSelfConsumedElec();
            consumptionUserTv.setText(String.format("%s%s", own, getString(R.string.air_kwh)));
            consumptionBar.setLeftWeight(own);


            if (Double.parseDouble(importin) == 0 && Double.parseDouble(own) == 0) {
                consumptionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
                consumptionBar.setRightColor(getResources().getColor(R.color.dividerColor));
            } else {
                consumptionBar.setLeftColor(getResources().getColor(R.color.chart_self_consumption));
                consumptionBar.setRightColor(getResources().getColor(R.color.chart_solar_consumption));
            }

        }

    }
    /**
     * Clears all five legend toggles so every series is drawn; it is called on each tab change.
     */
    private void resetSelect() {
        ivChartSolarProduction.setSelected(false);
        ivSellElectricity.setSelected(false);
        ivBuyElectricity.setSelected(false);
        ivChartConsumption.setSelected(false);
        ivChartSelfConsumption.setSelected(false);
    }

    /**
     * Draws nothing until a reply exists. Day type "1" draws lines, and every other type,
     * including "4", draws columns.
     */
    private void showChart() {
        if (chartData == null) {
            return;
        }
        if (chartDateType.equals("1")) {
            showLineChart();
        } else {
            showBarChart();
        }
    }

    @Override
    public void getModuleChartDataFailed(String msg) {
        hideProgress();
        noticeError(msg);
    }

    @Override
    public void getModuleListStart() {
        showProgress();
    }

    @Override
    public void getModuleListSuccess(List<GetModuleListResponse.DataBean> data) {
        // Rebuilds snList from the reply. When the shown serial is missing, the first serial
        // becomes current and a day request for currentTime is sent whichever tab is selected;
        // when it is still listed, nothing is requested here.
        hideProgress();
        snList.clear();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                snList.add(data.get(i).getModuleSn());
            }
            if (!snList.contains(tvSn.getText().toString().trim())) {
                nowPosition = 0;
                tvSn.setText(snList.get(0));
                setParamData(snList.get(0), "1", Utils.getDayTime(currentTime), "", "");
                getChartData();
            }
        } else {
            // An empty or null reply only clears the serial text, leaving moduleSn, snList
            // position and chartData as they were.
            tvSn.setText("");
        }
    }

    @Override
    public void getModuleListFailed(String msg) {
        hideProgress();
        noticeError(msg);
    }

    private void noticeError(String msg) {
        // Falls back to a generic data-error message when the server message is null or empty.
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.air_data_error);
        }
    }

    /**
     * Walks the reply's series by index. Positions 0 to 4 are solar production, consumption,
     * self-consumption, sold and bought, each kept with its fixed colour unless its legend icon is
     * selected, and later series are ignored.
     */
    private void showLineChart() {
        viewModuleChartLine.setVisibility(View.VISIBLE);
        viewModuleChartBar.setVisibility(View.GONE);
        List<List<Float>> yAxis = new ArrayList<>();
        List<Integer> lineColor = new ArrayList<>();
        // yAxis and lineColor grow in step, so with sold and bought hidden, three series and three
        // colours reach the helper.
        for (int i = 0, j = chartData.getData().getYAxis().size(); i < j; i++) {
            switch (i) {
                case 0:
                    if (!ivChartSolarProduction.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        lineColor.add(Color.parseColor("#68C1B6"));
                    }
                    break;
                case 1:
                    if (!ivChartConsumption.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        lineColor.add(Color.parseColor("#FF7D6D"));
                    }
                    break;
                case 2:
                    if (!ivChartSelfConsumption.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        lineColor.add(Color.parseColor("#7B95BB"));
                    }
                    break;
                case 3:
                    if (!ivSellElectricity.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        lineColor.add(Color.parseColor("#9CD855"));
                    }
                    break;

                case 4:
                    if (!ivBuyElectricity.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        lineColor.add(Color.parseColor("#F3BE1B"));
                    }
                    break;

            }
        }
        LineChartHelper.generateMultiDataForStore(chart1Line, chartData.getData().getXAxis(), yAxis, lineColor);
        // The touch panel is hidden on each redraw and appears only when a point is touched.
        resultLayout.setVisibility(View.GONE);
        chart1Line.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, int i1, PointValue pointValue) {
                // i1 is the touched point's index. Values are read from the unfiltered series 0 to
                // 4, so all five series need that index even when some are hidden; hidden series
                // only lose their row.
                resultLayout.setVisibility(View.VISIBLE);
                // Battery and SOC rows never apply to this chart, so they are always hidden.
                resultLayout.findViewById(R.id.ll_float_chart_battery_charge).setVisibility(View.GONE);
                resultLayout.findViewById(R.id.ll_float_chart_battery_discharge).setVisibility(View.GONE);
                resultLayout.findViewById(R.id.ll_float_chart_soc).setVisibility(View.GONE);
                resultLayout.findViewById(R.id.ll_float_chart_solar_production).setVisibility(ivChartSolarProduction.isSelected() ? View.GONE : View.VISIBLE);
                resultLayout.findViewById(R.id.ll_float_chart_consumption).setVisibility(ivChartConsumption.isSelected() ? View.GONE : View.VISIBLE);
                resultLayout.findViewById(R.id.ll_float_chart_self_consumption).setVisibility(ivChartSelfConsumption.isSelected() ? View.GONE : View.VISIBLE);
                resultLayout.findViewById(R.id.ll_float_chart_Export_power).setVisibility(ivSellElectricity.isSelected() ? View.GONE : View.VISIBLE);
                resultLayout.findViewById(R.id.ll_float_chart_Import_power).setVisibility(ivBuyElectricity.isSelected() ? View.GONE : View.VISIBLE);

                //光伏发电
                solarResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(0).get(i1))), getString(R.string.air_w)));
                //消費電量
                consumptionResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(1).get(i1))), getString(R.string.air_w)));
                //自消費電量
                SelfConsumptionResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(2).get(i1))), getString(R.string.air_w)));
                //外送總電量
                ExportResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(3).get(i1))), getString(R.string.air_w)));
                //外購入總電量
                importResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(4).get(i1))), getString(R.string.air_w)));

            }

            @Override
            public void onValueDeselected() {
                // Deselecting a point hides the panel again.
                resultLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Transposes the series into one column per x position: the outer loop runs over the points of
     * series 0, and the inner loop collects that point from each visible series.
     */
    private void showBarChart() {
        viewModuleChartLine.setVisibility(View.GONE);
        viewModuleChartBar.setVisibility(View.VISIBLE);
        List<List<Float>> yAxis = new ArrayList<>();
        // Colours are appended once per visible series per column. For example, 12 points with 2
        // visible series give yAxis 12 lists of 2 values and lineColor 24 entries repeating the
        // same 2 colours.
        List<Integer> lineColor = new ArrayList<>();
        // Series 0 sets the column count, so positions past its length in longer series are never
        // read.
        for (int i = 0, j = chartData.getData().getYAxis().get(0).size(); i < j; i++) {
            List<Float> yAxisSub = new ArrayList<>();
            for (int m = 0, n = chartData.getData().getYAxis().size(); m < n; m++) {
                try {
                    switch (m) {
                        case 0:
                            if (!ivChartSolarProduction.isSelected()) {
                                lineColor.add(Color.parseColor("#68C1B6"));
                                yAxisSub.add(chartData.getData().getYAxis().get(m).get(i));
                            }
                            break;
                        case 1:
                            if (!ivChartConsumption.isSelected()) {
                                lineColor.add(Color.parseColor("#FF7D6D"));
                                yAxisSub.add(chartData.getData().getYAxis().get(m).get(i));
                            }
                            break;
                        case 2:
                            if (!ivChartSelfConsumption.isSelected()) {
                                lineColor.add(Color.parseColor("#7B95BB"));
                                yAxisSub.add(chartData.getData().getYAxis().get(m).get(i));
                            }
                            break;
                        case 3:
                            if (!ivSellElectricity.isSelected()) {
                                lineColor.add(Color.parseColor("#9CD855"));
                                yAxisSub.add(chartData.getData().getYAxis().get(m).get(i));
                            }
                            break;

                        case 4:
                            if (!ivBuyElectricity.isSelected()) {
                                lineColor.add(Color.parseColor("#F3BE1B"));
                                yAxisSub.add(chartData.getData().getYAxis().get(m).get(i));
                            }
                            break;
                    }
                } catch (Exception e) {
                    // A visible series shorter than series 0 gets 0 at the missing position, under
                    // the colour already added for it, so the column still holds a value for it.
                    yAxisSub.add(0.00f);
                }
            }
            yAxis.add(yAxisSub);
        }
        ColumnChartHelper.generateMultiData(chart1Bar,chartData.getData().getXAxis(), yAxis, lineColor);
    }

    /**
     * Parses the button text back with the pattern of the current type, advances it one unit, and
     * refuses any result after now. Type "4" changes nothing, and parse errors are only printed.
     */
    private void nextDate(String type) {
        try {
            switch (type) {
                case "1":
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date date = df.parse(bntDate.getText().toString());
                    long timeStemp = Utils.plusOneDay(date.getTime());
                    // Parsed dates start at midnight of the day, the first of the month or the
                    // first of the year. So on the current day, month or year, the next start
                    // already lies in the future and a toast is shown instead.
                    if (timeStemp > Calendar.getInstance().getTimeInMillis()) {
                        Utils.toast(R.string.air_can_not_choose_later_day);
                        return;
                    }
                    bntDate.setText(Utils.getDayTime(timeStemp));
                    // Only the field for the current type is updated; currentTime is left as it
                    // was.
                    chartDay = bntDate.getText().toString().trim();
                    break;
                case "2":
                    SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                    Date date1 = df1.parse(bntDate.getText().toString());
                    if (Utils.plusOneMonth(date1.getTime()) > Calendar.getInstance().getTimeInMillis()) {
                        Utils.toast(R.string.air_can_not_choose_later_day);
                        return;
                    }
                    bntDate.setText(Utils.getMonthTime(Utils.plusOneMonth(date1.getTime())));
                    chartMonth = bntDate.getText().toString().trim();
                    break;
                case "3":
                    SimpleDateFormat df2 = new SimpleDateFormat("yyyy", Locale.getDefault());
                    Date date2 = df2.parse(bntDate.getText().toString());
                    long timeStemp2 = Utils.plusOneYear(date2.getTime());
                    if (timeStemp2 > Calendar.getInstance().getTimeInMillis()) {
                        Utils.toast(R.string.air_can_not_choose_later_day);
                        return;
                    }
                    bntDate.setText(Utils.getYearTime(timeStemp2));
                    chartYear = bntDate.getText().toString().trim();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors nextDate but has no earliest limit, and likewise updates only the period field, not
     * currentTime.
     */
    private void preDate(String type) {
        try {
            switch (type) {
                case "1":
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date date = df.parse(bntDate.getText().toString());
                    bntDate.setText(Utils.getDayTime(Utils.subtractOneDay(date.getTime())));
                    chartDay = bntDate.getText().toString().trim();
                    break;
                case "2":
                    SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                    Date date1 = df1.parse(bntDate.getText().toString());
                    bntDate.setText(Utils.getMonthTime(Utils.subtractOneMonth(date1.getTime())));
                    chartMonth = bntDate.getText().toString().trim();
                    break;
                case "3":
                    SimpleDateFormat df2 = new SimpleDateFormat("yyyy", Locale.getDefault());
                    Date date2 = df2.parse(bntDate.getText().toString());
                    bntDate.setText(Utils.getYearTime(Utils.subtractOneYear(date2.getTime())));
                    chartYear = bntDate.getText().toString().trim();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns while no serials are known. The dialog is created once and reused, and its selection
     * is the index of moduleSn; when moduleSn is not listed, the last nowPosition stays.
     */
    private void showSnList() {
        // 弹出设备列表
        if (snList == null || snList.isEmpty()) {
            return;
        }
        for (int i = 0; i < snList.size(); i++) {
            if (snList.get(i).equals(moduleSn)) {
                nowPosition = i;
            }
        }
        if (listSheetDialog == null) {
            listSheetDialog = new ListSheetDialog(mContext).builder();
        }
        // Picking a serial updates the shown text and moduleSn together, then re-requests with the
        // current period fields unchanged.
        listSheetDialog.setData(snList).setSelectedPosition(nowPosition).setCanceledOnTouchOutside(true).setCancelable(true).setSelectedItemListner((position, sn) -> {
            nowPosition = position;
            tvSn.setText(sn);
            moduleSn = sn;
            getChartData();
        }).show();
    }
}
