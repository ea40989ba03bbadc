/*
 * Shows a service company's details. initView configures the WebView, then asks
 * ServiceProviderDesPresenter for the company whose id sits in the static
 * ServiceProviderActivity.companyId, and the presenter answers through the IServiceProviderDesView
 * callbacks. On success it fills the founding date and address and renders the introduction HTML
 * with CSS_STYLE prefixed; on failure it hides progress and toasts the error. The WebView follows
 * the fragment's pause, resume and destroy, and the launch-user detail callbacks are left empty.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetServiceCompanyDetailResponse;
import com.pelvenix.operation.api.response.GetlaunchUserDetailResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.ui.activity.ServiceProviderActivity;
import com.pelvenix.operation.ui.presenter.ServiceProviderDesPresenter;
import com.pelvenix.operation.ui.view.IServiceProviderDesView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.widget.ProgressWebView;

/**
 * 服务商详情 界面
 */
public class ServiceProviderDesFragment extends BaseFragment implements IServiceProviderDesView{

    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvAdress)
    TextView tvAdress;
    @BindView(R.id.des_webview)
    ProgressWebView des_webview;
    private UIHelper uiHelper;

    private ServiceProviderDesPresenter desPresenter;
    /**
     * Prepended as raw HTML to the introduction, so every element gets 18px text with a 22px line
     * height and paragraphs get the colour written here.
     */
    public final String CSS_STYLE = "<style>* {font-size:18px;line-height:22px;}p {color:#FF363636;}</style>";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_provider_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // setMixedContentMode exists only from API 21; ALWAYS_ALLOW lets the page load insecure
        // resources alongside secure ones.
        if (Build.VERSION.SDK_INT >= 21) {
            des_webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许混合内容
        }
        des_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应屏幕
        des_webview.getSettings().setLoadWithOverviewMode(true);//适应屏幕
        des_webview.setVerticalScrollBarEnabled(false);
        des_webview.setHorizontalScrollBarEnabled(false);

        // Applies to the same settings object as above, repeating two earlier settings, then
        // shrinks the text size and lets scripts open windows without a user gesture.
        WebSettings walSetting = des_webview.getSettings();
        walSetting.setLoadWithOverviewMode(true);
        walSetting.setTextSize(WebSettings.TextSize.SMALLER);
        walSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        walSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        uiHelper = UIHelper.attachToActivity(getActivity());
        desPresenter  = new ServiceProviderDesPresenter(this);
        // companyId is read from a static field, so the activity must set it before this
        // fragment's view is created.
        desPresenter.getServiceCompanyDetail(ServiceProviderActivity.companyId);
    }

    @Override
    public void onPause() {
        super.onPause();
        des_webview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        des_webview.onResume();
    }

    /**
     * The WebView is destroyed before super.onDestroy, and it must not be used afterwards.
     */
    @Override
    public void onDestroy() {
        des_webview.destroy();
        super.onDestroy();
    }

    @Override
    public void getServiceCompanyDetailStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void getServiceCompanyDetailFailed(String error) {
        uiHelper.hideProgress();

        ToastUtils.showShort(error);
    }

    /**
     * response.getData() must be non-null here. With a null base URL, the HTML loads without an
     * origin for resolving relative links.
     */
    @Override
    public void getServiceCompanyDetailSuccess(GetServiceCompanyDetailResponse response) {
        uiHelper.hideProgress();

        tvCreateTime.setText(response.getData().getFoundationDate());
        tvAdress.setText(response.getData().getAddress());
        des_webview.loadDataWithBaseURL(null,CSS_STYLE + response.getData().getIntroduction(), "text/html", "utf-8", null);
    }

    @Override
    public void aunchUserDetailStarted() {

    }

    @Override
    public void aunchUserDetailSuccess(GetlaunchUserDetailResponse response) {

    }

    @Override
    public void aunchUserDetailFailed(String error) {

    }
}
