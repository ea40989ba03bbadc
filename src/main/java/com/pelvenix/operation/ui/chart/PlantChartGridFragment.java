/*
 * Shows a plant's energy charts in a ViewPager, in two modes: energy per day, month, year or in
 * total, picked by tabs, and comparison per month, quarter or year, picked by a radio group. Taps,
 * swipes, the date picker and the inverter and year dialogs update shared state, chiefly
 * chart1_time, the date button text, selectList1 and selectYearList, and then call
 * PlantChartPresenter.getChartData. The IPlantChartView getters expose that state, and the
 * presenter answers through the Started, Success and Failed callbacks. Success callbacks build a
 * chart fragment, put it into baseChartFragmentList and give the pager a new adapter. In the day,
 * month and year tabs, empty edge pages sit at both ends, and reaching one steps the date and
 * loads a neighbouring chart.
 */
package com.pelvenix.operation.ui.chart;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.pelvenix.operation.R;
import com.norverio.connection.common.bean.OnCheckedChangedListener;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.ui.adapter.OperationFragmentAdapter;
import com.pelvenix.operation.ui.presenter.PlantChartPresenter;
import com.pelvenix.operation.ui.view.IPlantChartView;
import com.pelvenix.operation.ui.viewmodel.DayEnergyViewModel;
import com.pelvenix.operation.ui.viewmodel.MonthComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.QuarterComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.TotalEnergyViewModel;
import com.pelvenix.operation.utils.PopuWindowsUtils;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.norverio.air.widget.CheckboxListChartDialog;
import com.pelvenix.operation.widget.DarkProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lecho.lib.hellocharts.util.ChartUtils;

/**
 * The presenter is created with this fragment as its view. The getters below report the user's
 * current choices, and the Started, Success and Failed methods are the presenter's callbacks.
 */
public class PlantChartGridFragment extends BaseFragment implements IPlantChartView {
    /**
     * ButterKnife binds these views in onCreateView, so every listener and callback below assumes
     * binding has already happened.
     */
    @BindView(R.id.choose_tablayout)
    TabLayout chooseTablayout;
    @BindView(R.id.char_viewpager)
    ViewPager charViewpager;
    @BindView(R.id.coontrast_tv)
    TextView coontrastTv;
    @BindView(R.id.unit_tv)
    TextView unitTv;
    @BindView(R.id.left_next_iv)
    ImageView leftNextIv;
    @BindView(R.id.right_newxt_iv)
    ImageView rightNewxtIv;
    @BindView(R.id.comparison_rg)
    RadioGroup comparisonRg;

    @BindView(R.id.contrast_layout)
    LinearLayout contrastLayout;
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.more_code_iv)
    ImageView moreCodeIv;
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;
    @BindView(R.id.show_date_btn)
    Button showDateBtn;
    @BindView(R.id.month_rb)
    RadioButton monthRb;
    @BindView(R.id.quarter_rb)
    RadioButton quarterRb;
    @BindView(R.id.year_rb)
    RadioButton yearRb;

    @BindView(R.id.year_layout)
    LinearLayout yearLayout;

    @BindView(R.id.year_tv)
    TextView yearTv;

    @BindView(R.id.more_year_iv)
    ImageView moreYearIv;

    /**
     * A new popup is built on each tap of contrastLayout, and both of its menu entries dismiss it.
     */
    private PopuWindowsUtils popupWindow;

    private OperationFragmentAdapter adapter;
    /**
     * Millisecond timestamp of the period on screen. It starts at the current time and is read
     * when a tab is selected to format the date button for that tab's granularity.
     */
    private long chart1_time = System.currentTimeMillis();

    /**
     * Holds either the pager position selected last or one of the sentinels PRE, NEXT or NONE,
     * which tell onPageSelected that the next selection comes from code rather than from a swipe.
     */
    private int lastPosition;
    /**
     * Tells choosePage where the next loaded chart goes: just before the last edge page when true,
     * just after the first edge page when false.
     */
    private boolean isNext;
    /**
     * The sentinels are negative, so they can never equal a real pager position, which is always 0
     * or more.
     */
    private final int PRE = -2;
    private final int NEXT = -3;
    private final int NONE = -1;
    /**
     * Pages of the pager. Each adapter receives a copy of this list, so a change shows only once a
     * new adapter is set.
     */
    private List<BaseChartFragment> baseChartFragmentList = new ArrayList<>();
    /**
     * Dialog rows for the inverter picker, mapping a label to its checked state. Gson's
     * LinkedTreeMap iterates in insertion order, so the "all" row put first stays first.
     */
    private LinkedTreeMap<String, Boolean> sn_chart1_1;
    /**
     * Serial numbers currently charted, as returned by getSnList. It stays null until
     * getInvertersSuccess receives a non-empty list.
     */
    private List<String> selectList1;
    /**
     * Years picked for comparison, as returned by getYearList. It stays null until the year dialog
     * is confirmed once.
     */
    private List<String> selectYearList;
    private Plant_java plant;
    private PlantChartPresenter plantChartPresenter;
    private List<Inverter> inverterListData;
    /**
     * Year rows for the comparison dialog, mapping a year to its checked state. The first
     * successful comparison result builds it once.
     */
    private Map<String, Boolean> years_chart3_1;
    private DarkProgressDialog darkProgressDialog;

    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_chart_grid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId. Views are bound before initView because initView
        // and the listeners it installs touch the bound fields at once.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        initView();
        return rootView;
    }

    /**
     * The plant comes from the host activity's intent. Every step that can throw is wrapped, so
     * any failure, such as a missing extra, is swallowed and the progress dialog is still created.
     */
    private void initView() {
        try {
            // The host screen was started with the plant as its "PLANT" extra.
            plant = (Plant_java) mContext.getIntent().getSerializableExtra("PLANT");

            // The inverter request is sent before darkProgressDialog exists, which is why the
            // Started and Failed callbacks check it for null.
            plantChartPresenter = new PlantChartPresenter(this);
            plantChartPresenter.getInverterList(1, plant.getPlantuid());
            coontrastTv.setText(getString(R.string.air_chart_energy));

            // The first adapter wraps a copy of the list, which is still empty here, so the pager
            // starts with no pages.
            adapter = new OperationFragmentAdapter(getChildFragmentManager(), new ArrayList<Fragment>(baseChartFragmentList));
            charViewpager.setAdapter(adapter);
            // Listeners are installed before the tabs are added. In the Material TabLayout, adding
            // the first tab selects it, so the tab listener receives position 0 and the day chart
            // is requested.
            bindViewListener();

            addTab();
        } catch (Exception e) {
        }
        darkProgressDialog = new DarkProgressDialog(mContext);
    }

    /**
     * The tab order, day, month, year and then total, must match the position switches in
     * onTabSelected, the date date-step methods and getChooseMode.
     */
    private void addTab() {
        chooseTablayout.addTab(chooseTablayout.newTab().setText(R.string.air_day));
        chooseTablayout.addTab(chooseTablayout.newTab().setText(R.string.air_month));
        chooseTablayout.addTab(chooseTablayout.newTab().setText(R.string.air_year));
        chooseTablayout.addTab(chooseTablayout.newTab().setText(R.string.air_total));
        chooseTablayout.setTabTextColors(mContext.getResources().getColor(R.color.color_text_gray2), mContext.getResources().getColor(R.color.color_text_orange));
        chooseTablayout.setSelectedTabIndicatorColor(mContext.getResources().getColor(R.color.color_text_orange));
    }

    /**
     * Each comparison radio button shows kWh, drops the current pages and asks for data.
     * getChooseMode then reads the checked button to select month, quarter or year comparison.
     */
    void bindViewListener() {
        monthRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitTv.setText(getString(R.string.air_kwh));

                baseChartFragmentList.clear();
                plantChartPresenter.getChartData(true);
            }
        });

        quarterRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitTv.setText(getString(R.string.air_kwh));

                baseChartFragmentList.clear();
                plantChartPresenter.getChartData(true);
            }
        });

        yearRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitTv.setText(getString(R.string.air_kwh));

                baseChartFragmentList.clear();
                plantChartPresenter.getChartData(true);
            }
        });

        // The popup menu switches between the energy view and the comparison view by swapping
        // which controls are visible.
        contrastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View inflate = View.inflate(getActivity(), R.layout.air_layout_chart_contrast, null);
                popupWindow = new PopuWindowsUtils(getActivity(), 0.7f, inflate, true);

                popupWindow.showViewBottom_AlignLeft(contrastLayout);
                inflate.findViewById(R.id.energy_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // clearCheck must run before addTab. Adding the first tab fires a reload,
                        // and getChooseMode must then find no radio button checked so that it
                        // falls back to the tab position.
                        try {
                            baseChartFragmentList.clear();
                            popupWindow.dismiss();
                            coontrastTv.setText(((TextView) view).getText());
                            comparisonRg.setVisibility(View.INVISIBLE);
                            yearLayout.setVisibility(View.GONE);
                            chooseTablayout.setVisibility(View.VISIBLE);
                            codeLayout.setVisibility(View.VISIBLE);
                            dateLayout.setVisibility(View.VISIBLE);
                            comparisonRg.clearCheck();
                            chooseTablayout.removeAllTabs();
                            addTab();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                inflate.findViewById(R.id.comparison_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // removeAllTabs leaves no tab selected, so getChooseMode cannot return an
                        // energy mode. performClick on a RadioButton checks it before running its
                        // click listener, so the month comparison load sees month_rb checked.
                        try {
                            baseChartFragmentList.clear();
                            popupWindow.dismiss();
                            coontrastTv.setText(((TextView) view).getText());
                            comparisonRg.setVisibility(View.VISIBLE);
                            yearLayout.setVisibility(View.VISIBLE);
                            chooseTablayout.setVisibility(View.GONE);
                            codeLayout.setVisibility(View.GONE);
                            dateLayout.setVisibility(View.GONE);
                            comparisonRg.clearCheck();
                            chooseTablayout.removeAllTabs();


                            monthRb.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        //日 月 年 切换
        chooseTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case formats chart1_time for its granularity into the date button, which
                // later date steps parse back. The case then asks for data and resets the pages to
                // the two edge pages.
                dateLayout.setVisibility(View.VISIBLE);
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // The day chart uses W while every other mode uses kWh.
                        unitTv.setText(getString(R.string.air_w));
                        showDateBtn.setText(Utils.getDayTime(chart1_time));

                        plantChartPresenter.getChartData(true);
                        addScroChartData();
                        break;
                    case 1:
                        unitTv.setText(getString(R.string.air_kwh));
                        showDateBtn.setText(Utils.getMonthTime(chart1_time));

                        plantChartPresenter.getChartData(true);
                        addScroChartData();
                        break;
                    case 2:
                        unitTv.setText(getString(R.string.air_kwh));
                        showDateBtn.setText(Utils.getYearTime(chart1_time));

                        plantChartPresenter.getChartData(true);
                        addScroChartData();
                        break;
                    case 3:
                        unitTv.setText(getString(R.string.air_kwh));
                        // The total view has no date and no edge pages. The list is cleared so
                        // that getTotalEnergySuccess or getTotalEnergyFailed appends the only
                        // page.
                        dateLayout.setVisibility(View.GONE);
                        plantChartPresenter.getChartData(true);

                        baseChartFragmentList.clear();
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

        showDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on today. The picked date keeps the current hour and minute
                // with seconds set to 0, and the result becomes chart1_time.
                final Calendar calendar = Calendar.getInstance();

                final DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.DateTimePicker,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int month, int dayOfMonth) {
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, month);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                                calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                                calendar.set(Calendar.SECOND, 0);

                                chart1_time = calendar.getTime().getTime();

                                // No case exists for the total tab, since its date layout is
                                // hidden and the button cannot be reached.
                                int selectedTabPosition = chooseTablayout.getSelectedTabPosition();
                                switch (selectedTabPosition) {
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
                                // The pager restarts with two edge pages, and the requested chart
                                // is inserted between them by choosePage.
                                addScroChartData();
                                plantChartPresenter.getChartData(true);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                // Dates after today cannot be picked.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
                try {
                    // On API 20 and below, the dialog's view tree is searched for the DatePicker
                    // and two inner children are hidden by their positions. Those positions depend
                    // on the platform's picker layout, and any exception from a different layout
                    // is printed and ignored.
                    if (Build.VERSION.SDK_INT <= 20) {
                        DatePicker dp = findDatePicker((ViewGroup) dialog.getWindow().getDecorView());
                        if (dp != null) {
                            ((ViewGroup) dp.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                            ((ViewGroup) ((ViewGroup) dp.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        leftNextIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index to its page range. Arrow taps reach onPageSelected
                // just as swipes do.
                charViewpager.setCurrentItem(charViewpager.getCurrentItem() - 1);
            }
        });

        rightNewxtIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                charViewpager.setCurrentItem(charViewpager.getCurrentItem() + 1);
            }
        });


        charViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

                // Example with pages [E0, C, E1]. Landing on E0 steps the date back, and the
                // loaded chart is inserted at 1. Landing on E1 steps it forward, and the chart
                // goes just before E1.
                Log.e("tag", "onPageSelected=" + position);
                if (position == 0) {
                    // isNext = false makes choosePage insert at index 1 and select it. Setting
                    // lastPosition to PRE makes that selection pass without another date step.
                    isNext = false;
                    editPreDate();
                    plantChartPresenter.getChartData(false);
                    lastPosition = PRE;
                } else if (position == baseChartFragmentList.size() - 1) {//滑动到最后一页
                    try {
                        if (chooseTablayout.getSelectedTabPosition() == 0) {
                            // The date button text, not chart1_time, is parsed here. The text that
                            // Utils.getDayTime, getMonthTime and getYearTime write must therefore
                            // match these patterns.
                            long time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(showDateBtn.getText().toString()).getTime();
                            long plus = Utils.plusOneDay(time);
                            showDateBtn.setText(Utils.getDayTime(plus));
                            // The button already shows the advanced date when the check fails.
                            // Example: day D is shown and D+1 lies after now. The pager returns to
                            // size-2, and because lastPosition is NONE, that selection runs
                            // editPreDate, which turns D+1 back into D.
                            if (plus > Calendar.getInstance().getTimeInMillis()) {
                                Utils.toast(R.string.air_can_not_choose_later_day);
                                lastPosition = NONE;
                                charViewpager.setCurrentItem(baseChartFragmentList.size() - 2);
                                return;
                            }
                            chart1_time = plus;

                        } else if (chooseTablayout.getSelectedTabPosition() == 1) {


                            long time = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(showDateBtn.getText().toString()).getTime();
                            long plus = Utils.plusOneMonth(time);
                            showDateBtn.setText(Utils.getMonthTime(plus));

                            if (plus > Calendar.getInstance().getTimeInMillis()) {
                                Utils.toast(R.string.air_can_not_choose_later_day);
                                lastPosition = NONE;
                                charViewpager.setCurrentItem(baseChartFragmentList.size() - 2);
                                return;
                            }
                            chart1_time = Utils.plusOneMonth(time);
                        } else if (chooseTablayout.getSelectedTabPosition() == 2) {

                            long time = new SimpleDateFormat("yyyy", Locale.getDefault()).parse(showDateBtn.getText().toString()).getTime();
                            long plus = Utils.plusOneYear(time);
                            showDateBtn.setText(Utils.getYearTime(plus));
                            if (plus > Calendar.getInstance().getTimeInMillis()) {
                                lastPosition = NONE;
                                Utils.toast(R.string.air_can_not_choose_later_day);
                                charViewpager.setCurrentItem(baseChartFragmentList.size() - 2);
                                return;
                            }
                            chart1_time = plus;
                        }
                        // The next chart goes just before the last edge page. Setting lastPosition
                        // to NEXT absorbs the selection of size-2 that choosePage makes.
                        isNext = true;
                        plantChartPresenter.getChartData(true);
                        lastPosition = NEXT;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A sentinel means this selection came from code, so no date step follows;
                    // only NONE steps back, to undo the rejected advance.
                    if (lastPosition == NONE) {
                        editPreDate();
                        lastPosition = position;
                        return;
                    } else if (lastPosition == PRE) {
                        lastPosition = position;
                        return;
                    } else if (lastPosition == NEXT) {
                        lastPosition = position;
                        return;
                    }
                    // Moving among pages already loaded keeps the date button in step with the
                    // page. Example: going from 2 to 3 steps forward and going from 2 to 1 steps
                    // back; a difference of 0 counts as forward.
                    if (position - lastPosition >= 0) {

                        eidtNextDate();
                    } else {
                        editPreDate();
                    }
                    lastPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs at least one inverter. When inverterListData is non-empty,
                // getInvertersSuccess has also filled selectList1, so getSnList below is not null.
                if (inverterListData == null || inverterListData.isEmpty()) {
                    ToastUtils.showLong(R.string.air_energy_cur_unbind_inverter);
                    return;
                }

                if (sn_chart1_1 == null) {
                    sn_chart1_1 = new LinkedTreeMap<>();
                }
                // The rows are rebuilt on every tap. The "all" row comes first, checked, and each
                // serial is checked only if it is currently selected. Duplicate serials fold into
                // a single row because map keys are unique.
                sn_chart1_1.clear();

                List<Inverter> data = inverterListData;
                if (!data.isEmpty()) {
                    sn_chart1_1.put(getString(R.string.air_search_plant_tv_all), true);
                }
                for (int i = 0; i < data.size(); i++) {
                    String deviceSN = data.get(i).getDeviceSN();
                    boolean isMatch = false;
                    for (int j = 0; j < getSnList().size(); j++) {
                        if (getSnList().get(j).equals(deviceSN)) {
                            isMatch = true;
                            break;
                        }
                    }
                    sn_chart1_1.put(deviceSN, isMatch);
                }

                if (sn_chart1_1.size() == 0) return;
                // The arrays follow the map's insertion order, so dialog row i matches map entry i
                // when the answer is written back.
                String itemArray[] = new String[sn_chart1_1.size()];
                boolean booleanArray[] = new boolean[sn_chart1_1.size()];

                int i = 0;
                for (Map.Entry<String, Boolean> entry : sn_chart1_1.entrySet()) {
                    itemArray[i] = entry.getKey();
                    booleanArray[i] = entry.getValue();
                    i++;
                }
                CheckboxListChartDialog listDialog = new CheckboxListChartDialog(mContext);
                listDialog.show();
                listDialog.setNeedSelectAll(true);
                listDialog.setTitle(getString(R.string.air_choose_inverter));
                listDialog.setData(itemArray, booleanArray);
                // A limit of Integer.MAX_VALUE puts no practical cap on how many rows can be
                // checked.
                listDialog.setMaxCheckedToast(getString(R.string.air_inverter_can_check_more_than), Integer.MAX_VALUE);

                listDialog.setOnCheckedChangedListener(new OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean[] checkItems) {
                        // When Utils.isArraysContainsItem rejects checkItems, a toast is shown and
                        // the dialog stays open.
                        if (!Utils.isArraysContainsItem(checkItems)) {
                            Utils.toast(R.string.air_select_inverter);
                            return;
                        }
                        listDialog.dismiss();
                        //点击完成操作
                        if (checkItems != null && checkItems.length == 0) {
                            return;
                        }
                        // Answers are written back under the labels that listDialog.getData
                        // returns, in row order.
                        for (int i = 0; i < checkItems.length; i++) {
                            sn_chart1_1.put(listDialog.getData()[i], checkItems[i]);
                        }
                        selectList1 = new ArrayList<>();
                        StringBuilder stringBuilder = new StringBuilder();
                        // The first map entry is the "all" row and is skipped. Example: A and C
                        // checked builds "A,C,", shown as "A,C".
                        boolean jump = true;
                        for (Map.Entry<String, Boolean> entry : sn_chart1_1.entrySet()) {
                            if (jump) {
                                jump = false;
                                continue;
                            }
                            if (entry.getValue()) {
                                selectList1.add(entry.getKey());
                                stringBuilder.append(entry.getKey() + ",");

                            }
                        }
                        // With nothing collected, codeTv keeps its previous text while selectList1
                        // becomes empty.
                        if (stringBuilder.length() > 1) {
                            codeTv.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }

                        // The pages reset to two edge pages before the request, so the new chart
                        // lands between them.
                        addScroChartData();
                        plantChartPresenter.getChartData(true);


                    }
                });
            }
        });

        yearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The year rows exist only after one comparison load has succeeded, so until then
                // a tap does nothing.
                if (years_chart3_1 == null) {
                    return;
                }
                String itemArray[] = new String[years_chart3_1.size()];
                boolean booleanArray[] = new boolean[years_chart3_1.size()];

                int i = 0;
                for (Map.Entry<String, Boolean> entry : years_chart3_1.entrySet()) {
                    itemArray[i] = entry.getKey();
                    booleanArray[i] = entry.getValue();
                    i++;
                }

                CheckboxListChartDialog listDialog = new CheckboxListChartDialog(mContext);
                listDialog.show();
                listDialog.setData(itemArray, booleanArray);


                listDialog.setOnCheckedChangedListener(new OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean[] checkItems) {
                        // No minimum is enforced here. If no year is checked, selectYearList is
                        // empty and yearTv keeps its old text.
                        listDialog.dismiss();
                        for (int i = 0; i < checkItems.length; i++) {
                            years_chart3_1.put(listDialog.getData()[i], checkItems[i]);
                        }
                        selectYearList = new ArrayList<>();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (Map.Entry<String, Boolean> entry : years_chart3_1.entrySet()) {
                            if (entry.getValue()) {
                                selectYearList.add(entry.getKey());
                                stringBuilder.append(entry.getKey() + ",");

                            }
                        }
                        if (stringBuilder.length() > 1) {
                            yearTv.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }
                        plantChartPresenter.getChartData(false);
                    }
                });
            }
        });
    }

    /**
     * Steps the shown period forward by one unit of the selected tab, parsing the date button
     * text. A step past now shows a toast and returns before isNext changes. No data is requested,
     * because the caller only moves among charts already loaded.
     */
    private void eidtNextDate() {
        try {
            if (chooseTablayout.getSelectedTabPosition() == 0) {
                long time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(showDateBtn.getText().toString()).getTime();
                long plus = Utils.plusOneDay(time);
                // The check uses the current time, so the current day, month or year is the
                // furthest reachable.
                if (plus > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.air_can_not_choose_later_day);
                    return;
                }
                chart1_time = plus;
                showDateBtn.setText(Utils.getDayTime(chart1_time));
            } else if (chooseTablayout.getSelectedTabPosition() == 1) {
                long time = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(showDateBtn.getText().toString()).getTime();
                long plus = Utils.plusOneMonth(time);

                if (plus > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.air_can_not_choose_later_day);
                    return;
                }
                chart1_time = Utils.plusOneMonth(time);
                showDateBtn.setText(Utils.getMonthTime(chart1_time));
            } else if (chooseTablayout.getSelectedTabPosition() == 2) {

                long time = new SimpleDateFormat("yyyy", Locale.getDefault()).parse(showDateBtn.getText().toString()).getTime();
                long plus = Utils.plusOneYear(time);
                if (plus > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.air_can_not_choose_later_day);
                    return;
                }
                chart1_time = plus;
                showDateBtn.setText(Utils.getYearTime(chart1_time));
            }
            // When the total tab is selected or parsing fails, only this flag changes or nothing
            // does.
            isNext = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps the shown period back by one unit of the selected tab, with no lower bound. It updates
     * chart1_time and the button together and sets isNext = false. A parse failure leaves
     * everything unchanged.
     */
    private void editPreDate() {
        try {
            if (chooseTablayout.getSelectedTabPosition() == 0) {
                long time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(showDateBtn.getText().toString()).getTime();
                chart1_time = Utils.subtractOneDay(time);
                showDateBtn.setText(Utils.getDayTime(chart1_time));
            } else if (chooseTablayout.getSelectedTabPosition() == 1) {
                long time = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(showDateBtn.getText().toString()).getTime();
                chart1_time = Utils.subtractOneMonth(time);
                showDateBtn.setText(Utils.getMonthTime(chart1_time));
            } else if (chooseTablayout.getSelectedTabPosition() == 2) {
                long time = new SimpleDateFormat("yyyy", Locale.getDefault()).parse(showDateBtn.getText().toString()).getTime();
                chart1_time = Utils.subtractOneYear(time);
                showDateBtn.setText(Utils.getYearTime(chart1_time));
            }
            isNext = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two empty day fragments act as edge pages. Setting lastPosition to NEXT lets the selection
     * that choosePage makes for the first chart pass without a date step. On the total tab the
     * list stays empty.
     */
    private void addScroChartData() {
        baseChartFragmentList.clear();
        if (chooseTablayout.getSelectedTabPosition() != 3) {
            baseChartFragmentList.add(new ChartGridEnergyDayFragment());
            baseChartFragmentList.add(new ChartGridEnergyDayFragment());
            lastPosition = NEXT;
        }

        adapter = new OperationFragmentAdapter(getChildFragmentManager(), new ArrayList<Fragment>(baseChartFragmentList));
        charViewpager.setAdapter(adapter);
    }

    /**
     * Depth-first search that returns the first DatePicker found, or null when group is null or
     * holds none.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null) return result;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The progress dialog is dismissed here so that it is not left showing on a view that is
        // gone.
        unbinder.unbind();
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();
    }

    /*===================实现的接口===============================*/


    @Override
    public String getShowDate() {
        return showDateBtn.getText().toString();
    }


    /**
     * A checked comparison button takes precedence over the tabs. With no button checked and no
     * tab selected, the position is -1, which falls to NONE.
     */
    @Override
    public ChooseMode getChooseMode() {
        ChooseMode chooseMode;
        //处理日月年切换
        int checkedRadioButtonId = comparisonRg.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.month_rb) {
            chooseMode = ChooseMode.COMPRISONMONTH;
        } else if (checkedRadioButtonId == R.id.quarter_rb) {
            chooseMode = ChooseMode.COMPRISONQUARTER;
        } else if (checkedRadioButtonId == R.id.year_rb) {
            chooseMode = ChooseMode.COMPRISONYEAR;
        } else {
            int selectedTabPosition = chooseTablayout.getSelectedTabPosition();
            switch (selectedTabPosition) {
                case 0:
                    chooseMode = ChooseMode.ENERGYDAY;
                    break;
                case 1:
                    chooseMode = ChooseMode.ENERGYMONTH;
                    break;
                case 2:
                    chooseMode = ChooseMode.ENERGYYEAR;
                    break;
                case 3:
                    chooseMode = ChooseMode.ENERGYTOTAL;
                    break;
                default:
                    chooseMode = ChooseMode.NONE;
                    break;
            }
        }

        return chooseMode;
    }

    /**
     * Returns the live list, which is null before getInvertersSuccess has filled it.
     */
    @Override
    public List<String> getSnList() {
        return selectList1;
    }

    @Override
    public List<String> getYearList() {
        return selectYearList;
    }

    @Override
    public String getPlantId() {
        return plant.getPlantuid();
    }

    /**
     * Each Started callback shows the shared progress dialog only when it exists and is hidden, so
     * overlapping requests share one dialog.
     */
    @Override
    public void getDayEnergyStarted() {
        if (darkProgressDialog != null && !darkProgressDialog.isShowing()) darkProgressDialog.show();

    }

    @Override
    public void getDayEnergyPreSuccess(DayEnergyViewModel dayEnergyViewModel) {
        // isNext is set only after placement, so choosePage uses the value left by whichever date
        // step made the request.
        setDayEnergyChartView(dayEnergyViewModel);
        isNext = false;
    }

    @Override
    public void getDayEnergyNextSuccess(DayEnergyViewModel dayEnergyViewModel) {
        setDayEnergyChartView(dayEnergyViewModel);
        isNext = true;
    }

    private void setDayEnergyChartView(DayEnergyViewModel data) {
        // An empty series is handled like a failure, so the period still gets an empty page and
        // paging can continue past it.
        if (data.getyValueArray().isEmpty()) {
            getDayEnergyFailed(null);
            return;
        }

        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        ChartGridEnergyDayFragment chartGridEnergyDayFragment = new ChartGridEnergyDayFragment();
        chartGridEnergyDayFragment.setData(data);
        // The tag reads getSnList().get(0), so at least one serial must be selected.
        setChartTag(data.getSum(), chartGridEnergyDayFragment);
        choosePage(chartGridEnergyDayFragment);
    }

    /**
     * Example: [E0, E1] with isNext true gives [E0, C, E1] and selects 1 (size-2). Another forward
     * load gives [E0, C, C2, E1] and selects 2. A backward load gives [E0, C3, C, C2, E1] and
     * selects 1.
     */
    private void choosePage(BaseChartFragment chartGridEnergyDayFragment) {
        if (isNext) {
            baseChartFragmentList.add(baseChartFragmentList.size() - 1, chartGridEnergyDayFragment);
        } else {
            baseChartFragmentList.add(1, chartGridEnergyDayFragment);
        }

        // A fresh adapter is needed because the old one holds a copy of the earlier list.
        adapter = new OperationFragmentAdapter(getChildFragmentManager(), new ArrayList<Fragment>(baseChartFragmentList));
        charViewpager.setAdapter(adapter);
        if (isNext) {
            charViewpager.setCurrentItem(baseChartFragmentList.size() - 2);
        } else {
            charViewpager.setCurrentItem(1);
        }
    }

    @Override
    public void getDayEnergyFailed(Throwable throwable) {
        isLoadDayEnergyFailed();
    }

    /**
     * Places an empty chart page in the same slot a real chart would take, using the current
     * isNext.
     */
    private void isLoadDayEnergyFailed() {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        ChartGridEnergyDayFragment chartGridEnergyDayFragment = new ChartGridEnergyDayFragment();
        chartGridEnergyDayFragment.setData(null);

        choosePage(chartGridEnergyDayFragment);
    }

    @Override
    public void getMonthEnergyStarted() {
        if (darkProgressDialog != null && !darkProgressDialog.isShowing()) darkProgressDialog.show();
    }

    /**
     * Same flow as the day chart, except the month callbacks leave isNext as it is.
     */
    private void setMonthEnergyChartView(MonthEnergyViewModel1 data) {
        if (data.getyValueArray().isEmpty()) {
            getMonthEnergyFailed(null);
            return;
        }

        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        ChartGridEnergyMonthFragment chartGridEnergyMonthFragment = new ChartGridEnergyMonthFragment();
        chartGridEnergyMonthFragment.setData(data);

        setChartTag(data.getSum(), chartGridEnergyMonthFragment);

        choosePage(chartGridEnergyMonthFragment);
    }

    @Override
    public void getMonthEnergyPreSuccess(MonthEnergyViewModel1 monthEnergyViewModel) {
        setMonthEnergyChartView(monthEnergyViewModel);
    }

    @Override
    public void getMonthEnergyNextSuccess(MonthEnergyViewModel1 monthEnergyViewModel) {
        setMonthEnergyChartView(monthEnergyViewModel);
    }

    @Override
    public void getMonthEnergyFailed(Throwable throwable) {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        ChartGridEnergyMonthFragment chartGridEnergyMonthFragment = new ChartGridEnergyMonthFragment();
        chartGridEnergyMonthFragment.setData(null);

        choosePage(chartGridEnergyMonthFragment);
    }

    @Override
    public void getYearEnergyStarted() {
        if (darkProgressDialog != null && !darkProgressDialog.isShowing()) darkProgressDialog.show();
    }

    private void setYearEnergyChartView(YearEnergyViewModel1 data) {
        if (data.getyValueArray().isEmpty()) {
            getYearEnergyFailed(null);
            return;
        }

        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        ChartGridEnergyYearFragment chartGridEnergyYearFragment = new ChartGridEnergyYearFragment();
        chartGridEnergyYearFragment.setData(data);

        setChartTag(data.getSum(), chartGridEnergyYearFragment);

        choosePage(chartGridEnergyYearFragment);
    }

    @Override
    public void getYearEnergyPreSuccess(YearEnergyViewModel1 yearEnergyViewModel) {
        setYearEnergyChartView(yearEnergyViewModel);
    }

    @Override
    public void getYearEnergyNextSuccess(YearEnergyViewModel1 yearEnergyViewModel) {
        setYearEnergyChartView(yearEnergyViewModel);
    }

    /**
     * The tag shows the period's total in blue, labelled with the first selected serial number.
     */
    private void setChartTag(String sum, BaseChartFragment chartGridEnergyDayFragment) {
        ChartInfo chartInfo = new ChartInfo();
        chartInfo.setChartColor(ChartUtils.COLOR_BLUE);
        chartInfo.setChartResult(sum);
        chartInfo.setChartTag(getSnList().get(0));
        chartGridEnergyDayFragment.setTag(chartInfo);
    }

    @Override
    public void getYearEnergyFailed(Throwable throwable) {

        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        ChartGridEnergyYearFragment chartGridEnergyYearFragment = new ChartGridEnergyYearFragment();
        chartGridEnergyYearFragment.setData(null);

        choosePage(chartGridEnergyYearFragment);
    }

    @Override
    public void getTotalEnergyStarted() {
        if (darkProgressDialog != null && !darkProgressDialog.isShowing()) darkProgressDialog.show();
    }

    /**
     * The total chart is appended, not placed by choosePage. The total tab cleared the list and
     * added no edge pages, so this is the only page.
     */
    @Override
    public void getTotalEnergySuccess(TotalEnergyViewModel totalEnergyViewModel) {
        if (totalEnergyViewModel.getyValueArray().isEmpty()) {
            getTotalEnergyFailed(null);
            return;
        }

        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        ChartGridEnergyTotalFragment chartGridEnergyTotalFragment = new ChartGridEnergyTotalFragment();
        chartGridEnergyTotalFragment.setData(totalEnergyViewModel);
        baseChartFragmentList.add(chartGridEnergyTotalFragment);
        setChartTag(totalEnergyViewModel.getSum(), chartGridEnergyTotalFragment);
        adapter = new OperationFragmentAdapter(getChildFragmentManager(), new ArrayList<Fragment>(baseChartFragmentList));
        charViewpager.setAdapter(adapter);
    }

    @Override
    public void getTotalEnergyFailed(Throwable throwable) {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        ChartGridEnergyTotalFragment chartGridEnergyTotalFragment = new ChartGridEnergyTotalFragment();
        chartGridEnergyTotalFragment.setData(null);
        // No tag is set on the empty total page, so getSnList is not read on this path.
        baseChartFragmentList.add(chartGridEnergyTotalFragment);
        adapter = new OperationFragmentAdapter(getChildFragmentManager(), new ArrayList<Fragment>(baseChartFragmentList));
        charViewpager.setAdapter(adapter);
    }

    @Override
    public void getMonthComparisonStarted() {
        if (darkProgressDialog != null && !darkProgressDialog.isShowing()) darkProgressDialog.show();
    }

    @Override
    public void getMonthComparisonFailed(Throwable throwable) {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        loadComparisonFailed(new ChartGridComparisonMonthFragment());
    }

    /**
     * Comparison views always have exactly one page, so the list is cleared before the empty chart
     * is added.
     */
    private void loadComparisonFailed(BaseChartFragment chartGridComparisonMonthFragment) {
        baseChartFragmentList.clear();
        chartGridComparisonMonthFragment.setData(null);
        baseChartFragmentList.add(chartGridComparisonMonthFragment);
        adapter = new OperationFragmentAdapter(getChildFragmentManager(), new ArrayList<Fragment>(baseChartFragmentList));
        charViewpager.setAdapter(adapter);
    }

    @Override
    public void getMonthComparisonSuccess(MonthComparisonViewModel monthComparisonViewModel) {
        // Month comparison tests getColumnArray for emptiness, while year comparison below tests
        // getyValueArray.
        if (monthComparisonViewModel.getColumnArray().isEmpty()) {
            getMonthComparisonFailed(null);
            return;
        }

        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        baseChartFragmentList.clear();
        ChartGridComparisonMonthFragment chartGridComparisonMonthFragment = new ChartGridComparisonMonthFragment();
        chartGridComparisonMonthFragment.setData(monthComparisonViewModel);
        baseChartFragmentList.add(chartGridComparisonMonthFragment);
        adapter = new OperationFragmentAdapter(getChildFragmentManager(), new ArrayList<Fragment>(baseChartFragmentList));
        charViewpager.setAdapter(adapter);

        // Built only once: later results with a different year list leave the rows unchanged.
        // Walking backwards checks the last two years. Example: [Y1, Y2, Y3, Y4] gives Y4 and Y3
        // checked, then Y2 and Y1 unchecked, in that order.
        if (years_chart3_1 == null) {
            years_chart3_1 = new LinkedTreeMap<>();
            int j = 0;
            for (int i = monthComparisonViewModel.getAllYearList().size() - 1; i >= 0; i--) {
                String allYear = monthComparisonViewModel.getAllYearList().get(i);
                years_chart3_1.put(allYear, j < 2);
                j++;
            }
        }
    }

    @Override
    public void getYearComparisonStarted() {
        if (darkProgressDialog != null && !darkProgressDialog.isShowing()) darkProgressDialog.show();
    }

    @Override
    public void getYearComparisonFailed(Throwable throwable) {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        loadComparisonFailed(new ChartGridComparisonYearFragment());
    }

    @Override
    public void getYearComparisonSuccess(YearComparisonViewModel yearComparisonViewModel) {
        if (yearComparisonViewModel.getyValueArray().isEmpty()) {
            getYearComparisonFailed(null);
            return;
        }

        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        baseChartFragmentList.clear();

        ChartGridComparisonYearFragment chartGridComparisonYearFragment = new ChartGridComparisonYearFragment();
        chartGridComparisonYearFragment.setData(yearComparisonViewModel);
        baseChartFragmentList.add(chartGridComparisonYearFragment);
        adapter = new OperationFragmentAdapter(getChildFragmentManager(), new ArrayList<Fragment>(baseChartFragmentList));
        charViewpager.setAdapter(adapter);

        // Same single build as for month comparison, taken from whichever comparison succeeds
        // first.
        if (years_chart3_1 == null) {
            years_chart3_1 = new LinkedTreeMap<>();
            int j = 0;
            for (int i = yearComparisonViewModel.getAllYearList().size() - 1; i >= 0; i--) {
                String allYear = yearComparisonViewModel.getAllYearList().get(i);
                years_chart3_1.put(allYear, j < 2);
                j++;
            }
        }
    }

    @Override
    public void getQuarterComparisonStarted() {
        if (darkProgressDialog != null && !darkProgressDialog.isShowing()) darkProgressDialog.show();
    }

    @Override
    public void getQuarterComparisonFailed(Throwable throwable) {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        loadComparisonFailed(new ChartGridComparisonQuarterFragment());
    }

    @Override
    public void getQuarterComparisonSuccess(QuarterComparisonViewModel quarterComparisonViewModel) {
        if (quarterComparisonViewModel.getColumnArray().isEmpty()) {
            getQuarterComparisonFailed(null);
            return;
        }

        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();

        baseChartFragmentList.clear();
        ChartGridComparisonQuarterFragment chartGridComparisonQuarterFragment = new ChartGridComparisonQuarterFragment();
        chartGridComparisonQuarterFragment.setData(quarterComparisonViewModel);
        baseChartFragmentList.add(chartGridComparisonQuarterFragment);
        adapter = new OperationFragmentAdapter(getChildFragmentManager(), new ArrayList<Fragment>(baseChartFragmentList));
        charViewpager.setAdapter(adapter);

        if (years_chart3_1 == null) {
            years_chart3_1 = new LinkedTreeMap<>();
            int j = 0;
            for (int i = quarterComparisonViewModel.getAllYearList().size() - 1; i >= 0; i--) {
                String allYear = quarterComparisonViewModel.getAllYearList().get(i);
                years_chart3_1.put(allYear, j < 2);
                j++;
            }
        }
    }

    @Override
    public void getInvertersStarted() {
        if (darkProgressDialog != null && !darkProgressDialog.isShowing()) darkProgressDialog.show();
    }

    /**
     * On failure, selectList1 and inverterListData stay null, and the inverter dialog then shows
     * its unbound toast.
     */
    @Override
    public void getInvertersFailed(Throwable throwable) {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) darkProgressDialog.dismiss();
    }

    @Override
    public void getInvertersSuccess(List<Inverter> listResponse) {
        // Every inverter starts out selected. The serials are joined with commas and no trailing
        // comma, and the expand icon appears only when there is more than one. A null or empty
        // list hides the inverter selector.
        inverterListData = listResponse;
        if (inverterListData != null && inverterListData.size() > 0) {


            selectList1 = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < inverterListData.size(); i++) {
                selectList1.add(inverterListData.get(i).getDeviceSN());
                if (i == inverterListData.size() - 1) {
                    stringBuilder.append(inverterListData.get(i).getDeviceSN());
                } else {
                    stringBuilder.append(inverterListData.get(i).getDeviceSN() + ",");
                }
            }
            if (inverterListData.size() > 1) {
                moreCodeIv.setVisibility(View.VISIBLE);
                codeTv.setText(stringBuilder.toString());
            } else {
                moreCodeIv.setVisibility(View.GONE);
                codeTv.setText(inverterListData.get(0).getDeviceSN());
            }

        } else {
            codeLayout.setVisibility(View.GONE);
        }
    }

}
