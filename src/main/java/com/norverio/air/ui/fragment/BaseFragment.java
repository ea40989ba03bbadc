/*
 * Base for the app's fragments: on the first onCreateView it inflates the layout named by
 * getLayoutId, binds its views with ButterKnife, then runs the initView and setListener hooks.
 * onCreate runs before onCreateView, so it stores the host activity and a shared handler first,
 * and the hooks can rely on mContext and mHandler. A progress overlay is created lazily on the
 * host activity.
 */
package com.norverio.air.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.norverio.air.AppContextC;
import com.norverio.air.helper.UIHelper;

/**
 * ************************************************************
 *
 * @file BaseFragment
 * @brief 基础类
 * <p>
 * <p>
 * *************************************************************
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Cached root view; once set, later onCreateView calls return it as is, so binding and the
     * hooks run only on the first inflation.
     */
    View mRootView = null;
    //获取上下文管理器
    Activity mContext;
    //获取AppContext管理器
    Handler mHandler;
    private UIHelper uiHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("", "==>>onCreateView BaseFragment");
        if (null == mRootView) {
            // A layout id of zero or less skips inflation, and onCreateView then returns null.
            if (getLayoutId() > 0) {
                mRootView = inflater.inflate(getLayoutId(), container, false);
                // Binding comes before initView so subclass hooks see their bound fields already
                // set.
                ButterKnife.bind(this, mRootView);
                initView(savedInstanceState);
                setListener();
            }
        }
        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("", "==>>onCreate BaseFragment");
        mContext = getActivity();
        mHandler = AppContextC.getMy().getHandler();
    }

    void initView(@Nullable Bundle savedInstanceState) {

    }

    void setListener() {

    }

    public abstract int getLayoutId();

    public void showProgress() {
        // Created on first use against mContext, so onCreate must have run before this is called.
        if (uiHelper == null) uiHelper = UIHelper.attachToActivity(mContext);
        uiHelper.showDarkProgress(false, true);
    }

    public void hideProgress() {
        // Does nothing if showProgress was never called.
        if (uiHelper != null) uiHelper.hideDarkProgress();
    }


}
