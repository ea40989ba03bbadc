/*
 * Base screen for the app's activities: onCreate registers the activity with ActivityManager,
 * takes the Handler that ConnectionSDK returns, inflates the subclass's layout, binds views with
 * ButterKnife, then calls the initViews and setListeners hooks in that order. onResume marks the
 * activity as current and onDestroy unregisters it, so ActivityManager follows each activity's
 * lifecycle. Subclasses show and hide a loading dialog through the progress methods, which all
 * share one lazily built dialog per activity.
 */
package com.norverio.connection.common.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.norverio.connection.R;
import com.norverio.connection.utils.CommonUtils;
import com.norverio.connection.widget.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    public Handler mHandler;
    private LoadingDialog loadingDialog;
    public AppCompatActivity mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        mContext = this;
        mHandler = ConnectionSDK.getInstance().getHandler();
        // A layout id of zero or less skips setContentView, so a subclass can build its content
        // another way; ButterKnife still binds afterwards.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Binding has to follow setContentView so the annotated views exist by the time initViews
        // runs.
        ButterKnife.bind(this);
        initViews(savedInstanceState);
        setListeners();
        setStatusBarParam(R.color.white, false, true);
    }

    /**
     * color is applied to the navigation bar, isDark selects dark status-bar text and darkIcon
     * selects dark navigation icons; onCreate passes white, light text and dark icons.
     */
    public void setStatusBarParam(int color, boolean isDark, boolean darkIcon) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDark)
                .navigationBarColor(color)
                .navigationBarDarkIcon(darkIcon)
                .init();
    }

    public abstract int getLayoutId();

    public void initViews(Bundle savedInstanceState) {

    }

    public void setListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityManager.getInstance().setCurrentActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        CommonUtils.resetClickTime();
    }


    @Override
    public void onDestroy() {
        // The dialog is dismissed before the window is torn down; if no dialog was ever shown,
        // loadingDialog is null and nothing happens.
        hideLoadingProgress();
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }


    public void showProgress() {
        showLoadingProgress(R.string.local_is_loading);
    }


    public void showProgress(int resId) {
        showLoadingProgress(resId);
    }

    public void hideProgress() {
        hideLoadingProgress();
    }

    /**
     * The dialog is built on first use and reused afterwards; each call replaces the message, and
     * the back key can cancel it while outside touches cannot.
     */
    public void showLoadingProgress(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this).builder();
        }
        loadingDialog.setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setMsg(msg)
                .show();
    }

    /**
     * resId 资源ID
     */
    public void showLoadingProgress(int resId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this).builder();
        }
        loadingDialog.setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setMsg(resId)
                .show();
    }

    public void hideLoadingProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


}
