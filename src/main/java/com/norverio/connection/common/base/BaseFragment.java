/*
 * Base fragment that inflates the subclass's layout once, keeps it in mRootView, and binds
 * ButterKnife views and runs initView then setListener only on that first inflation. onCreate
 * caches the host activity and the ConnectionSDK Handler before onCreateView runs. The progress
 * methods drive one lazily built LoadingDialog tied to the cached activity.
 */
package com.norverio.connection.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.norverio.connection.R;
import com.norverio.connection.widget.LoadingDialog;

public abstract class BaseFragment extends Fragment {

    public Activity mContext;
    public Handler mHandler;
    public View mRootView;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("", "==>>onCreateView " + BaseFragment.class.getSimpleName());
        // When the view is recreated, the same root is returned, so initView and setListener do
        // not run again; with a layout id of zero or less, mRootView stays null and null is
        // returned.
        if (null == mRootView) {
            if (getLayoutId() > 0) {
                mRootView = inflater.inflate(getLayoutId(), container, false);
                ButterKnife.bind(this, mRootView);
                initView(savedInstanceState);
                setListener();
            }
        }
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("", "==>>onCreate " + BaseFragment.class.getSimpleName());
        // mContext is captured here, so the loading dialog is built on the activity the fragment
        // was attached to when it was created.
        mContext = getActivity();
        mHandler = ConnectionSDK.getInstance().getHandler();
    }

    public abstract int getLayoutId();

    public void initView(Bundle savedInstanceState) {

    }

    public void setListener() {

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
     * Same lazy build and reuse as the activity version: the message is replaced on every call and
     * only the back key can cancel.
     */
    public void showLoadingProgress(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext).builder();
        }
        loadingDialog.setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setMsg(msg)
                .show();
    }

    /**
     * resId Resource ID
     */
    public void showLoadingProgress(int resId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext).builder();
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
