/*
 * Shows energy charts for one module of the host activity's plant: it loads the plant's module
 * serial numbers, picks one, and requests chart data for a period chosen by four tabs (day, month,
 * year, total) and a date stepped by arrows or a date picker. The request parameters live in
 * shared fields (moduleSn, chartDateType and the day, month and year strings). setParamData,
 * preDate and nextDate update those fields before getChartData hands them to the presenter.
 * Presenter callbacks store the axes in chartData and fill the summary bars, and showChart draws a
 * line chart for the day type and a column chart for the others. Five legend toggles hide
 * individual series and redraw from the stored data without a new request.
 */
package com.pelvenix.operation.ui.fragment;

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

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetModuleChartDataResponse;
import com.pelvenix.operation.api.response.GetModuleListResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.helper.ColumnChartHelper;
import com.pelvenix.operation.helper.LineChartHelper;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.LoadMonitoringActivity;
import com.pelvenix.operation.ui.chart.ChartMutilDataBean;
import com.pelvenix.operation.ui.presenter.GetModuleListPresenter;
import com.pelvenix.operation.ui.presenter.ModuleChartPresenter;
import com.pelvenix.operation.ui.view.IGetModuleListView;
import com.pelvenix.operation.ui.view.IModuleChartDataView;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.norverio.air.widget.ChartBatteryBar;
import com.pelvenix.operation.widget.ListSheetDialog;
import com.google.android.material.tabs.TabLayout;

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

/**
 * 负载监控--图表界面
 */
public class LoadMonitoringChartFragment extends BaseFragment implements IModuleChartDataView, IGetModuleListView {

    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.chart1_line)
    LineChartView chart1Line;
    @BindView(R.id.chart1_bar)
    ColumnChartView chart1Bar;
    @BindView(R.id.more_code_iv)
    ImageView moreCodeIv;
    @BindView(R.id.solar_result)
    TextView solarResult;
    @BindView(R.id.consumption_result)
    TextView consumptionResult;
    @BindView(R.id.self_consumption_result)
    TextView SelfConsumptionResult;
    @BindView(R.id.export_result)
    TextView ExportResult;
    @BindView(R.id.import_result)
    TextView importResult;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;
    @BindView(R.id.tv_chart_2_no_data)
    TextView tvChart2NoData;
    @BindView(R.id.view_module_chart_line)
    RelativeLayout viewModuleChartLine;
    @BindView(R.id.view_module_chart_bar)
    RelativeLayout viewModuleChartBar;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    /**
     * The five legend icons from here on act as toggles: a selected icon means its series is left
     * out of both charts and its tooltip row is hidden. resetSelect clears all five.
     */
    @BindView(R.id.iv_chart_Solar_Production)
    ImageView ivChartSolarProduction;
    @BindView(R.id.iv_sell_electricity)
    ImageView ivSellElectricity;
    @BindView(R.id.iv_buy_electricity)
    ImageView ivBuyElectricity;
    @BindView(R.id.iv_chart_consumption)
    ImageView ivChartConsumption;
    @BindView(R.id.iv_chart_Self_consumption)
    ImageView ivChartSelfConsumption;
    @BindView(R.id.left_next_iv)
    ImageView leftNextIv;
    @BindView(R.id.bnt_date)
    Button bntDate;
    @BindView(R.id.right_newxt_iv)
    ImageView rightNewxtIv;
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;
    @BindView(R.id.chooseTabLayout)
    TabLayout chooseTabLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.result_layout)
    LinearLayout resultLayout;
    @BindView(R.id.consumption_bar)
    ChartBatteryBar consumptionBar;
    @BindView(R.id.production_bar)
    ChartBatteryBar productionBar;
    @BindView(R.id.consumption_total_tv)
    TextView consumptionTotalTv;
    @BindView(R.id.consumption_user_tv)
    TextView consumptionUserTv;
    @BindView(R.id.import_in_tv)
    TextView importInTv;
    @BindView(R.id.production_tv)
    TextView productionTv;
    @BindView(R.id.production_user_tv)
    TextView productionUserTv;
    @BindView(R.id.feedid_tv)
    TextView feedidTv;

    /**
     * Plant read from the host activity in initView; its uid is sent with both the module list
     * request and the chart request.
     */
    private Plant_java plant;

    private ModuleChartPresenter moduleChartPresenter;
    private GetModuleListPresenter getModuleListPresenter;

    /**
     * Date parameters for the chart request. setParamData fills the one matching chartDateType and
     * empties the others, while preDate and nextDate rewrite only the matching one. chartMonth and
     * chartYear stay null until a tab or the date picker sets them.
     */
    private String chartDay;
    private String chartMonth;
    private String chartYear;

    /**
     * Axes of the last successful chart response. It is null until then, and showChart returns
     * early while it is null, so toggling a legend before data arrives draws nothing.
     */
    private ChartMutilDataBean chartData;

    private String moduleSn;

    /**
     * Base time for the date labels that tab changes write. Only the date picker changes it, so
     * after stepping with the arrows, a tab switch returns to the last picked date or to the
     * launch time.
     */
    private long currentTime = System.currentTimeMillis();

    /**
     * Module serial numbers from the last module list response, in response order; cleared and
     * refilled on every success.
     */
    private List<String> snList = new ArrayList<>();

    /**
     * Index in snList of the module shown, used to preselect its row in the sheet dialog.
     */
    private int nowPosition;

    private ListSheetDialog listSheetDialog;
    /**
     * Period type sent with the request: the tabs set "1" for day, "2" month, "3" year and "4"
     * total. "1" selects the line chart, and every other value selects the column chart.
     */
    private String chartDateType = "1";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_load_monitoring_chart;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast requires the host to be LoadMonitoringActivity; any other host throws
        // ClassCastException here.
        plant = ((LoadMonitoringActivity) mContext).getPlant();
        // Seeds the day parameter so that a day request can be built before any tab or picker sets
        // it.
        chartDay = Utils.getDayTime(currentTime);
        // Tab 0 is added as selected. Positions 0 to 3 are the indices the tab and date listeners
        // switch on.
        addTab();
        chooseTabLayout.setTabTextColors(mContext.getResources().getColor(R.color.color_text_gray2), mContext.getResources().getColor(R.color.color_text_orange));
        chooseTabLayout.setSelectedTabIndicatorColor(mContext.getResources().getColor(R.color.color_text_orange));
        bntDate.setText(Utils.getDayTime(currentTime));
        // The day view starts with W as its unit; the month, year and total tabs switch it to kWh.
        tvUnit.setText(getString(R.string.w));
        // Starts the load chain: the list callback picks a module and sends the first chart
        // request.
        getModuleList();
    }

    @OnClick({R.id.tv_sn, R.id.more_code_iv, R.id.ll_chart_Solar_Production, R.id.ll_sell_electricity, R.id.ll_buy_electricity,
            R.id.ll_chart_consumption, R.id.ll_chart_Self_consumption, R.id.left_next_iv, R.id.right_newxt_iv})
    public void onViewClicked(View view) {
        // Arrow clicks step the date by the current period and then request data, so a refused or
        // failed step still requests the unchanged date. Legend clicks only flip a toggle and
        // redraw from chartData.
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
            ivChartSolarProduction.setSelected(!ivChartSolarProduction.isSelected());
            showChart();
        } else if (id == R.id.ll_sell_electricity) {
            ivSellElectricity.setSelected(!ivSellElectricity.isSelected());
            showChart();
        } else if (id == R.id.ll_buy_electricity) {
            ivBuyElectricity.setSelected(!ivBuyElectricity.isSelected());
            showChart();
        } else if (id == R.id.ll_chart_consumption) {
            ivChartConsumption.setSelected(!ivChartConsumption.isSelected());
            showChart();
        } else if (id == R.id.ll_chart_Self_consumption) {
            ivChartSelfConsumption.setSelected(!ivChartSelfConsumption.isSelected());
            showChart();
        }
    }

    /**
     * Lazily creates the chart presenter and sends the current shared parameters, so callers must
     * update those first through setParamData, preDate or nextDate. Results come back through the
     * getModuleChartData start, success and failed callbacks.
     */
    public void getChartData() {
        if (moduleChartPresenter == null) {
            moduleChartPresenter = new ModuleChartPresenter(this);
        }
        moduleChartPresenter.getModuleChartData(plant.getPlantuid(), moduleSn, chartDateType,
                chartDay, chartMonth, chartYear);
    }

    /**
     * Lazily creates the list presenter and asks for the plant's modules; the answer arrives in
     * getModuleListSuccess or getModuleListFailed.
     */
    public void getModuleList() {
        if (getModuleListPresenter == null) {
            getModuleListPresenter = new GetModuleListPresenter(this);
        }
        getModuleListPresenter.getModuleList(plant.getPlantuid());
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner stops at once; during the reload, progress is shown by the
                // presenters' start callbacks through showProgress.
                swipeRefreshLayout.setRefreshing(false);
                getModuleList();
                // Chart data is requested again only when a module list is already held, using the
                // module and period already set. With no list yet, only the module list is
                // requested.
                if (snList != null && !snList.isEmpty()) {
                    getChartData();
                }
            }
        });
        chooseTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab except total shows the date bar again, because the total tab hides it.
                dateLayout.setVisibility(View.VISIBLE);
                // Clearing the legend toggles makes every series visible for the new period.
                resetSelect();
                switch (tab.getPosition()) {
                    case 0:
                        tvUnit.setText(getString(R.string.w));
                        bntDate.setText(Utils.getDayTime(currentTime));
                        // The module comes from the label text, and the date is rebuilt from
                        // currentTime, which discards any arrow steps made on the previous tab.
                        setParamData(tvSn.getText().toString().trim(), "1", Utils.getDayTime(currentTime), "", "");
                        getChartData();
                        break;
                    case 1:
                        tvUnit.setText(getString(R.string.kwh));
                        bntDate.setText(Utils.getMonthTime(currentTime));
                        setParamData(tvSn.getText().toString().trim(), "2", "", Utils.getMonthTime(currentTime), "");
                        getChartData();
                        break;
                    case 2:
                        tvUnit.setText(getString(R.string.kwh));
                        bntDate.setText(Utils.getYearTime(currentTime));
                        setParamData(tvSn.getText().toString().trim(), "3", "", "", Utils.getYearTime(currentTime));
                        getChartData();
                        break;
                    case 3:
                        // The total period has no date to choose, so the date bar is hidden and
                        // all three date fields are empty.
                        dateLayout.setVisibility(View.GONE);
                        tvUnit.setText(getString(R.string.kwh));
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
        bntDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar starts at the current moment, so the picker opens on today and the
                // hour and minute kept below are the current ones.
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.DateTimePicker,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, month);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                // Hour and minute are written back unchanged and the seconds set
                                // to zero, so currentTime becomes the picked day at the current
                                // hour and minute.
                                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                                calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                                calendar.set(Calendar.SECOND, 0);
                                currentTime = calendar.getTime().getTime();
                                // The picked time is formatted for the tab showing, and the label
                                // text is sent as the date parameter. The total tab hides the date
                                // bar, so clicks never reach the default case.
                                switch (chooseTabLayout.getSelectedTabPosition()) {
                                    case 0:
                                        bntDate.setText(Utils.getDayTime(currentTime));
                                        // Uses moduleSn rather than the label text read by the tab
                                        // listener; showSnList and getModuleListSuccess set both
                                        // to the same value.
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
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment so that future days cannot be picked, the
                // same limit nextDate applies to the arrows.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
                try {
                    // On API 20 and below, hides two children at fixed positions inside the
                    // picker's own view tree. If that tree has another shape, the cast or lookup
                    // throws and the exception is only logged.
                    if (Build.VERSION.SDK_INT <= 20) {
                        DatePicker mDatePicker = findDatePicker((ViewGroup) dialog.getWindow().getDecorView());
                        if (mDatePicker != null) {
                            ViewGroup rl1 = (ViewGroup) mDatePicker.getChildAt(0);
                            rl1.getChildAt(1).setVisibility(View.GONE);
                            ViewGroup ll = (ViewGroup) rl1.getChildAt(0);
                            ll.getChildAt(2).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Depth-first search of the view tree for the first DatePicker; returns null for a null group
     * or when none is found.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }

    /**
     * The order here fixes the positions the listeners switch on: 0 day, 1 month, 2 year, 3 total.
     */
    private void addTab() {
        chooseTabLayout.addTab(chooseTabLayout.newTab().setText(R.string.chart_tv_day), true);
        chooseTabLayout.addTab(chooseTabLayout.newTab().setText(R.string.chart_tv_month));
        chooseTabLayout.addTab(chooseTabLayout.newTab().setText(R.string.chart_tv_year));
        chooseTabLayout.addTab(chooseTabLayout.newTab().setText(R.string.chart_tv_total));
    }

    /**
     * Overwrites all five request fields at once, so unused date fields become empty strings
     * instead of keeping old values.
     */
    private void setParamData(String moduleSn, String chartDateType, String chartDay, String chartMonth, String chartYear) {
        this.moduleSn = moduleSn;
        this.chartDateType = chartDateType;
        this.chartDay = chartDay;
        this.chartMonth = chartMonth;
        this.chartYear = chartYear;
    }

    @Override
    public void getModuleChartDataStart() {
        showProgress();
    }

    /**
     * Stores the response axes, redraws the chart, then fills the production and consumption
     * summary bars from the self-use data.
     */
    @Override
    public void getModuleChartDataSuccess(GetModuleChartDataResponse.DataBean data) {
        hideProgress();
        AppLog.d("chartDateType:" + chartDateType);
        // A fresh bean replaces the previous data, so later legend toggles redraw this response.
        chartData = new ChartMutilDataBean();
        chartData.getData().setXAxis(data.getXAxis());
        chartData.getData().setYAxis(data.getYAxis());
        // Drawn with the toggles currently set; the tab listener has already cleared them when the
        // period changed.
        showChart();
        // Without self-use data, both bars show zero kWh with the divider color on both sides.
        if (data.getSelfUseData() == null) {
            productionTv.setText(String.format("0%s", getString(R.string.kwh)));
            productionUserTv.setText(String.format("0%s", getString(R.string.kwh)));
            feedidTv.setText(String.format("0%s", getString(R.string.kwh)));
            productionBar.setLeftWeight(0);
            productionBar.setRightWeight(0);
            productionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
            productionBar.setRightColor(getResources().getColor(R.color.dividerColor));

            consumptionTotalTv.setText(String.format("0%s", getString(R.string.kwh)));
            consumptionUserTv.setText(String.format("0%s", getString(R.string.kwh)));
            importInTv.setText(String.format("0%s", getString(R.string.kwh)));
            consumptionBar.setLeftWeight(0);
            consumptionBar.setRightWeight(0);
            consumptionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
            consumptionBar.setRightColor(getResources().getColor(R.color.dividerColor));
        } else {
            // Production bar: its left weight is PV energy used on site and its right weight is
            // energy sold, and its total label is the PV figure.
            productionTv.setText(String.format("%s%s", data.getSelfUseData().getPvElec(), getString(R.string.kwh)));
            String pvSelfConsumedElec = data.getSelfUseData().getPvSelfConsumedElec();
            productionUserTv.setText(String.format("%s%s", pvSelfConsumedElec, getString(R.string.kwh)));
            String sellElec = data.getSelfUseData().getSellElec();
            feedidTv.setText(String.format("%s%s", sellElec, getString(R.string.kwh)));
            productionBar.setLeftWeight(pvSelfConsumedElec);
            productionBar.setRightWeight(sellElec);
            // Both values must be numeric strings for parseDouble. When both are zero, e.g. "0.00"
            // and "0", the bar falls back to the divider color instead of the series colors.
            if (Double.parseDouble(pvSelfConsumedElec) == 0 && Double.parseDouble(sellElec) == 0) {
                productionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
                productionBar.setRightColor(getResources().getColor(R.color.dividerColor));
            } else {
                productionBar.setLeftColor(getResources().getColor(R.color.chart_self_consumption));
                productionBar.setRightColor(getResources().getColor(R.color.chart_export));
            }

            // Consumption bar: its left weight is self-consumed load energy and its right weight
            // is energy bought, with the same zero check for its colors.
            consumptionTotalTv.setText(String.format("%s%s", data.getSelfUseData().getUseElec(), getString(R.string.kwh)));
            String buyElec = data.getSelfUseData().getBuyElec();
            importInTv.setText(String.format("%s%s", buyElec, getString(R.string.kwh)));
            consumptionBar.setRightWeight(buyElec);
            String loadSelfConsumedElec = data.getSelfUseData().getLoadSelfConsumedElec();
            consumptionUserTv.setText(String.format("%s%s", loadSelfConsumedElec, getString(R.string.kwh)));
            consumptionBar.setLeftWeight(loadSelfConsumedElec);
            if (Double.parseDouble(buyElec) == 0 && Double.parseDouble(loadSelfConsumedElec) == 0) {
                consumptionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
                consumptionBar.setRightColor(getResources().getColor(R.color.dividerColor));
            } else {
                consumptionBar.setLeftColor(getResources().getColor(R.color.chart_self_consumption));
                consumptionBar.setRightColor(getResources().getColor(R.color.chart_solar_consumption));
            }
        }
    }

    /**
     * Clears every legend toggle, making all five series visible; called on each tab change.
     */
    private void resetSelect() {
        ivChartSolarProduction.setSelected(false);
        ivSellElectricity.setSelected(false);
        ivBuyElectricity.setSelected(false);
        ivChartConsumption.setSelected(false);
        ivChartSelfConsumption.setSelected(false);
    }

    /**
     * Returns early until the first chart response arrives, then draws the line chart for the day
     * type "1" and the column chart for month, year and total.
     */
    private void showChart() {
        if (chartData == null) {
            return;
        }
        if (chartDateType.equals("1")) {
            //折线图
            showLineChart();
        } else {
            showBarChart();
        }
    }

    @Override
    public void getModuleChartDataFailed(String message) {
        hideProgress();
        // Hides progress and shows the message; chartData and the drawn chart keep the previous
        // result.
        noticeError(message);
    }

    @Override
    public void getModuleListStart() {
        showProgress();
    }

    /**
     * Rebuilds snList. Only when the serial number shown is absent from the new list does it
     * switch to the first module on the day period and request its chart. If the module shown is
     * still listed, nothing is requested again here.
     */
    @Override
    public void getModuleListSuccess(List<GetModuleListResponse.DataBean> data) {
        hideProgress();
        snList.clear();
        // An empty list clears the label but leaves moduleSn and the drawn chart unchanged.
        if (data == null || data.isEmpty()) {
            tvSn.setText("");
        } else {
            for (int i = 0; i < data.size(); i++) {
                snList.add(data.get(i).getModuleSn());
            }
            // Example: the label is empty at start and the list holds two serials, so the first
            // serial is shown and a day chart for currentTime is requested.
            if (!snList.contains(tvSn.getText().toString().trim())) {
                nowPosition = 0;
                tvSn.setText(snList.get(0));
                // Always sets the day type "1" with currentTime's day, whichever tab is selected.
                setParamData(snList.get(0), "1", Utils.getDayTime(currentTime), "", "");
                getChartData();
            }
        }
    }

    @Override
    public void getModuleListFailed(String message) {
        hideProgress();
        noticeError(message);
    }

    /**
     * 通过返回信息，判断错误
     */
    private void noticeError(String message) {
        // A null or empty message falls back to a generic data error string.
        if (message == null || message.isEmpty()) {
            ToastUtils.showShort(R.string.data_error);
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * 显示折线图
     */
    private void showLineChart() {
        viewModuleChartLine.setVisibility(View.VISIBLE);
        viewModuleChartBar.setVisibility(View.GONE);
        // yAxis and colors are built in step, one entry per visible series, so the helper receives
        // matching lists. The series index 0 to 4 fixes both meaning and color, and any series
        // after index 4 is skipped.
        List<List<Float>> yAxis = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0, j = chartData.getData().getYAxis().size(); i < j; i++) {
            switch (i) {
                case 0:
                    //光伏发电量
                    if (!ivChartSolarProduction.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        colors.add(Color.parseColor("#68C1B6"));
                    }
                    break;
                case 1:
                    //用电量
                    if (!ivChartConsumption.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        colors.add(Color.parseColor("#FF7D6D"));
                    }
                    break;
                case 2:
                    //自用电量
                    if (!ivChartSelfConsumption.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        colors.add(Color.parseColor("#7B95BB"));
                    }
                    break;
                case 3:
                    //卖电量
                    if (!ivSellElectricity.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        colors.add(Color.parseColor("#9CD855"));
                    }
                    break;
                case 4:
                    //买电量
                    if (!ivBuyElectricity.isSelected()) {
                        yAxis.add(chartData.getData().getYAxis().get(i));
                        colors.add(Color.parseColor("#F3BE1B"));
                    }
                    break;
            }
        }
        LineChartHelper.generateMultiDataForStore(chart1Line, chartData.getData().getXAxis(), yAxis, colors);
        // The value panel stays hidden after each redraw until a point is touched.
        resultLayout.setVisibility(View.GONE);
        chart1Line.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int pi, int pv, PointValue value) {
                // The three rows with battery and soc ids are always hidden; the other rows follow
                // the legend toggles.
                resultLayout.setVisibility(View.VISIBLE);
                resultLayout.findViewById(R.id.ll_float_chart_battery_charge).setVisibility(View.GONE);
                resultLayout.findViewById(R.id.ll_float_chart_battery_discharge).setVisibility(View.GONE);
                resultLayout.findViewById(R.id.ll_float_chart_soc).setVisibility(View.GONE);
                resultLayout.findViewById(R.id.ll_float_chart_solar_production).setVisibility(ivChartSolarProduction.isSelected() ? View.GONE : View.VISIBLE);
                resultLayout.findViewById(R.id.ll_float_chart_consumption).setVisibility(ivChartConsumption.isSelected() ? View.GONE : View.VISIBLE);
                resultLayout.findViewById(R.id.ll_float_chart_self_consumption).setVisibility(ivChartSelfConsumption.isSelected() ? View.GONE : View.VISIBLE);
                resultLayout.findViewById(R.id.ll_float_chart_Export_power).setVisibility(ivSellElectricity.isSelected() ? View.GONE : View.VISIBLE);
                resultLayout.findViewById(R.id.ll_float_chart_Import_power).setVisibility(ivBuyElectricity.isSelected() ? View.GONE : View.VISIBLE);
                // pv is the point index. Values are read from the full response series at fixed
                // indices 0 to 4, not from the filtered yAxis, so they match whichever series are
                // hidden. This expects five series, each holding a value at pv. The unit is W, as
                // in the day view.
                solarResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(0).get(pv))), getString(R.string.w)));
                consumptionResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(1).get(pv))), getString(R.string.w)));
                SelfConsumptionResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(2).get(pv))), getString(R.string.w)));
                ExportResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(3).get(pv))), getString(R.string.w)));
                importResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(4).get(pv))), getString(R.string.w)));
            }

            @Override
            public void onValueDeselected() {
                resultLayout.setVisibility(View.GONE);
            }
        });
    }

    private void showBarChart() {
        viewModuleChartLine.setVisibility(View.GONE);
        viewModuleChartBar.setVisibility(View.VISIBLE);
        // Transposes the data into one inner list per x position, its length taken from series 0,
        // holding the visible series' values in index order.
        List<List<Float>> yAxis = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < chartData.getData().getYAxis().get(0).size(); i++) {
            List<Float> innerYAxis = new ArrayList<>();
            // colors gains one entry per visible series at every x position; e.g. 12 positions
            // with 5 visible series give 60 entries, the series colors repeating in order.
            for (int j = 0; j < chartData.getData().getYAxis().size(); j++) {
                try {
                    switch (j) {
                        case 0:
                            //光伏发电量
                            if (!ivChartSolarProduction.isSelected()) {
                                innerYAxis.add(chartData.getData().getYAxis().get(j).get(i));
                                colors.add(Color.parseColor("#68C1B6"));
                            }
                            break;
                        case 1:
                            //用电量
                            if (!ivChartConsumption.isSelected()) {
                                innerYAxis.add(chartData.getData().getYAxis().get(j).get(i));
                                colors.add(Color.parseColor("#FF7D6D"));
                            }
                            break;
                        case 2:
                            //自用电量
                            if (!ivChartSelfConsumption.isSelected()) {
                                innerYAxis.add(chartData.getData().getYAxis().get(j).get(i));
                                colors.add(Color.parseColor("#7B95BB"));
                            }
                            break;
                        case 3:
                            //卖电量
                            if (!ivSellElectricity.isSelected()) {
                                innerYAxis.add(chartData.getData().getYAxis().get(j).get(i));
                                colors.add(Color.parseColor("#9CD855"));
                            }
                            break;
                        case 4:
                            //买电量
                            if (!ivBuyElectricity.isSelected()) {
                                innerYAxis.add(chartData.getData().getYAxis().get(j).get(i));
                                colors.add(Color.parseColor("#F3BE1B"));
                            }
                            break;
                    }
                } catch (Exception e) {
                    // A series shorter than series 0 throws on get, so that position gets 0 and no
                    // color. Example: with 12 x positions and series 3 holding 10 values,
                    // positions 10 and 11 get 0 for it.
                    innerYAxis.add(0f);
                }
            }
            yAxis.add(innerYAxis);
        }
        ColumnChartHelper.generateMultiData(chart1Bar, chartData.getData().getXAxis(), yAxis, colors);
    }

    /**
     * Reads the date back from the button label with the pattern of the period, steps back one
     * unit, and writes both the label and the matching request field; currentTime is not changed.
     * The total type "4" does nothing. A label that fails to parse leaves everything unchanged,
     * and the exception is logged.
     */
    private void preDate(String mChartDateType) {
        try {
            switch (mChartDateType) {
                case "1":
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date date = sdf.parse(bntDate.getText().toString());
                    // Example: a day label parses to that day at 00:00, and the day before is
                    // formatted as the new label and copied into chartDay.
                    long preDay = Utils.subtractOneDay(date.getTime());
                    bntDate.setText(Utils.getDayTime(preDay));
                    chartDay = bntDate.getText().toString().trim();
                    break;
                case "2":
                    SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                    Date dateMonth = sdfMonth.parse(bntDate.getText().toString());
                    long preMonth = Utils.subtractOneMonth(dateMonth.getTime());
                    bntDate.setText(Utils.getMonthTime(preMonth));
                    chartMonth = bntDate.getText().toString().trim();
                    break;
                case "3":
                    SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.getDefault());
                    Date dateYear = sdfYear.parse(bntDate.getText().toString());
                    long preYear = Utils.subtractOneYear(dateYear.getTime());
                    bntDate.setText(Utils.getYearTime(preYear));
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
     * Works like preDate, stepping forward, but refuses a step whose start lies after the current
     * moment: it shows a toast and leaves the label and fields unchanged.
     */
    private void nextDate(String mChartDateType) {
        try {
            switch (mChartDateType) {
                case "1":
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date date = sdf.parse(bntDate.getText().toString());
                    long preDay = Utils.plusOneDay(date.getTime());
                    // Example: with today shown, the label parses to today at 00:00 and one day
                    // later is tomorrow at 00:00, which is after now, so the step is refused; from
                    // yesterday it is allowed.
                    if (preDay > Calendar.getInstance().getTimeInMillis()) {
                        Utils.toast(R.string.can_not_choose_later_day);
                        return;
                    }
                    bntDate.setText(Utils.getDayTime(preDay));
                    chartDay = bntDate.getText().toString().trim();
                    break;
                case "2":
                    SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                    Date dateMonth = sdfMonth.parse(bntDate.getText().toString());
                    long preMonth = Utils.plusOneMonth(dateMonth.getTime());
                    // A month label parses to the 1st at 00:00, so from the current month the next
                    // month's start lies in the future and is refused; the year case works the
                    // same way.
                    if (preMonth > Calendar.getInstance().getTimeInMillis()) {
                        Utils.toast(R.string.can_not_choose_later_day);
                        return;
                    }
                    bntDate.setText(Utils.getMonthTime(preMonth));
                    chartMonth = bntDate.getText().toString().trim();
                    break;
                case "3":
                    SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.getDefault());
                    Date dateYear = sdfYear.parse(bntDate.getText().toString());
                    long preYear = Utils.plusOneYear(dateYear.getTime());
                    if (preYear > Calendar.getInstance().getTimeInMillis()) {
                        Utils.toast(R.string.can_not_choose_later_day);
                        return;
                    }
                    bntDate.setText(Utils.getYearTime(preYear));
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
     * Does nothing without modules. Otherwise it marks the row matching moduleSn and opens the
     * sheet, reusing one dialog instance.
     */
    private void showSnList() {
        if (snList == null || snList.isEmpty()) {
            return;
        }
        // If moduleSn is not in the list, nowPosition keeps its last value.
        for (int i = 0; i < snList.size(); i++) {
            if (snList.get(i).equals(moduleSn)) {
                nowPosition = i;
            }
        }

        if (listSheetDialog == null) {
            listSheetDialog = new ListSheetDialog(mContext).builder();
        }
        listSheetDialog
                .setData(snList)
                .setSelectedPosition(nowPosition)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setSelectedItemListner((position, name) -> {
                    // Picking a row updates the position, label and moduleSn together, then
                    // requests that module's chart with the current period and date fields.
                    nowPosition = position;
                    tvSn.setText(name);
                    moduleSn = name;
                    getChartData();
                })
                .show();
    }
}
