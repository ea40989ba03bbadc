/*
 * Drives a plant energy screen: a tab row picks day, month, year or total energy charts, a pop-up
 * switches to a year-over-year comparison with month, quarter and year radio buttons, and a
 * ViewPager holds one chart fragment per loaded period. ChartMutilPresenter is created with this
 * fragment as its view and is first asked for the plant's inverter list; the request parameters
 * are exposed through the IPlantEnergyChartView getters and results arrive through the success
 * callbacks, which build chart pages. The date button's text is the shared cursor: the paging and
 * picker code parse it, step it by one period and write it back along with chart1_time. In energy
 * mode the pager starts with two empty end pages, and swiping onto either end requests the
 * previous or next period, whose page is then inserted just inside that end. lastPosition, isNext
 * and baseChartFragmentList are shared by the page listener, addScroChartData and choosePage, so
 * they must change in step.
 */
package com.norverio.air.ui.fragment;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.norverio.air.R;
import com.norverio.air.api.bean.ChartMutilCompartBean;
import com.norverio.air.api.bean.ChartMutilDataBean;
import com.norverio.air.api.bean.ChartMutilsCompartYearBean;
import com.norverio.air.api.response.GetInvertersResponse;
import com.norverio.connection.common.bean.OnCheckedChangedListener;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.Inverter;
import com.norverio.air.model.PlantBean;
import com.norverio.air.model.User;
import com.norverio.air.ui.adapter.ChartFragmentAdapter;
import com.norverio.air.ui.presenter.ChartMutilPresenter;
import com.norverio.air.ui.view.IPlantEnergyChartView;
import com.norverio.air.utils.PopuWindowsUtils;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.ChartBatteryBar;
import com.norverio.air.widget.CheckboxListChartDialog;
import com.norverio.air.widget.DarkProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PlantChartMutilFragment extends BaseFragment implements IPlantEnergyChartView {

    @BindView(3558)
    TabLayout chooseTablayout;
    @BindView(3538)
    ViewPager charViewpager;
    @BindView(4721)
    Button showDateBtn;
    @BindView(4594)
    ImageView rightNewxtIv;
    @BindView(3568)
    RelativeLayout codeLayout;
    @BindView(5660)
    LinearLayout yearLayout;
    @BindView(3586)
    LinearLayout contrastLayout;
    @BindView(3624)
    LinearLayout defaultLayout;
    @BindView(4116)
    ImageView leftNextIv;
    @BindView(3587)
    TextView coontrastTv;
    @BindView(5570)
    TextView unitTv;
    @BindView(5569)
    TextView unit_soc;
    @BindView(4434)
    RadioButton monthRb;
    @BindView(4558)
    RadioButton quarterRb;
    @BindView(5661)
    RadioButton yearRb;
    @BindView(3572)
    RadioGroup comparisonRg;
    @BindView(5662)
    TextView yearTv;
    @BindView(3614)
    LinearLayout dateLayout;
    @BindView(3833)
    TextView feedidTv;
    @BindView(3913)
    TextView importInTv;
    @BindView(4551)
    TextView productionTv;
    @BindView(3569)
    TextView codeTv;
    @BindView(4436)
    ImageView moreCodeIv;
    @BindView(4437)
    ImageView moreYearIv;
    @BindView(4550)
    ChartBatteryBar productionBar;
    @BindView(3577)
    ChartBatteryBar consumptionBar;

    @BindView(4552)
    TextView productionUserTv;
    @BindView(3579)
    TextView consumptionTotalTv;
    @BindView(3580)
    TextView consumptionUserTv;
    /**
     * Timestamp in milliseconds of the period being shown; starts at the current time and is moved
     * by the date picker and the one-period steps, usually together with the date button text,
     * which is what the stepping code actually parses.
     */
    private long chart1_time = System.currentTimeMillis();
    private PlantBean plant;
    /**
     * Inverters of the plant whose type is not 0, refilled by getInvertersSuccess; the SN chooser
     * reads it and refuses to open while it is empty.
     */
    private List<Inverter> inverterListData = new ArrayList<>();
    /**
     * Pages backing the ViewPager. Each change to this list is followed by building a new
     * ChartFragmentAdapter over it and setting that on the pager, so the pager re-reads the pages.
     */
    private List<BaseChartFragment> baseChartFragmentList = new ArrayList<>();
    private ChartFragmentAdapter adapter;
    private ChartMutilPresenter chartMutilPresenter;
    /**
     * 逆变器 选择标志
     */
    private LinkedTreeMap<String, Boolean> sn_chart1_1;

    /**
     * SN whose charts are requested: null until the inverter list is applied, then the first kept
     * inverter, later the one picked in the chooser.
     */
    private String snCode;
    /**
     * SN list returned by getSnList: every kept inverter SN after the list loads, but only the
     * single picked SN once the chooser is confirmed.
     */
    private ArrayList<String> selectList1;
    /**
     * Years ticked for comparison mode, in the iteration order of years_chart3_1; getYears emits
     * them reversed.
     */
    private ArrayList<String> selectYearList = new ArrayList<>();
    /**
     * Direction of the last date step: true after moving forward, false after moving back.
     * choosePage reads it to put a freshly loaded page just before the last page or just after the
     * first one.
     */
    private boolean isNext;
    /**
     * Sentinels kept in lastPosition in place of a page index; being negative they can't equal a
     * real pager position. PRE and NEXT mark that a load was just requested from an end page, NONE
     * that a future date was refused.
     */
    private final int PRE = -2;
    private final int NEXT = -3;
    private final int NONE = -1;
    /**
     * Page index last handled by onPageSelected, or one of the sentinels above; compared with the
     * new position to tell a left swipe from a right swipe.
     */
    private int lastPosition;
    /**
     * Every offered comparison year with its ticked state, kept in insertion order as Gson's
     * LinkedTreeMap iterates. Stays null until the first comparison response, and that null is
     * what triggers the default two-year selection.
     */
    private Map<String, Boolean> years_chart3_1;
    private PopuWindowsUtils popupWindow;
    /**
     * When set through setShareFragment before the view is created, initView shows sharePlant
     * instead of the logged-in user's current plant.
     */
    private boolean isShare;
    private PlantBean sharePlant;
    Unbinder unbinder;
    private DarkProgressDialog darkProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_plant_chart_mutil;
    }

    /**
     * Views are bound before initView runs because initView and the listeners it installs use the
     * bound fields directly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (null != view) {
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    private void initView() {
        // The shared plant wins; otherwise the plant at the user's stored plant index is used, and
        // getPlantId reports whichever was picked here.
        if (isShare) {
            plant = sharePlant;
        } else {
            User user = AuthManager.getInstance().getUser();
            plant = user.getPlantBean().get(user.getPlantIndex());
        }
        chartMutilPresenter = new ChartMutilPresenter(this);
        // The inverter list is requested first; its success callback sets snCode and sends the
        // first chart request, because the day tab selected below does not fetch while snCode is
        // still null.
        chartMutilPresenter.getInverterList(1, plant.getPlantuid());
        coontrastTv.setText(getString(R.string.air_chart_energy));
        adapter = new ChartFragmentAdapter(getChildFragmentManager(), baseChartFragmentList);
        charViewpager.setAdapter(adapter);
        // Listeners are attached before addTab so that selecting the day tab inside addTab already
        // reaches onTabSelected, which builds the placeholder pages and writes the date on the
        // button.
        bindViewListener();
        addTab();
        chooseTablayout.setTabTextColors(mContext.getResources().getColor(R.color.color_text_gray2), mContext.getResources().getColor(R.color.color_text_orange));
        chooseTablayout.setSelectedTabIndicatorColor(mContext.getResources().getColor(R.color.color_text_orange));
        darkProgressDialog = new DarkProgressDialog(mContext);
    }

    private void bindViewListener() {
        // Picks a new date, capped at the current moment, and reloads the chart pages for the
        // selected tab. The dialog opens on the current date, not on the date shown on the button.
        showDateBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                final Calendar calendar = Calendar.getInstance();// 获取当前日期
                // 第二个参数为要设置成的主题
                // 第三个参数为DatePickerDialog.OnDateSetListener监听器
                // 后三个参数分别为初始化的年月日
                final DatePickerDialog dateDialog = new DatePickerDialog(mContext, R.style.DateTimePicker,
                        new DatePickerDialog.OnDateSetListener() {
                            // 重写DatePickerDialog.OnDateSetListener中的回调方法onDateSet
                            public void onDateSet(DatePicker get, int year,
                                                  int month, int dayOfMonth) {
                                calendar.set(Calendar.YEAR, year);// 设置当前年份
                                calendar.set(Calendar.MONTH, month); // 设置当前月份
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);// 设置当前日
                                // 当前小时
                                calendar.set(Calendar.HOUR_OF_DAY,
                                        calendar.get(Calendar.HOUR_OF_DAY));
                                // 当前分
                                calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                                // 当前秒
                                calendar.set(Calendar.SECOND, 0);
                                // The calendar started as now, so the hour and minute written back
                                // above are the current ones; only year, month and day come from
                                // the picker, and seconds are zeroed.
                                chart1_time = calendar.getTime().getTime();
                                // 更新时间显示
                                switch (chooseTablayout.getSelectedTabPosition()) {
                                    // The button text follows the tab granularity; on the total
                                    // tab (position 3) none of these cases match and the text
                                    // stays as it was.
                                    case 0:
                                        showDateBtn.setText(Utils.getDayTime(chart1_time));
                                        break;
                                    case 1:
                                        showDateBtn.setText(Utils.getMonthTime(chart1_time));
                                        break;
                                    case 2:
                                        showDateBtn.setText(Utils.getYearTime(chart1_time));
                                        break;
                                }
                                //添加滑动图表
                                addScroChartData();
                                // Placeholders are rebuilt just before the request so the loaded
                                // page has a two-page list to be inserted into; isNext keeps its
                                // previous value and decides which side choosePage uses.
                                chartMutilPresenter.getChartData(true);
                            }
                        },
                        // 设置初始日期
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Dates after the current moment can't be picked.
                dateDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dateDialog.show();
                try {
                    // On API level 20 and below, two children inside the picker's layout are
                    // hidden by position; this relies on the platform's internal view structure,
                    // and any exception from a different structure is only printed.
                    if (Build.VERSION.SDK_INT <= 20) {
                        DatePicker picker = findDatePicker((ViewGroup) (dateDialog.getWindow().getDecorView()));
                        if (null != picker) {
                            ViewGroup viewGroup = (ViewGroup) picker.getChildAt(0);
                            viewGroup.getChildAt(1).setVisibility(View.GONE);
                            ViewGroup viewGroup2 = (ViewGroup) viewGroup.getChildAt(0);
                            viewGroup2.getChildAt(2).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The arrows only move the pager; the page listener below does the date stepping and
        // loading. ViewPager clamps an index below 0 or past the last page.
        leftNextIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                charViewpager.setCurrentItem(charViewpager.getCurrentItem() - 1);
            }
        });

        rightNewxtIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                charViewpager.setCurrentItem(charViewpager.getCurrentItem() + 1);

            }
        });
        // Turns page changes into date steps. Position 0 and the last position are placeholders,
        // so landing on them asks for the previous or next period; middle positions are loaded
        // pages, so only the date text is stepped to match.
        charViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("tag", "onPageSelected=" + position);
                // The summary figures follow the page being shown; if that page returns null,
                // setDefaultData leaves the figures unchanged.
                ChartMutilDataBean chartData = baseChartFragmentList.get(position).getChartData();
                setDefaultData(chartData);
                // Left end: step back one period, request it, and mark PRE so the page change that
                // choosePage makes to the inserted page only records the position.
                if (position == 0) {
                    isNext = false;
                    editPreDate();
                    chartMutilPresenter.getChartData(false);
                    lastPosition = PRE;
                } else if (position == baseChartFragmentList.size() - 1) {
                    // Right end: the date text is advanced first and then checked against now. If
                    // it lands in the future the request is dropped, lastPosition becomes NONE and
                    // the pager is sent back one page; that move re-enters this listener, which
                    // sees NONE and calls editPreDate to undo the advanced text.
                    try {
                        if (chooseTablayout.getSelectedTabPosition() == 0) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                                    Locale.getDefault());
                            Date date = format.parse(showDateBtn.getText().toString());
                            long plusOneDay = Utils.plusOneDay(date.getTime());
                            showDateBtn.setText(Utils.getDayTime(plusOneDay));
                            // Example on the day tab: the button shows today, plusOneDay yields
                            // tomorrow, which is later than now, so a toast appears and the pager
                            // returns to size - 2 while the text briefly reads tomorrow.
                            if (plusOneDay > Calendar.getInstance().getTimeInMillis()) {
                                Utils.toast(R.string.air_can_not_choose_later_day);
                                lastPosition = NONE;
                                charViewpager.setCurrentItem(baseChartFragmentList.size() - 2);
                                return;
                            } else {
                                chart1_time = plusOneDay;
                            }
                        } else if (chooseTablayout.getSelectedTabPosition() == 1) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM",
                                    Locale.getDefault());
                            Date date = format.parse(showDateBtn.getText().toString());
                            long plusOneMonth = Utils.plusOneMonth(date.getTime());
                            showDateBtn.setText(Utils.getMonthTime(plusOneMonth));
                            if (plusOneMonth > Calendar.getInstance().getTimeInMillis()) {
                                Utils.toast(R.string.air_can_not_choose_later_day);
                                lastPosition = NONE;
                                charViewpager.setCurrentItem(baseChartFragmentList.size() - 2);
                                return;
                            } else {
                                chart1_time = Utils.plusOneMonth(date.getTime());
                            }

                        } else if (chooseTablayout.getSelectedTabPosition() == 2) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy",
                                    Locale.getDefault());
                            Date date = format.parse(showDateBtn.getText().toString());
                            long plusOneYear = Utils.plusOneYear(date.getTime());
                            showDateBtn.setText(Utils.getYearTime(plusOneYear));
                            if (plusOneYear > Calendar.getInstance().getTimeInMillis()) {
                                lastPosition = NONE;
                                Utils.toast(R.string.air_can_not_choose_later_day);
                                charViewpager.setCurrentItem(baseChartFragmentList.size() - 2);
                                return;
                            } else {
                                chart1_time = plusOneYear;
                            }
                        }
                        // Reached only when the step was accepted; NEXT lets the follow-up page
                        // change from choosePage pass without another step.
                        isNext = true;
                        chartMutilPresenter.getChartData(true);
                        lastPosition = NEXT;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Middle page after a refused future date: editPreDate takes back the advance
                    // written by the end-page branch, then the position is recorded.
                    if (lastPosition == NONE) {
                        editPreDate();
                        lastPosition = position;
                        return;
                    } else if (lastPosition == PRE) {
                        // After a load from either end, this event comes from choosePage moving to
                        // the new page, so the date already matches and is left alone.
                        lastPosition = position;
                        return;
                    } else if (lastPosition == NEXT) {
                        lastPosition = position;
                        return;
                    }
                    // A user swipe between loaded pages moves the date one period per page in the
                    // swipe direction. Example: lastPosition 2 and position 1 gives -1, so
                    // editPreDate runs; position 3 gives 1 and calls eidtNextDate.
                    if (position - lastPosition >= 0) {
                        eidtNextDate();
                    } else {
                        editPreDate();
                    }
                    lastPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens a single-choice inverter list built from inverterListData and applies the pick to
        // snCode, codeTv and selectList1 before rebuilding the chart pages.
        codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Inverter> inverterListData = PlantChartMutilFragment.this.inverterListData;
                if (null == inverterListData || inverterListData.isEmpty()) {
                    ToastUtils.showLong(R.string.air_energy_cur_unbind_inverter);
                    return;
                }
                if (sn_chart1_1 == null) {
                    sn_chart1_1 = new LinkedTreeMap<>();
                }
                // Rebuilt on each open from the current inverter list, so inverters no longer
                // listed drop out, and an SN that appears twice collapses into one entry.
                sn_chart1_1.clear();
                boolean inList = false;
                for (int i = 0; i < inverterListData.size(); i++) {
                    Inverter baseDeviceBean = inverterListData.get(i);
                    String deviceSn = baseDeviceBean.getDeviceSN();
                    String sn = getSn();
                    // The current snCode is the one pre-ticked, so reopening the dialog shows the
                    // last choice.
                    if (sn.equals(deviceSn)) {
                        // 标志SN作为图表展示
                        sn_chart1_1.put(deviceSn, true);
                        inList = true;
                    } else {
                        sn_chart1_1.put(deviceSn, false);
                    }
                }
                // 当前SN不在列表中时默认选中第一个
                if (!inList) {
                    sn_chart1_1.put(inverterListData.get(0).getDeviceSN(), true);
                }
                if (null == sn_chart1_1 || sn_chart1_1.size() == 0) {
                    return;
                }
                // The map is copied into parallel arrays in insertion order, which is the order of
                // inverterListData.
                String[] data = new String[sn_chart1_1.size()];
                boolean[] isSelected = new boolean[sn_chart1_1.size()];
                int key = 0;
                for (Map.Entry<String, Boolean> entry : sn_chart1_1.entrySet()) {
                    String keyValue = entry.getKey();
                    boolean valueValue = entry.getValue();
                    data[key] = keyValue;
                    isSelected[key] = valueValue;
                    key++;
                }
                CheckboxListChartDialog listDialog = new CheckboxListChartDialog(mContext);
                listDialog.show();
                listDialog.setNeedSelectAll(false);
                listDialog.setTitle(getString(R.string.air_choose_inverter));
                listDialog.setData(data, isSelected);
                listDialog.setMaxCheckedToast(getString(R.string.air_inverter_can_check_more_than), 1);
                listDialog.setOnCheckedChangedListener(new OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean[] isCheckeds) {
                        // An empty selection keeps the dialog open with a prompt; any other result
                        // closes it before the map is updated.
                        if (!Utils.isArraysContainsItem(isCheckeds)) {
                            Utils.toast(R.string.air_select_inverter);
                            return;
                        } else {
                            listDialog.dismiss();
                        }
                        if (null != isCheckeds && isCheckeds.length == 0) {
                            return;
                        }
                        // Results are matched to SNs by index through listDialog.getData(), so the
                        // dialog's data order must line up with isCheckeds.
                        for (int i = 0; i < isCheckeds.length; i++) {
                            // 更新数据
                            sn_chart1_1.put(listDialog.getData()[i], isCheckeds[i]);
                        }
                        // Only the first ticked SN in map order is taken, so even several ticks
                        // yield a single SN in selectList1 and snCode.
                        selectList1 = new ArrayList<>();
                        for (Map.Entry<String, Boolean> entry : sn_chart1_1.entrySet()) {
                            boolean value = entry.getValue();
                            if (value == true) {
                                selectList1.add(entry.getKey());
                                snCode = entry.getKey();
                                codeTv.setText(snCode);
                                break;
                            }
                        }
                        //添加滑动图表
                        addScroChartData();
                        // 显示图表
                        chartMutilPresenter.getChartData(true);
                    }
                });
            }
        });

        // Lets the user change the comparison years; does nothing until the first comparison
        // response has filled years_chart3_1.
        yearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == years_chart3_1) {
                    return;
                }

                String[] data = new String[years_chart3_1.size()];
                boolean[] isSelected = new boolean[years_chart3_1.size()];
                int key = 0;
                for (Map.Entry<String, Boolean> entry : years_chart3_1.entrySet()) {
                    String keyValue = entry.getKey();
                    boolean valueValue = entry.getValue();
                    data[key] = keyValue;
                    isSelected[key] = valueValue;
                    key++;
                }
                CheckboxListChartDialog listDialog = new CheckboxListChartDialog(mContext);
                listDialog.show();
                listDialog.setData(data, isSelected);
                listDialog.setOnCheckedChangedListener(new OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean[] isCheckeds) {
                        // The dialog closes on any result here, including one with no year ticked.
                        listDialog.dismiss();
                        for (int i = 0; i < isCheckeds.length; i++) {
                            // 更新数据
                            years_chart3_1.put(listDialog.getData()[i], isCheckeds[i]);
                        }
                        // selectYearList is rebuilt from scratch in map order, and yearTv mirrors
                        // that order.
                        selectYearList = new ArrayList<>();
                        StringBuilder yearString = new StringBuilder();
                        for (Map.Entry<String, Boolean> entry : years_chart3_1.entrySet()) {
                            boolean value = entry.getValue();
                            if (value == true) {
                                selectYearList.add(entry.getKey());
                                yearString.append(entry.getKey() + ",");
                            }
                        }
                        // Drops the trailing comma. Example: ticks on A and B build "A,B," and the
                        // label becomes "A,B". With nothing ticked the builder stays empty, yearTv
                        // keeps its previous text and selectYearList is empty.
                        if (yearString.length() > 1) {
                            yearTv.setText(yearString.substring(0, yearString.length() - 1));
                        }
                        // 显示图表
                        chartMutilPresenter.getChartData(false);
                    }
                });
            }
        });

        // Shows a pop-up with two modes; the text of the tapped option becomes the mode label.
        contrastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = View.inflate(mContext, R.layout.air_layout_chart_contrast, null);
                popupWindow = new PopuWindowsUtils(mContext, 0.7f, view, true);
                popupWindow.showViewBottom_AlignLeft(contrastLayout);
                view.findViewById(R.id.energy_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        coontrastTv.setText(((TextView) v).getText());
                        chooseTablayout.setVisibility(View.VISIBLE);
                        dateLayout.setVisibility(View.VISIBLE);
                        codeLayout.setVisibility(View.VISIBLE);
                        defaultLayout.setVisibility(View.VISIBLE);
                        comparisonRg.setVisibility(View.INVISIBLE);
                        yearLayout.setVisibility(View.GONE);
                        // clearCheck must come before addTab: addTab selects the day tab,
                        // onTabSelected then calls addScroChartData, which builds the placeholder
                        // pages only while no comparison button is checked, and getChooseMode
                        // falls back to the tab.
                        comparisonRg.clearCheck();
                        // Removing and re-adding the tabs forces a fresh day-tab selection event
                        // even when the day tab was already selected.
                        chooseTablayout.removeAllTabs();
                        addTab();
                    }
                });

                view.findViewById(R.id.comparison_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        coontrastTv.setText(((TextView) v).getText());
                        // performClick on a RadioButton checks it before its click listener runs,
                        // so the month listener already sees comparison mode: getChooseMode
                        // reports COMPRISONMONTH and addScroChartData leaves the pager without
                        // placeholders.
                        comparisonRg.clearCheck();
                        monthRb.performClick();
                        // The tabs are removed after the click; with no selected tab, getType
                        // returns an empty string.
                        chooseTablayout.setVisibility(View.GONE);
                        chooseTablayout.removeAllTabs();
                        dateLayout.setVisibility(View.GONE);
                        codeLayout.setVisibility(View.GONE);
                        defaultLayout.setVisibility(View.GONE);
                        yearLayout.setVisibility(View.VISIBLE);
                        comparisonRg.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        // Month comparison: values are in kWh and the SOC unit label is cleared. Here the request
        // is sent before the pages are reset, whereas the quarter and year buttons reset first.
        monthRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitTv.setText(getString(R.string.air_kwh));
                unit_soc.setText("");
                chartMutilPresenter.getChartData(true);
                addScroChartData();
            }
        });

        quarterRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加滑动图表
                addScroChartData();
                unitTv.setText(getString(R.string.air_kwh));
                unit_soc.setText("");
                // 显示图表
                chartMutilPresenter.getChartData(true);
            }
        });

        yearRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加滑动图表
                addScroChartData();
                unitTv.setText(getString(R.string.air_kwh));
                unit_soc.setText("");
                // 显示图表
                chartMutilPresenter.getChartData(true);
            }
        });
        // Each tab sets the unit labels, writes chart1_time on the button in that tab's
        // granularity, rebuilds the placeholders and requests data.
        chooseTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                dateLayout.setVisibility(View.VISIBLE);
                //添加滑动图表
                addScroChartData();
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        unitTv.setText(getString(R.string.air_w));
                        unit_soc.setText("(%)");
                        showDateBtn.setText(Utils.getDayTime(chart1_time));
                        // While snCode is still null, as when addTab runs in initView before any
                        // inverter list has been applied, the day tab sends no request.
                        if (!TextUtils.isEmpty(getSn())) {
                            chartMutilPresenter.getChartData(true);
                        }
                        break;
                    case 1:
                        unitTv.setText(getString(R.string.air_kwh));
                        unit_soc.setText("");
                        showDateBtn.setText(Utils.getMonthTime(chart1_time));
                        chartMutilPresenter.getChartData(true);
                        break;
                    case 2:
                        unitTv.setText(getString(R.string.air_kwh));
                        unit_soc.setText("");
                        showDateBtn.setText(Utils.getYearTime(chart1_time));
                        chartMutilPresenter.getChartData(true);
                        break;
                    // The total tab has no date; addScroChartData adds no placeholders for it, and
                    // its page is added by loadSingleChart when getDefaultEnergyTotalSuccess is
                    // called.
                    case 3:
                        unitTv.setText(getString(R.string.air_kwh));
                        unit_soc.setText("");
                        dateLayout.setVisibility(View.GONE);
                        chartMutilPresenter.getChartData(true);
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
    }

    /**
     * Fills the production and consumption summary from the overview strings of a chart result. A
     * null bean or null overview leaves the current figures untouched; an empty overview resets
     * every figure to 0 kWh with grey bars.
     */
    private void setDefaultData(ChartMutilDataBean chartMutilDataBean) {
        if (chartMutilDataBean != null) {
            if (chartMutilDataBean.getData().getOverview() != null) {
                List<String> defaultData = chartMutilDataBean.getData().getOverview();
                if (defaultData.size() <= 0) {
                    String kwh = getString(R.string.air_kwh);
                    productionTv.setText(String.format("%d%s", 0, kwh));
                    productionUserTv.setText(String.format("%d%s", 0, kwh));
                    feedidTv.setText("0" + kwh);
                    productionBar.setLeftWeight(0);
                    productionBar.setRightWeight(0);
                    productionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
                    productionBar.setRightColor(getResources().getColor(R.color.dividerColor));
                    consumptionTotalTv.setText(String.format("%d%s", 0, kwh));
                    consumptionUserTv.setText(String.format("%d%s", 0, kwh));
                    importInTv.setText(String.format("%d%s", 0, kwh));
                    consumptionBar.setLeftWeight(0);
                    consumptionBar.setRightWeight(0);
                    consumptionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
                    consumptionBar.setRightColor(getResources().getColor(R.color.dividerColor));
                } else {
                    // Expects at least five entries: 0 feeds productionTv, 1 consumptionTotalTv, 2
                    // both user figures and the left side of both bars, 3 feedidTv and the
                    // production bar's right side, 4 importInTv and the consumption bar's right
                    // side.
                    String kwh = getString(R.string.air_kwh);
                    //总发电
                    productionTv.setText(String.format("%s%s", defaultData.get(0), kwh));
                    //自发自用
                    productionUserTv.setText(String.format("%s%s", defaultData.get(2), kwh));
                    feedidTv.setText(String.format("%s%s", defaultData.get(3), kwh));
                    //	自耗占比
                    productionBar.setLeftWeight(defaultData.get(2));
                    productionBar.setRightWeight(defaultData.get(3));
                    // A bar turns grey only when both of its parts are the exact string "0";
                    // otherwise it gets the chart colours.
                    if (defaultData.get(2).equals("0") && defaultData.get(3).equals("0")) {
                        productionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
                        productionBar.setRightColor(getResources().getColor(R.color.dividerColor));
                    } else {
                        productionBar.setLeftColor(getResources().getColor(R.color.chart_self_consumption));
                        productionBar.setRightColor(getResources().getColor(R.color.chart_export));
                    }
                    //消耗，总负载
                    consumptionTotalTv.setText(String.format("%s%s", defaultData.get(1), kwh));
                    consumptionUserTv.setText(String.format("%s%s", defaultData.get(2), kwh));
                    importInTv.setText(String.format("%s%s", defaultData.get(4), kwh));
                    consumptionBar.setLeftWeight(defaultData.get(2));
                    consumptionBar.setRightWeight(defaultData.get(4));
                    if (defaultData.get(2).equals("0") && defaultData.get(4).equals("0")) {
                        consumptionBar.setLeftColor(getResources().getColor(R.color.dividerColor));
                        consumptionBar.setRightColor(getResources().getColor(R.color.dividerColor));
                    } else {
                        consumptionBar.setLeftColor(getResources().getColor(R.color.chart_self_consumption));
                        consumptionBar.setRightColor(getResources().getColor(R.color.chart_solar_consumption));
                    }
                }
            }
        }
    }

    /**
     * @Description 时间+1
     */
    private void eidtNextDate() {

        // Moves the shown period one unit forward on the day, month or year tab by parsing the
        // button text, refusing with a toast when the result is later than now; a refused step
        // returns early and leaves isNext unchanged. On the total tab nothing moves but isNext
        // still becomes true, and a parse failure is only printed.
        try {
            if (chooseTablayout.getSelectedTabPosition() == 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault());
                Date date = format.parse(showDateBtn.getText().toString());
                long plusOneDay = Utils.plusOneDay(date.getTime());
                if (plusOneDay > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.air_can_not_choose_later_day);
                    return;
                } else {
                    chart1_time = plusOneDay;
                    showDateBtn.setText(Utils.getDayTime(plusOneDay));
                }

            } else if (chooseTablayout.getSelectedTabPosition() == 1) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM",
                        Locale.getDefault());
                Date date = format.parse(showDateBtn.getText().toString());
                if (Utils.plusOneMonth(date.getTime()) > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.air_can_not_choose_later_day);
                    return;
                }
                chart1_time = Utils.plusOneMonth(date.getTime());
                showDateBtn.setText(Utils.getMonthTime(chart1_time));
            } else if (chooseTablayout.getSelectedTabPosition() == 2) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy",
                        Locale.getDefault());
                Date date = format.parse(showDateBtn.getText().toString());
                long plusOneYear = Utils.plusOneYear(date.getTime());
                if (plusOneYear > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.air_can_not_choose_later_day);
                    return;
                }
                chart1_time = plusOneYear;
                showDateBtn.setText(Utils.getYearTime(chart1_time));
            }
            isNext = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @Description 时间-1
     */
    private void editPreDate() {

        // Steps the shown period one unit back the same way, with no lower limit. A parse failure
        // is printed and leaves both the date and isNext unchanged.
        try {
            if (chooseTablayout.getSelectedTabPosition() == 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault());
                Date date = format.parse(showDateBtn.getText().toString());
                chart1_time = Utils.subtractOneDay(date.getTime());
                showDateBtn.setText(Utils.getDayTime(chart1_time));
            } else if (chooseTablayout.getSelectedTabPosition() == 1) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM",
                        Locale.getDefault());
                Date date = format.parse(showDateBtn.getText().toString());
                chart1_time = Utils.subtractOneMonth(date.getTime());
                showDateBtn.setText(Utils.getMonthTime(chart1_time));
            } else if (chooseTablayout.getSelectedTabPosition() == 2) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy",
                        Locale.getDefault());
                Date date = format.parse(showDateBtn.getText().toString());
                chart1_time = Utils.subtractOneYear(date.getTime());
                showDateBtn.setText(Utils.getYearTime(chart1_time));
            }
            isNext = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @Description 根据不同的标志添加不同的滑动图表
     */
    private void addScroChartData() {
        // Resets the pager. In energy mode on the day, month or year tab it adds two empty
        // day-chart pages as the ends that trigger loads; on the total tab or with a comparison
        // button checked the pager stays empty for the response to fill.
        baseChartFragmentList.clear();
        if (chooseTablayout.getSelectedTabPosition() != 3 && comparisonRg.getCheckedRadioButtonId() < 0) {
            ChartMutliEnergyDefauleDayFragment energyChartFragment2 = new ChartMutliEnergyDefauleDayFragment();
            ChartMutliEnergyDefauleDayFragment energyChartFragment3 = new ChartMutliEnergyDefauleDayFragment();
            baseChartFragmentList.add(energyChartFragment2);
            baseChartFragmentList.add(energyChartFragment3);
            // NEXT makes the page change that choosePage raises when moving to the first loaded
            // page skip the date step.
            lastPosition = NEXT;
        }
        // A new adapter is set over the list, so the pager rebuilds its pages from the list's new
        // contents.
        adapter = new ChartFragmentAdapter(getChildFragmentManager(), baseChartFragmentList);
        charViewpager.setAdapter(adapter);
    }

    /**
     * @Description 添加TAB标签
     */
    private void addTab() {
        // Order gives positions 0 day, 1 month, 2 year, 3 total, which getType, getChooseMode and
        // onTabSelected switch on; the day tab is added as selected, which fires onTabSelected.
        chooseTablayout.addTab(chooseTablayout.newTab().setText(R.string.air_day), true);
        chooseTablayout.addTab(chooseTablayout.newTab().setText(R.string.air_month));
        chooseTablayout.addTab(chooseTablayout.newTab().setText(R.string.air_year));
        chooseTablayout.addTab(chooseTablayout.newTab().setText(R.string.air_total));
    }

    /**
     * Depth-first search of the view tree for the first DatePicker; returns null when none is
     * found or group is null.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void getInvertersStarted() {
        // The check keeps repeated start callbacks from showing the dialog twice.
        if (null != darkProgressDialog && !darkProgressDialog.isShowing()) {
            darkProgressDialog.show();
        }
    }

    @Override
    public void getInvertersFailed(String errorMsg) {
        // A failure only hides the progress dialog; snCode stays unset and no chart is requested.
        if (null != darkProgressDialog && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
    }

    @Override
    public void getInvertersSuccess(GetInvertersResponse.InverterData inverterData) {
        // Inverters whose type parses to 0 are skipped; the rest keep their order from the
        // response.
        inverterListData.clear();
        for (int i = 0; i < inverterData.getInverterList().size(); i++) {
            int type = Integer.parseInt(inverterData.getInverterList().get(i).getType());
            if (type != 0) {
                inverterListData.add(inverterData.getInverterList().get(i));
            }
        }
        // With at least one inverter, all their SNs go into selectList1, the first becomes snCode
        // and the codeTv label, and the first chart request is sent.
        if (null != inverterListData && inverterListData.size() > 0) {
            selectList1 = new ArrayList<>();
            for (int i = 0; i < inverterListData.size(); i++) {
                Inverter baseDeviceBean = inverterListData.get(i);
                selectList1.add(baseDeviceBean.getDeviceSN());
            }
            // The more icon appears only when there is more than one inverter to choose from.
            if (null != inverterListData && inverterListData.size() > 1) {
                moreCodeIv.setVisibility(View.VISIBLE);
            } else {
                moreCodeIv.setVisibility(View.GONE);
            }
            codeTv.setText(inverterListData.get(0).getDeviceSN());
            snCode = inverterListData.get(0).getDeviceSN();
            chartMutilPresenter.getChartData(true);
        } else {
            // Without any inverter the SN chooser is hidden and no chart data is requested here.
            codeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getDimension() {
        return 1;
    }

    @Override
    public String getShowDate() {
        // getShowDate and getTimeStr both return the button text, the same text the stepping code
        // parses with yyyy-MM-dd, yyyy-MM or yyyy.
        return showDateBtn.getText().toString();
    }

    @Override
    public IPlantEnergyChartView.ChooseMode getChooseMode() {
        // A checked comparison button takes precedence over the tab; with neither selected, NONE
        // is returned.
        int mode = comparisonRg.getCheckedRadioButtonId();
        if (mode == R.id.month_rb) {
            return IPlantEnergyChartView.ChooseMode.COMPRISONMONTH;
        }
        if (mode == R.id.quarter_rb) {
            return IPlantEnergyChartView.ChooseMode.COMPRISONQUARTER;
        }
        if (mode == R.id.year_rb) {
            return IPlantEnergyChartView.ChooseMode.COMPRISONYEAR;
        }
        TabLayout.Tab tab = chooseTablayout.getTabAt(chooseTablayout.getSelectedTabPosition());
        if (tab == null) {
            return IPlantEnergyChartView.ChooseMode.NONE;
        }
        switch (tab.getPosition()) {
            case 0:
                return IPlantEnergyChartView.ChooseMode.ENERGY_DAY;
            case 1:
                return IPlantEnergyChartView.ChooseMode.ENERGY_MONTH;
            case 2:
                return IPlantEnergyChartView.ChooseMode.ENERGY_YEAR;
            case 3:
                return IPlantEnergyChartView.ChooseMode.ENERTY_TOTAL;
        }
        return IPlantEnergyChartView.ChooseMode.NONE;
    }

    @Override
    public List<String> getSnList() {
        // Null before the inverter list has been applied.
        return selectList1;
    }

    @Override
    public List<String> getYearList() {
        // Only ever replaced by a new list in this class; empty until the default years or the
        // year dialog fill it.
        return selectYearList;
    }

    @Override
    public String getPlantId() {
        // plant is set in initView, so this needs the view to have been created.
        return plant.getPlantuid();
    }

    @Override
    public void getChartDataStart() {
        if (null != darkProgressDialog && !darkProgressDialog.isShowing()) {
            darkProgressDialog.show();
        }
    }

    @Override
    public void getChartDataFinish() {
        if (null != darkProgressDialog && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
    }

    @Override
    public void getChartDataIsNull() {
        // An empty result only hides the dialog; the pager keeps its current pages.
        if (null != darkProgressDialog && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
    }

    @Override
    public void getDefaultEnergyDayNextSuccess(ChartMutilDataBean chartMutilDataBean) {
        // Next and previous results both go through loadChartData; the page type matches the tab
        // granularity and isNext decides the insertion side.
        loadChartData(new ChartMutliEnergyDefauleDayFragment(), chartMutilDataBean);
    }

    @Override
    public void getDefaultEnergyDayPreSuccess(ChartMutilDataBean chartMutilDataBean) {
        loadChartData(new ChartMutliEnergyDefauleDayFragment(), chartMutilDataBean);
    }

    @Override
    public void getDefaultEnergyMonthNextSuccess(ChartMutilDataBean chartMutilDataBean) {
        loadChartData(new ChartMutliEnergyDefaultMonthFragment(), chartMutilDataBean);
    }

    @Override
    public void getDefaultEnergyMonthPreSuccess(ChartMutilDataBean chartMutilDataBean) {
        loadChartData(new ChartMutliEnergyDefaultMonthFragment(), chartMutilDataBean);
    }

    @Override
    public void getDefaultEnergyYearNextSuccess(ChartMutilDataBean chartMutilDataBean) {
        loadChartData(new ChartMutliEnergyDefaultYearFragment(), chartMutilDataBean);
    }

    @Override
    public void getDefaultEnergyYearPreSuccess(ChartMutilDataBean chartMutilDataBean) {
        loadChartData(new ChartMutliEnergyDefaultYearFragment(), chartMutilDataBean);
    }

    @Override
    public void getDefaultEnergyTotalSuccess(ChartMutilDataBean chartMutilDataBean) {
        // The total chart has no neighbours, so it is appended as a single page and its summary is
        // shown directly, since no page change will call setDefaultData.
        loadSingleChart(new ChartMutliEnergyDefaultTotalFragment(), chartMutilDataBean);
    }

    /**
     * Inserts a loaded page just inside the end the user swiped onto and shows it. Example:
     * placeholders [P0, P1]; a first load gives [P0, F, P1] and shows index 1. A forward load then
     * inserts at size - 1 = 2, giving [P0, F, G, P1] and showing index 2 = size - 2; a backward
     * load inserts at 1, giving [P0, G, F, P1] and showing index 1.
     */
    private void choosePage(BaseChartFragment fragment) {
        if (isNext) {
            baseChartFragmentList.add(baseChartFragmentList.size() - 1, fragment);
        } else {
            baseChartFragmentList.add(1, fragment);
        }
        adapter = new ChartFragmentAdapter(getChildFragmentManager(), baseChartFragmentList);
        charViewpager.setAdapter(adapter);
        if (isNext) {
            charViewpager.setCurrentItem(baseChartFragmentList.size() - 2);
        } else {
            charViewpager.setCurrentItem(1);
        }
    }

    private void loadChartData(BaseChartFragment fragment, ChartMutilDataBean chartMutilDataBean) {
        if (null != darkProgressDialog && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
        fragment.setData(chartMutilDataBean);
        // The page is tagged with the date text at the moment the result is applied.
        fragment.setTag(showDateBtn.getText().toString());
        choosePage(fragment);
    }

    private void loadSingleChart(BaseChartFragment fragment, ChartMutilDataBean chartMutilDataBean) {
        if (null != darkProgressDialog && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
        fragment.setData(chartMutilDataBean);
        // Tagged with the PRE sentinel instead of a date.
        fragment.setTag(PRE);
        baseChartFragmentList.add(fragment);
        adapter = new ChartFragmentAdapter(getChildFragmentManager(), baseChartFragmentList);
        charViewpager.setAdapter(adapter);
        setDefaultData(chartMutilDataBean);
    }

    @Override
    public void getComparisonMonthSuccess(ChartMutilCompartBean chartMutilCompartBean) {
        // The dialog is hidden before the default-year check, which may send a second request.
        if (null != darkProgressDialog && darkProgressDialog.isShowing()) {
            if (null != selectYearList) {
                darkProgressDialog.dismiss();
            }
        }
        // When defaultChooseYear sends a narrowed request, this response is not drawn; the chart
        // comes from the next response.
        if (defaultChooseYear(chartMutilCompartBean)) return;
        baseChartFragmentList.clear();
        // The pager is reduced to the single comparison page.
        ChartMutliComparisonMonthFragment fragment = new ChartMutliComparisonMonthFragment();
        fragment.setData(chartMutilCompartBean);
        baseChartFragmentList.add(fragment);
        adapter = new ChartFragmentAdapter(getChildFragmentManager(), baseChartFragmentList);
        charViewpager.setAdapter(adapter);
    }

    @Override
    public void getComparisonQuarterSuccess(ChartMutilCompartBean chartMutilCompartBean) {
        if (null != darkProgressDialog && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
        if (defaultChooseYear(chartMutilCompartBean)) return;
        baseChartFragmentList.clear();
        ChartMutliComparisonQuarterFragment fragment = new ChartMutliComparisonQuarterFragment();
        fragment.setData(chartMutilCompartBean);
        baseChartFragmentList.add(fragment);
        adapter = new ChartFragmentAdapter(getChildFragmentManager(), baseChartFragmentList);
        charViewpager.setAdapter(adapter);
    }

    /**
     * On the first comparison result only, builds years_chart3_1 from the offered years, walking
     * them from last to first and ticking the first two visited. Example: years [A, B, C, D] give
     * D and C ticked, B and A not, selectYearList [D, C]; four were visited, so the chart is
     * requested again with that selection and true is returned. With two or fewer years each is
     * ticked and false lets the caller draw this response.
     */
    private boolean defaultChooseYear(ChartMutilCompartBean chartMutilCompartBean) {
        if (years_chart3_1 == null) {
            selectYearList = new ArrayList<>();
            years_chart3_1 = new LinkedTreeMap<>();
            int option = 0;
            for (int i = chartMutilCompartBean.getData().getCompareYears().size() - 1; i >= 0; i--) {
                String s = chartMutilCompartBean.getData().getCompareYears().get(i);
                years_chart3_1.put(s, option < 2);
                if (option < 2) {
                    selectYearList.add(s);
                }
                option++;
            }
            if (option > 2) {
                chartMutilPresenter.getChartData(false);
                return true;
            }
        }
        return false;
    }

    @Override
    public void getComparisonYearSuccess(ChartMutilsCompartYearBean chartMutilsCompartYearBean) {
        if (null != darkProgressDialog && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
        // Same default-year selection as defaultChooseYear, written out for the year comparison
        // bean.
        if (years_chart3_1 == null) {
            selectYearList = new ArrayList<>();
            years_chart3_1 = new LinkedTreeMap<>();
            int option = 0;
            for (int i = chartMutilsCompartYearBean.getData().getCompareYears().size() - 1; i >= 0; i--) {
                String s = chartMutilsCompartYearBean.getData().getCompareYears().get(i);
                years_chart3_1.put(s, option < 2);
                if (option < 2) {
                    selectYearList.add(s);
                }
                option++;
            }
            if (option > 2) {
                chartMutilPresenter.getChartData(false);
                return;
            }
        }
        baseChartFragmentList.clear();
        ChartMutliComparisonYearFragment fragment = new ChartMutliComparisonYearFragment();
        fragment.setData(chartMutilsCompartYearBean);
        baseChartFragmentList.add(fragment);
        adapter = new ChartFragmentAdapter(getChildFragmentManager(), baseChartFragmentList);
        charViewpager.setAdapter(adapter);
    }

    @Override
    public String getTimeStr() {
        return showDateBtn.getText().toString();
    }

    @Override
    public String getSn() {
        // Returns snCode, which stays null until the inverter list has been applied.
        return snCode;
    }

    @Override
    public String getType() {
        // Position 0 (day) and no selection both map to an empty string.
        switch (chooseTablayout.getSelectedTabPosition()) {
            case 1:
                return "month";
            case 2:
                return "year";
            case 3:
                return "total";
            default:
                return "";
        }
    }

    @Override
    public String getYears() {
        // Joins the selected years from last to first, each followed by a comma, so the result
        // keeps a trailing comma. Example: selectYearList [D, C] yields "C,D,"; an empty list
        // yields an empty string.
        StringBuilder yearsValue = new StringBuilder();
        for (int i = getYearList().size() - 1; i >= 0; i--) {
            yearsValue.append(getYearList().get(i));
            yearsValue.append(",");
        }
        return yearsValue.toString();
    }

    /**
     * Must be called before the view is created, because initView reads these fields once to pick
     * the plant.
     */
    public void setShareFragment(boolean bool, PlantBean plantBean) {
        isShare = bool;
        sharePlant = plantBean;
    }
}
