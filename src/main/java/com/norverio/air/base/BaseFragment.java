/*
 * Base for the app's fragments. onCreate keeps the host activity and the shared main-thread
 * Handler; onCreateView inflates getLayoutId without attaching it, binds ButterKnife to that root,
 * and runs initView then setListener. The root is cached in mRootView, so later onCreateView calls
 * return the same view without inflating, binding or running the hooks again.
 */
package com.norverio.air.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.norverio.air.AppContextC;

/*
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    public Activity mContext;
    public Handler mHandler;

    public View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("","==>>onCreateView BaseFragment");
        // 初始化根布局
        if (mRootView == null && getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);//初始化根布局
            ButterKnife.bind(this, mRootView);//初始化黄油刀
            initView(savedInstanceState);//初始化控件
            setListener();//设置监听
        }
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("","==>>onCreate BaseFragment");
        mContext = getActivity();//上下文
        mHandler = AppContextC.getMy().getHandler();//主线程Handler
    }

    // 界面资源文件
    public abstract int getLayoutId();

    public void initView(Bundle savedInstanceState) {
    }

    public void setListener() {
    }

}
