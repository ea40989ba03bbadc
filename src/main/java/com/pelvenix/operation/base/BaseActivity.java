/*
 * Base class for the app's activities. onCreate registers the activity with ActivityManager, takes
 * the shared handler from AppContextB, sets the layout, binds views with ButterKnife and then
 * calls the initViews and setListeners hooks in that order. onResume marks the activity as
 * current, and onDestroy hides any progress overlay and unregisters it.
 */
package com.pelvenix.operation.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.ActivityManager;
import com.pelvenix.operation.utils.Utils;

public abstract class BaseActivity extends AppCompatActivity {
    public AppCompatActivity mContext;
    private UIHelper uiHelper;
    public Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        mContext = this;
        mHandler = AppContextB.getMy().getHandler();
        // getLayoutId is called twice here; a zero or negative id skips setContentView, but
        // binding and both hooks still run.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Binding comes before initViews, so subclasses can use bound view fields inside their
        // hooks.
        ButterKnife.bind(this);
        initViews(savedInstanceState);
        setListeners();
    }

    public void initViews(Bundle savedInstanceState) {

    }

    public void setListeners() {

    }

    public abstract int getLayoutId() ;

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
        Utils.resetClickTime();
    }

    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    public void showProgress() {
        // The overlay is attached on the first showProgress; calling hideProgress before that does
        // nothing.
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        uiHelper.showDarkProgress(false, true);
    }

    public void hideProgress() {
        if (uiHelper != null) {
            uiHelper.hideDarkProgress();
        }
    }
}
