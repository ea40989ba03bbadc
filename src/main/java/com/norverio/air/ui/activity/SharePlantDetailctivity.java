/*
 * Shows one shared plant's details across three pages (home, chart and inverter), with a
 * FragmentTabHost as the tab strip and an UnScrollableViewPager holding the page fragments. launch
 * passes the PlantBean as the "plantBean" intent extra, and initViews reads it back and exposes it
 * through getPlantBean. Selecting a tab moves the pager; selecting a page moves the tab, recolours
 * the tab labels and sets title-bar visibility. EventBus events posted elsewhere can switch pages
 * and change the title, and the activity receives them between registration in initViews and
 * unregistration in onDestroy.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.event.ChangeAcOrStoreSharePlantTabEvent;
import com.norverio.air.event.SwitchSharePageEvent;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.fragment.SharePlantChartFragment;
import com.norverio.air.ui.fragment.SharePlantMainInverterFragment;
import com.norverio.air.ui.fragment.SharePlantMainViewFragment;
import com.norverio.air.widget.UnScrollableViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SharePlantDetailctivity extends BaseActivity {
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.view_pager)
    UnScrollableViewPager viewPager;
    @BindView(android.R.id.tabs)
    TabWidget tabs;
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabhost;
    /**
     * mTitles, mImages and mFragment are parallel: index i gives tab i's label, icon and page, so
     * all three must keep the same length and order.
     */
    private int[] mTitles = {R.string.air_main_home, R.string.air_plant_detail_tv_chart, R.string.air_inverter};
    private int[] mImages = {R.drawable.air_ic_tab_home, R.drawable.air_ic_tab_plant_chart,
            R.drawable.air_ic_tab_plant_inverter};
    private Fragment[] mFragment = new Fragment[3];
    private PlantBean plantBean;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_share_plant_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Null if the activity is started without this extra; launch always supplies it.
        plantBean = (PlantBean) getIntent().getSerializableExtra("plantBean");

        SharePlantMainViewFragment plantMainViewFragment = new SharePlantMainViewFragment();
        SharePlantChartFragment plantChartFragment = new SharePlantChartFragment();
        SharePlantMainInverterFragment inverterFragment = new SharePlantMainInverterFragment();
        mFragment[0] = plantMainViewFragment;
        mFragment[1] = plantChartFragment;
        mFragment[2] = inverterFragment;
        // The tab host shows content in android.R.id.tabcontent, and each tab is registered with
        // its fragment's class, while the pager shows the instances held in mFragment.
        tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // Passing null removes the dividers between the tab indicators.
        tabhost.getTabWidget().setDividerDrawable(null);
        for (int i = 0; i < mTitles.length; i++) {
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(getString(mTitles[i])).
                    setIndicator(getTabView(i));
            tabhost.addTab(tabSpec, mFragment[i].getClass(), null);
        }
        viewPager.setScanScroll(false);
        viewPager.setAdapter(new FragmentAdapter());
        // A limit of 3 with three pages keeps every page fragment alive once it is created, so
        // switching tabs does not rebuild the pages.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setCurrentItem(0);
        tvTitle.setText(getString(R.string.air_opera_plant_info));
        ivAction1.setImageResource(R.drawable.air_ic_exit);

        // Pairs with unregister in onDestroy; the two @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this);
    }


    /**
     * Builds the indicator view for the tab at the given index.
     */
    private View getTabView(int i) {
        // Inflated without a parent; pageSwitch later finds the label through R.id.tv_tab, so the
        // tab layout must keep that id.
        View view = LayoutInflater.from(this).inflate(R.layout.air_view_tab_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tab);
        TextView tv_tab = (TextView) view.findViewById(R.id.tv_tab);
        imageView.setImageResource(mImages[i]);
        tv_tab.setText(mTitles[i]);
        return view;
    }

    /**
     * Walks the indicators built by getTabView, colouring the current tab's label colorAccent and
     * every other tab's label textColorPrimary.
     */
    private void pageSwitch(int curPosition) {
        for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
            TextView tv_tab = (TextView) tabhost.getTabWidget().getChildAt(i).findViewById(R.id.tv_tab);
            if (i == curPosition) {
                tv_tab.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else {
                tv_tab.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));

            }
        }

    }


    @Override
    public void setListeners() {

        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                int curTabPostion = tabhost.getCurrentTab();
                // Passing false switches the page without the scroll animation.
                viewPager.setCurrentItem(curTabPostion, false);

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the new page onto the tab host and applies its label colours and title
                // bar, so both widgets and the header stay in step whichever one changed first.
                tabhost.setCurrentTab(position);
                pageSwitch(position);
                setTitleBarView(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Serves the prebuilt fragments from mFragment by index, so a position must fall within 0 to
     * 2.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        FragmentAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return mFragment[position];
        }

        @Override
        public int getCount() {
            return mFragment.length;
        }
    }

    /**
     * Position 0 shows the title bar and ivAction2; 1 hides the bar (GONE) and makes ivAction2
     * invisible; 2 hides the bar but shows ivAction2; any other position shows the bar with
     * ivAction2 invisible. The first line's choice is overridden by the branches for 1 and 2.
     */
    private void setTitleBarView(int position) {
        ivAction2.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        if (position == 0) {
            viewTitleBar.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            viewTitleBar.setVisibility(View.GONE);
            ivAction2.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            viewTitleBar.setVisibility(View.GONE);
            ivAction2.setVisibility(View.VISIBLE);
        } else {
            viewTitleBar.setVisibility(View.VISIBLE);
            ivAction2.setVisibility(View.INVISIBLE);
        }
    }

    public static void launch(Activity activity, PlantBean plantBean) {
        Intent intent = new Intent(activity, SharePlantDetailctivity.class);
        // Stored under the same key that initViews reads back.
        intent.putExtra("plantBean", plantBean);
        activity.startActivity(intent);
    }

    public PlantBean getPlantBean() {
        return plantBean;
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the title can be set directly.
     * Indexes 0 to 4 map to plant info, day, month, year and total, and any other index clears the
     * title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAcOrStorePlantTabEvent(ChangeAcOrStoreSharePlantTabEvent event) {//tab切换
        switch (event.getIndex()) {
            case 0:
                tvTitle.setText(R.string.air_opera_plant_info);
                break;
            case 1:
                tvTitle.setText(R.string.air_day);
                break;
            case 2:
                tvTitle.setText(R.string.air_month);

                break;
            case 3:
                tvTitle.setText(R.string.air_year);
                break;
            case 4:
                tvTitle.setText(R.string.air_total);
                break;
            default:
                tvTitle.setText("");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwichPageEvent(SwitchSharePageEvent event) {//tab切换
        // Changing the tab also fires the tab-change listener, which moves the pager to the same
        // position.
        tabhost.setCurrentTab(event.getPosition());

        pageSwitch(event.getPosition());

        setTitleBarView(event.getPosition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
