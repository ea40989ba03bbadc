/*
 * Base class for the app's fragments. onCreate takes the host activity and the shared handler from
 * AppContextB. onCreateView inflates and binds the layout, then calls initView and setListener.
 * The root view is cached, so a later onCreateView returns the same view without rebinding or
 * rerunning the hooks.
 */
package com.pelvenix.operation.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.helper.UIHelper;

public abstract class BaseFragment extends Fragment {
    public View mRootView;
    public Activity mContext;
    public Handler mHandler;
    private UIHelper uiHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("","==>>onCreateView BaseFragment");
        // A zero or negative layout id leaves mRootView null, so the fragment has no view.
        if (mRootView == null && getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this,mRootView);
            initView(savedInstanceState);
            setListener();
        }
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("","==>>onCreate BaseFragment");

        // mContext is only set here, so showProgress attaches its overlay to the activity that
        // hosted the fragment at creation.
        mContext = getActivity();
        mHandler = AppContextB.getMy().getHandler();
    }




    public void setListener() {

    }

    public void initView(Bundle savedInstanceState) {

    }

    public void showProgress() {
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

    public abstract int getLayoutId() ;
}
