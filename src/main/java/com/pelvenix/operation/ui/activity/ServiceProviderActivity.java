/*
 * Shows a profile header and a tabbed pager for either a service company or a launch user, chosen
 * by the mode extra. initViews reads the extras, asks ServiceProviderDesPresenter for the matching
 * detail and builds the pager in initData. Both success callbacks feed the same setData, and both
 * failure callbacks show a toast and close the screen. The id, mode and hide flag are stored in
 * public static fields, so any code in the process can read the values of the most recently opened
 * screen. Callers open it through launch, which writes the extras under the keys initViews reads.
 */
package com.pelvenix.operation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetServiceCompanyDetailResponse;
import com.pelvenix.operation.api.response.GetlaunchUserDetailResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.ui.adapter.OperationFragmentAdapter;
import com.pelvenix.operation.ui.fragment.ServiceProviderDesFragment;
import com.pelvenix.operation.ui.fragment.ServiceProviderRecordsFragment;
import com.pelvenix.operation.ui.presenter.ServiceProviderDesPresenter;
import com.pelvenix.operation.ui.view.IServiceProviderDesView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.CircleImageView;
import com.pelvenix.operation.widget.NoScrollViewPager;
import com.pelvenix.operation.widget.ratingbar.MaterialRatingBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商详情
 */

public class ServiceProviderActivity extends BaseActivity implements IServiceProviderDesView {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_company_icon)
    CircleImageView ivCompanyIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.sp_ratingbar)
    MaterialRatingBar sp_ratingbar;
    @BindView(R.id.bnt_order)
    Button bnt_order;


    private UIHelper uiHelper;
    private ServiceProviderDesPresenter desPresenter;

    /**
     * These keys are shared by launch, initViews and onSaveInstanceState.
     */
    private static final String ID = "companyUserId";
    private static final String MODE = "mode";
    private static final String HideBtn = "HideBtn";

    /**
     * Each initViews overwrites these, so opening a second instance replaces the values of the
     * first.
     */
    public static String companyId;
    public static int mode;
    public static boolean hideBtn;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ServiceProviderDesFragment serviceProviderDetailFragment;
    private ServiceProviderRecordsFragment opRecordsFragment;
    /**
     * Resolved when the instance is constructed. The order matches the pager order in mode 1:
     * description first, records second.
     */
    private String[] tabTitle = {
            AppContextB.getInstance().getString(R.string.basic_introduction)
            , AppContextB.getInstance().getString(R.string.operational_records)};

    /**
     * These keys are not final. launch has parameters with the same names, so it must qualify
     * these with the class name.
     */
    private static String Latitude = "Latitude";
    private static String Longitude = "Longitude";


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_detail;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {

        companyId = getIntent().getStringExtra(ID);
        mode = getIntent().getIntExtra(MODE, 0);
        // Missing extras default to mode 0, which is the launch-user path, and to a hidden order
        // button.
        hideBtn = getIntent().getBooleanExtra(HideBtn, true);
        String latitude = getIntent().getStringExtra(Latitude);
        String longitude = getIntent().getStringExtra(Longitude);
        Log.d("getIntent", "companyId=" + companyId + ",mode=" + mode);
        tvTitle.setText(R.string.service_provider_detail);
        ivAction1.setImageResource(R.drawable.ic_back);
        uiHelper = UIHelper.attachToActivity(this);

        desPresenter = new ServiceProviderDesPresenter(this);
        // Mode 1 calls getServiceCompanyDetail and any other value calls aunchUserDetail. The
        // results of both requests converge in setData.
        if (mode == 1) {
            desPresenter.getServiceCompanyDetail(companyId);
        } else {
            desPresenter.aunchUserDetail(companyId);
        }

        initData(mode);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ID, companyId);
        outState.putInt(MODE, mode);
    }

    //初始化数据，监听等
    private void initData(int mode) {

        //如果是服务商过来
        if (mode == 1) {
            // The null checks reuse existing fragment instances; fragmentList is only ever
            // appended to, never cleared.
            if (serviceProviderDetailFragment == null)
                serviceProviderDetailFragment = new ServiceProviderDesFragment();
            fragmentList.add(serviceProviderDetailFragment);
            tabLayout.setVisibility(View.VISIBLE);

            //服务商过来
            if (hideBtn) {
                // When hideBtn is true, which is also the default, the order button is taken out
                // of the layout.
                bnt_order.setVisibility(View.GONE);
            } else {
                bnt_order.setVisibility(View.VISIBLE);
            }

        } else {
            // Outside mode 1 the pager holds only the records fragment. The title names that page,
            // and the tab bar is hidden instead of offering a second tab.
            tvTitle.setText(R.string.operational_records);
            //隐藏
            tabLayout.setVisibility(View.GONE);
            //隐藏
            bnt_order.setVisibility(View.GONE);

        }
        if (opRecordsFragment == null)
            opRecordsFragment = new ServiceProviderRecordsFragment();
        fragmentList.add(opRecordsFragment);

        //添加tab
        for (int i = 0; i < tabTitle.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle[i]));
        }

        //tabLayout模式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//设置固定模式
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);//设置平分模式
        tabLayout.setTabTextColors(getResources().getColor(R.color.nav_list), getResources().getColor(R.color.bg_op_main));
        //viewpager
        OperationFragmentAdapter adapter = new OperationFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);
        viewPager.setScroll(true);//设置viewpager是否可以滑动
        // Paging updates the selected tab, and the tab listener below moves the pager when a tab
        // is selected, keeping the two in sync in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));//viewPager左右滑动。tabitem相应上下滑动
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());//根据tabitem滑动，viewPage左右滑动
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick({R.id.iv_action_1, R.id.bnt_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.bnt_order:

                //如果为国际环境弹出敬请期待
                if (!Utils.isChineseEnv()) {
                    ToastUtils.showShort(R.string.to_be_later_open);
                    return;
                }

                // Reached only in the Chinese environment. If Utils.demoCheck returns true,
                // handling stops here; otherwise the screen closes.
                if (Utils.demoCheck()) {
                    return;
                }

                finish();
                break;
        }
    }

    @Override
    public void getServiceCompanyDetailStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void getServiceCompanyDetailFailed(String msg) {
        uiHelper.hideDarkProgress();
        dataError(msg);

    }

    @Override
    public void aunchUserDetailStarted() {

    }

    @Override
    public void aunchUserDetailFailed(String msg) {
        uiHelper.hideDarkProgress();
        dataError(msg);
    }

    /**
     * Shows the server message when it has text, or else the generic data_error string. It then
     * always finishes, so a failed load never leaves an empty profile on screen.
     */
    private void dataError(String msg) {
        if (msg.isEmpty())
            ToastUtils.showShort(R.string.data_error);
        else
            ToastUtils.showShort(msg);

        finish();
    }

    @Override
    public void aunchUserDetailSuccess(GetlaunchUserDetailResponse data) {
        uiHelper.hideDarkProgress();
        // The score is cast to float for setData; the company path below does the same.
        setData(data.getData().getName(), data.getData().getHistoryOrderNum(),
                (float) data.getData().getScore(), data.getData().getHead());

    }

    @Override
    public void getServiceCompanyDetailSuccess(GetServiceCompanyDetailResponse data) {
        uiHelper.hideDarkProgress();
        setData(data.getData().getName(), data.getData().getHistoryOrderNum(),
                (float) data.getData().getScore(), data.getData().getHead());

    }

    /**
     * The count is shown as the number followed by the R.string.single text, so 12 becomes "12"
     * plus that suffix. The score goes through Utils.getStarNum before reaching the rating bar.
     * Glide shows personal_photo while the head image loads and if it fails.
     */
    private void setData(String name, int num, float score, String head) {
        tvName.setText(name);
        tvNum.setText(num + getString(R.string.single));
        sp_ratingbar.setRating(Utils.getStarNum(score));
        //显示图片
        Glide.with(mContext)
                .load(head)
                .placeholder(R.drawable.personal_photo)
                .error(R.drawable.personal_photo)
                .into(ivCompanyIcon);
    }

    /**
     * Puts every value under the keys initViews reads. The activity is started with startActivity,
     * so no result comes back to the caller.
     */
    public static void launch(Activity activity, String companyId, String Latitude, String Longitude, int mode, boolean hideBtn
    ) {
        Intent intent = new Intent(activity, ServiceProviderActivity.class);
        intent.putExtra(ID, companyId);
        intent.putExtra(MODE, mode);
        intent.putExtra(HideBtn, hideBtn);
        intent.putExtra(ServiceProviderActivity.Latitude, Latitude);
        intent.putExtra(ServiceProviderActivity.Longitude, Longitude);
        activity.startActivity(intent);
    }


}
