/*
 * Shows one plant's load-monitoring screen. A header is filled from the PlantBean passed in the
 * launch Intent, or restored from saved state. Three pages (home, chart, module) sit in a
 * NoScrollViewPager that is driven by a bottom TabLayout with custom tab views. Selecting a tab
 * recolors the tabs and jumps to the page; the page change then updates the title and shows the
 * add button only on the module page. The add button opens a serial-number dialog; the serial,
 * typed or scanned through CaptureActivity, goes with the plant uid to AddModulePresenter, which
 * reports back through the IAddModuleView callbacks.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.adapter.OperationFragmentAdapter;
import com.norverio.air.ui.fragment.LoadMonitoringChartFragment;
import com.norverio.air.ui.fragment.LoadMonitoringHomeFragment;
import com.norverio.air.ui.fragment.LoadMonitoringModuleFragment;
import com.norverio.air.ui.presenter.AddModulePresenter;
import com.norverio.air.ui.view.IAddModuleView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.ViewUtils;
import com.norverio.air.widget.AddOrDeletModuleDialog;
import com.norverio.air.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class LoadMonitoringActivity extends BaseActivity implements IAddModuleView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.iv_plant_picture)
    ImageView ivPlantPicture;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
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
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    /**
     * tabTitle and tabImageRes are parallel arrays indexed by tab position, in the same order as
     * fragments (0 home, 1 chart, 2 module); showPageView and addModuleSuccess rely on those
     * indices.
     */
    private int[] tabTitle = {R.string.air_main_home,
            R.string.air_plant_detail_tv_chart,
            R.string.air_module};

    private int[] tabImageRes = {R.drawable.air_ic_tab_module_home,
            R.drawable.air_ic_tab_module_chart, R.drawable.air_ic_tab_module_manage};

    /**
     * Filled once in initViews; index 2 is cast to LoadMonitoringModuleFragment in
     * addModuleSuccess, so the order of the adds matters.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private PlantBean plant;
    private AddOrDeletModuleDialog addOrDeletModuleDialog;
    /**
     * Key for the plant both as the launch Intent extra and in the saved instance state.
     */
    public static final String PLANT = "PLANT";

    /**
     * The bean travels under PLANT and is read back in initViews with getSerializableExtra.
     */
    public static void launch(@NonNull Activity activity, PlantBean bean) {
        Intent intent = new Intent(activity, LoadMonitoringActivity.class);
        intent.putExtra(LoadMonitoringActivity.PLANT, bean);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_load_monitoring;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setImageResource(R.drawable.air_increase);
        // On a fresh start the Intent supplies the plant; after recreation the copy stored by
        // onSaveInstanceState is used instead.
        if (savedInstanceState == null) {
            plant = (PlantBean) getIntent().getSerializableExtra(LoadMonitoringActivity.PLANT);
        } else {
            plant = (PlantBean) savedInstanceState.getSerializable(LoadMonitoringActivity.PLANT);
        }
        // Nothing on this screen works without a plant, so it closes; the return keeps the pages
        // and header from being built.
        if (plant == null) {
            ToastUtils.showShort(R.string.air_data_error);
            finish();
            return;
        }
        // After recreation the FragmentManager already holds the old page instances; reusing them
        // by class keeps this list pointing at the fragments actually shown, so fragments.get(2)
        // reaches the live module page.
        fragments.add(restoredOr(new LoadMonitoringHomeFragment()));
        fragments.add(restoredOr(new LoadMonitoringChartFragment()));
        fragments.add(restoredOr(new LoadMonitoringModuleFragment()));
        // Tabs must exist before showTabView(0) colors them; the TabLayoutOnPageChangeListener
        // keeps the tab selection in step when the page changes.
        setTabView();
        viewPager.setAdapter(new OperationFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setScroll(false);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Title, add-button visibility and tab colors for page 0 are set here by hand.
        showPageView(0);
        showTabView(0);
        initData(plant);
    }

    /**
     * Returns the plant resolved in initViews; it is null before that runs and stays null if
     * initViews closed the screen.
     */
    public PlantBean getPlant() {
        return plant;
    }

    /**
     * Returns the first fragment attached to the support FragmentManager whose class is exactly
     * fallback's class; otherwise it returns fallback. Subclasses do not match, and null entries
     * are skipped. For example, after rotation a LoadMonitoringChartFragment already in the
     * manager is returned, and the new instance passed in is dropped.
     */
    private Fragment restoredOr(Fragment fallback) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getClass() == fallback.getClass()) {
                return f;
            }
        }
        return fallback;
    }

    /**
     * Fills the header views from the bean; any exception is logged, and header fields not yet set
     * by then stay as they were.
     */
    private void initData(PlantBean bean) {
        try {
            // When the plant has no project picture, Glide loads AppContextC.filePath instead; the
            // placeholder shows while loading and on error.
            final String headpic = AppContextC.filePath;
            Glide.with(this)
                    .load(!TextUtils.isEmpty(bean.getProjectpic()) ? bean.getProjectpic() : headpic)
                    .placeholder(R.drawable.air_ic_placeholder)
                    .error(R.drawable.air_ic_placeholder)
                    .into(ivPlantPicture);
            // Only a positive value is formatted, e.g. 5 becomes the capacity string with "5";
            // zero or a negative value shows "N/A".
            if (bean.getSystempower() > 0) {
                tvCapacity.setText(getString(R.string.air_plant_detail_tv_capacity_value, String.valueOf(bean.getSystempower())));
            } else {
                tvCapacity.setText("N/A");
            }
            // Values 1, 2 and 3 each pick their own drawable; any other value leaves ivStatus with
            // whatever image it already had.
            switch (bean.getRunningState()) {
                case 1:
                    ivStatus.setImageResource(R.drawable.air_power_online);
                    break;
                case 2:
                    ivStatus.setImageResource(R.drawable.air_news_alarm_icon);
                    break;
                case 3:
                    ivStatus.setImageResource(R.drawable.air_power_offline);
                    break;
            }
            // Keeps only the text before the first space, so a "date time" string loses its time
            // part; a value that starts with a space yields an empty text.
            tvDate.setText(!TextUtils.isEmpty(bean.getCreateDateStr()) ? bean.getCreateDateStr().split(" ")[0]
                    : "N/A");
            setContact(bean.getAddress(), bean.getPhone(), bean.getEmail());
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * The address is shown as given. When ApiConstants.isChina is true, the row shows the phone
     * label and phone; otherwise it shows the email label and email. A null or empty value shows
     * "N/A".
     */
    public void setContact(String address, String phone, String email) {
        tvAddress.setText(address);
        if (ApiConstants.isChina) {
            tvContactName.setText(String.format("%s:", getString(R.string.opera_contact_phone)));
            tvPlantContact.setText(phone == null || phone.isEmpty() ? "N/A" : phone);
        } else {
            tvContactName.setText(String.format("%s:", getString(R.string.air_user_set_email)));
            tvPlantContact.setText(email == null || email.isEmpty() ? "N/A" : email);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the plant under PLANT so the else branch of initViews can read it back after
        // recreation.
        outState.putSerializable(LoadMonitoringActivity.PLANT, plant);
    }

    @Override
    public void setListeners() {
        // Tab selection drives the pager: it recolors the tabs, then jumps without smooth
        // scrolling; the jump fires onPageSelected below, which sets the title.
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
        // Updates the title and add-button visibility whenever the current page changes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showPageView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.iv_action_1, R.id.iv_action_2})
    public void onViewClicked(View view) {
        final int id = view.getId();
        // iv_action_1 closes the screen; iv_action_2, visible only on page 2, opens the add
        // dialog.
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.iv_action_2) {
            this.showAddModuleDialog();
        }
    }

    /**
     * Builds a new dialog on each call and replaces the field. dataValue forwards the entered
     * serial to addModule, and scan starts CaptureActivity; the button handlers here only hide the
     * soft keyboard.
     */
    public void showAddModuleDialog() {
        addOrDeletModuleDialog = new AddOrDeletModuleDialog(mContext).builder();
        addOrDeletModuleDialog.setTopImage(R.drawable.popup_add_module_top_bg)
                .setTitle(R.string.air_module_of_sn_code)
                .showIvScan(true)
                .setCanceledOnTouchOutside(false)
                .setOnGetContentTextListener(new AddOrDeletModuleDialog.OnGetContentTextListener() {
                    @Override
                    public void dataValue(String value) {
                        LoadMonitoringActivity.this.addModule(value);
                    }

                    @Override
                    public void scan() {
                        Intent intent = new Intent(mContext, CaptureActivity.class);
                        // Request code 1 must match the check in onActivityResult.
                        mContext.startActivityForResult(intent, 1);
                    }
                })
                .setPositiveButton(R.string.air_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                })
                .setNegativeButton(R.string.air_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for request 1 is used; the scanned text is read from the
        // "result" extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("result");
            // If no dialog exists yet in this instance, for example after recreation, one is
            // opened so the scanned serial has a field to land in.
            if (addOrDeletModuleDialog == null) {
                showAddModuleDialog();
            }
            addOrDeletModuleDialog.setModuleSn(scanResult);
        }
    }

    /**
     * Pages 0 and 1 show the plant name, falling back to the tab's string when the plant is null,
     * and hide ivAction2 with INVISIBLE so it keeps its space; page 2 shows the module-manage
     * title and the add button; other positions change nothing.
     */
    public void showPageView(int position) {
        switch (position) {
            case 0:
                if (plant != null) {
                    tvTitle.setText(plant.getPlantname());
                } else {
                    tvTitle.setText(R.string.air_main_home);
                }
                ivAction2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                if (plant != null) {
                    tvTitle.setText(plant.getPlantname());
                } else {
                    tvTitle.setText(R.string.air_plant_detail_tv_chart);
                }
                ivAction2.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvTitle.setText(R.string.air_module_manage);
                ivAction2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates one custom tab view per entry of tabTitle, taking the icon at the same index from
     * tabImageRes.
     */
    private void setTabView() {
        for (int i = 0; i < tabTitle.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = View.inflate(this, R.layout.air_tab_bottom_item_view, null);
            ImageView iv_tab = (ImageView) view.findViewById(R.id.iv_tab);
            TextView tv_tab = (TextView) view.findViewById(R.id.tv_tab);
            iv_tab.setImageResource(tabImageRes[i]);
            tv_tab.setText(getString(tabTitle[i]));
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
    }

    /**
     * The tab at position gets the accent text color and a selected icon; every other tab gets the
     * unselected color. Any exception, such as a tab without a custom view, stops the loop and is
     * only logged.
     */
    private void showTabView(int position) {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                ImageView iv_tab = (ImageView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_tab);
                TextView tv_tab = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab);
                if (i == position) {
                    tv_tab.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    iv_tab.setSelected(true);
                } else {
                    tv_tab.setTextColor(ContextCompat.getColor(this, R.color.color_tab_unselect));
                    iv_tab.setSelected(false);
                }
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * Created on the first addModule call and reused for later ones.
     */
    private AddModulePresenter addModulePresenter;

    /**
     * Sends the plant uid and the serial to the presenter; it reports progress and the result
     * through the three callbacks below.
     */
    public void addModule(String moduleSn) {
        if (addModulePresenter == null) {
            addModulePresenter = new AddModulePresenter(this);
        }
        addModulePresenter.addModule(plant.getPlantuid(), moduleSn);
    }

    @Override
    public void addModuleStart() {
        // The progress shown here is hidden again in both addModuleSuccess and addModuleFailed.
        showProgress();
    }

    @Override
    public void addModuleSuccess() {
        hideProgress();
        ToastUtils.showShort(R.string.air_success);
        // Reloads the module list so the newly added module appears on page 2. A page not created
        // yet has no context for its progress; it loads the list itself when first shown.
        LoadMonitoringModuleFragment fragment = (LoadMonitoringModuleFragment) fragments.get(2);
        if (fragment.isAdded()) {
            fragment.getModuleList(plant.getPlantuid());
        }
    }

    @Override
    public void addModuleFailed(String errorMsg) {
        hideProgress();
        noticeError(errorMsg);
    }

    /**
     * A null or empty message falls back to the generic data-error string; otherwise the server's
     * text is shown as is.
     */
    private void noticeError(String errorMsg) {
        if (errorMsg == null || errorMsg.isEmpty()) {
            ToastUtils.showShort(R.string.air_data_error);
        } else {
            ToastUtils.showShort(errorMsg);
        }
    }
}
