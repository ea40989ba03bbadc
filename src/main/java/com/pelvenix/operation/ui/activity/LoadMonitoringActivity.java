/*
 * Shows a plant's load-monitoring screen: a header filled from one serialized plant record, and a
 * three-page pager of home, chart and module fragments driven by a bottom tab bar. The plant comes
 * from the launch intent or the saved-instance bundle and is written back in onSaveInstanceState;
 * if it is missing, the screen shows an error toast and finishes. Selecting a tab moves the pager,
 * and the page change updates the title bar, where the add icon is visible only on the module
 * page. That icon opens a serial-number dialog, which a scan result can fill; the number goes to
 * the presenter, and on success the module page reloads its list.
 */
package com.pelvenix.operation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.adapter.OperationFragmentAdapter;
import com.pelvenix.operation.ui.fragment.LoadMonitoringChartFragment;
import com.pelvenix.operation.ui.fragment.LoadMonitoringHomeFragment;
import com.pelvenix.operation.ui.fragment.LoadMonitoringModuleFragment;
import com.pelvenix.operation.ui.presenter.AddModulePresenter;
import com.pelvenix.operation.ui.view.IAddModuleView;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.pelvenix.operation.widget.AddOrDeletModuleDialog;
import com.pelvenix.operation.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载模组监测详情界面
 *
 */
public class LoadMonitoringActivity extends BaseActivity implements IAddModuleView {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_plant_owner)
    TextView tvPlantOwner;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_plant_contact)
    TextView tvPlantContact;
    @BindView(R.id.ll_plant_detail_header)
    LinearLayout llPlantDetailHeader;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_plant_picture)
    ImageView ivPlantPicture;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;

    /**
     * The record every header view and the add request read; it is set once in initViews, and the
     * activity finishes before building any pages when it is null.
     */
    private Plant_java plant;
    private AddModulePresenter addModulePresenter;
    /**
     * Holds the most recently shown dialog so that onActivityResult can put a scanned serial into
     * it.
     */
    private AddOrDeletModuleDialog addOrDeletModuleDialog;
    /**
     * Parallel to tabImageRes and to the fragments list by index: 0 is home, 1 is chart and 2 is
     * module, the same order showPageView's cases assume.
     */
    private int[] tabTitle = {R.string.plant_detail_tv_home, R.string.plant_detail_tv_chart, R.string.module};
    private int[] tabImageRes = {R.drawable.ic_tab_module_home, R.drawable.ic_tab_module_chart, R.drawable.ic_tab_module_manage};
    /**
     * Key shared by the launch intent extra and the saved-instance bundle.
     */
    public static final String PLANT = "PLANT";
    /**
     * Order matters: addModuleSuccess casts index 2 to LoadMonitoringModuleFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The record travels as an intent extra and is read back with getSerializableExtra in
     * initViews.
     */
    public static void launch(Activity activity, Plant_java plant) {
        Intent intent = new Intent(activity, LoadMonitoringActivity.class);
        intent.putExtra(PLANT, plant);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_monitoring;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setImageResource(R.drawable.add_card);
        // On first creation the intent supplies the plant; after recreation the bundle written by
        // onSaveInstanceState does.
        if (savedInstanceState == null) {
            plant = (Plant_java) getIntent().getSerializableExtra(PLANT);
        } else {
            plant = (Plant_java) savedInstanceState.getSerializable(PLANT);
        }
        // Returning here skips building the tabs and the pager, so nothing below ever runs with a
        // null plant.
        if (plant == null) {
            ToastUtils.showShort(R.string.data_error);
            finish();
            return;
        }
        // After recreation the fragment manager already holds restored instances, so restoredOr
        // lets the list and the cast in addModuleSuccess point at those instead of new copies.
        fragments.add(restoredOr(new LoadMonitoringHomeFragment()));
        fragments.add(restoredOr(new LoadMonitoringChartFragment()));
        fragments.add(restoredOr(new LoadMonitoringModuleFragment()));
        // The tabs must exist before showTabView(0), which reads each tab's custom view.
        setTabView();
        viewPager.setAdapter(new OperationFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setScroll(false);
        // Keeps the tab selection in step when the page is changed from code.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The listeners do not fire for the page that is current from the start, so page 0's title
        // bar and tab colors are set here directly.
        showPageView(0);
        showTabView(0);
        initData(this.plant);
    }

    public Plant_java getPlant() {
        return plant;
    }

    /**
     * Returns the first fragment in the manager whose exact class equals the fallback's class (a
     * subclass does not match), otherwise the fallback. Example: after a rotation the manager
     * holds a chart fragment, so the new LoadMonitoringChartFragment passed in is discarded.
     */
    private Fragment restoredOr(Fragment fallback) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getClass() == fallback.getClass()) {
                return f;
            }
        }
        return fallback;
    }

    private void initData(Plant_java plant) {
        // Any exception is logged, and the header fields after the failing step stay unset.
        // Examples are a NumberFormatException from a non-numeric power, or a NullPointerException
        // when the running state is null.
        try {
            String filePath = AppContextB.filePath;
            // An empty project picture falls back to AppContextB.filePath; the placeholder shows
            // while loading and when loading fails.
            Glide.with(this).load(!TextUtils.isEmpty(plant.getProjectpic()) ? plant.getProjectpic() : filePath)
                    .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(this.ivPlantPicture);
            // Capacity is shown only if the value parses to a number above zero: "5.5" is
            // formatted into the capacity string, while "0", "-2" and "NaN" give N/A because the
            // negated comparison also catches NaN. Text such as "abc" throws and lands in the
            // catch.
            if (TextUtils.isEmpty(plant.getSystemPower()) || !(Float.valueOf(plant.getSystemPower()) > 0)) {
                tvCapacity.setText("N/A");
            } else {
                tvCapacity.setText(getString(R.string.plant_detail_tv_capacity_value, String.valueOf(plant.getSystemPower())));
            }
            // Switching on a null String throws and is caught. Codes other than 1, 2 and 3 leave
            // the status icon unchanged.
            switch (plant.getRunningState()) {
                case "1":
                    ivStatus.setImageResource(R.drawable.power_online);
                    break;
                case "2":
                    ivStatus.setImageResource(R.drawable.news_alarm_icon);
                    break;
                case "3":
                    ivStatus.setImageResource(R.drawable.power_offline);
                    break;
                default:
                    break;
            }
            // Keeps only the text before the first space, so "a b" shows "a"; null or empty gives
            // N/A.
            this.tvDate.setText(!TextUtils.isEmpty(this.plant.getCreateDateStr()) ? this.plant.getCreateDateStr().split(" ")[0] : "N/A");
            setContact(Utils.getFormatAddress(this.plant.getCountry(), this.plant.getProvince(), this.plant.getCity(), this.plant.getCounty(), this.plant.getAddress()), plant.getPhone(), plant.getEmail());
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * ApiConstants.isChina chooses whether the contact row shows the phone or the email. The label
     * gets a trailing colon, and a null or empty value shows N/A.
     */
    public void setContact(String addr, String phone, String email) {
        this.tvAddress.setText(addr);

        if (ApiConstants.isChina) {
            tvContactName.setText(String.format("%s:", getString(R.string.opera_contact_phone)));
            this.tvPlantContact.setText(phone == null || phone.isEmpty() ? "N/A" : phone);
        } else {
            tvContactName.setText(String.format("%s:", getString(R.string.email)));
            this.tvPlantContact.setText(email == null || email.isEmpty() ? "N/A" : email);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(PLANT, plant);
    }

    @Override
    public void setListeners() {
        // Recolors the tabs, then jumps the pager without animation; that jump fires
        // onPageSelected, which updates the title bar.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTabView(tab.getPosition());
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Updates only the title bar; tab colors are handled by the tab listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                showPageView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * iv_action_1 closes the screen. iv_action_2 can only be clicked on the module page, because
     * showPageView hides it elsewhere.
     */
    @OnClick({R.id.iv_action_1, R.id.iv_action_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_action_2:
                showAddModuleDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on each call, replacing the field. The entered serial goes straight to
     * addModule, and the confirm and cancel buttons only hide the keyboard.
     */
    public void showAddModuleDialog() {
        addOrDeletModuleDialog = new AddOrDeletModuleDialog(mContext).builder();
        addOrDeletModuleDialog
                .setTopImage(R.drawable.popup_add_module_top_bg)
                .setTitle(R.string.module_of_sn_code)
                .showIvScan(true)
                .setCanceledOnTouchOutside(false)
                .setOnGetContentTextListener(new AddOrDeletModuleDialog.OnGetContentTextListener() {
                    @Override
                    public void dataValue(String sn) {
                        addModule(sn);
                    }

                    @Override
                    public void scan() {
                        // Request code 1 is the one onActivityResult matches.
                        Intent intent = new Intent(mContext, CaptureActivity.class);
                        mContext.startActivityForResult(intent, 1);
                    }
                })
                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //确认
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                }).setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (addOrDeletModuleDialog == null) {
                            showAddModuleDialog();
                        }
                        addOrDeletModuleDialog.setModuleSn(data.getStringExtra("result"));
                    }
                }
                break;
        }
    }

    /**
     * 根据页面修改titlebar信息，仅模组页面显示添加按钮
     */
    public void showPageView(int position) {
        // Cases 0 and 1 show the plant name and fall back to the page's own title only when the
        // plant is null. Positions outside 0 to 2 leave the title bar unchanged.
        switch (position) {
            case 0:
                if (this.plant != null) {
                    tvTitle.setText(this.plant.getPlantname());
                } else {
                    tvTitle.setText(R.string.plant_detail_tv_home);
                }
                ivAction2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                if (this.plant != null) {
                    tvTitle.setText(this.plant.getPlantname());
                } else {
                    tvTitle.setText(R.string.plant_detail_tv_chart);
                }
                ivAction2.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvTitle.setText(R.string.module_manage);
                ivAction2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Adds one tab per tabTitle entry, in index order, each with an inflated custom view that
     * showTabView later looks up by id.
     */
    private void setTabView() {
        for (int i = 0; i < tabTitle.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View v = View.inflate(this, R.layout.tab_bottom_item_view, null);
            ImageView ivTab = v.findViewById(R.id.iv_tab);
            TextView tvTab = v.findViewById(R.id.tv_tab);
            ivTab.setImageResource(tabImageRes[i]);
            tvTab.setText(getString(tabTitle[i]));
            tab.setCustomView(v);
            tabLayout.addTab(tab);
        }
    }

    /**
     * The selected tab gets the accent text color and a selected icon state, and all others get
     * the unselected ones. The try guards against a missing tab or custom view.
     */
    private void showTabView(int position) {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                ImageView ivTab = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_tab);
                TextView tvTab = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab);
                if (i == position) {
                    tvTab.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    ivTab.setSelected(true);
                } else {
                    tvTab.setTextColor(ContextCompat.getColor(this, R.color.color_tab_unselect));
                    ivTab.setSelected(false);
                }
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * The presenter is created on first use and reports back through addModuleStart,
     * addModuleSuccess and addModuleFailed.
     */
    public void addModule(String sn) {
        if (addModulePresenter == null) {
            addModulePresenter = new AddModulePresenter(this);
        }
        addModulePresenter.addModule(plant.getPlantuid(), sn);
    }

    @Override
    public void addModuleStart() {
        showProgress();
    }

    /**
     * Reloads the module page by casting fragments.get(2), so the list order from initViews must
     * hold.
     */
    @Override
    public void addModuleSuccess() {
        hideProgress();
        ToastUtils.showShort(R.string.success);
        ((LoadMonitoringModuleFragment) fragments.get(2)).getModuleList(plant.getPlantuid());
    }

    @Override
    public void addModuleFailed(String string) {
        hideProgress();
        noticeError(string);
    }

    /**
     * Shows the presenter's message when it is non-empty and the generic data-error text
     * otherwise.
     */
    private void noticeError(String string) {
        if (string != null && !string.isEmpty()) {
            ToastUtils.showShort(string);
        } else {
            ToastUtils.showShort(R.string.data_error);
        }
    }
}
