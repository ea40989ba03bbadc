package com.pelvenix.operation.ui.activity;

import android.os.Bundle;

import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.ui.presenter.IPresenter;

/**
 * Screen with one presenter. initPresenter creates it before the base onCreate builds the views,
 * and onDestroy releases it. Fragments of the screen reach it through getPresenter.
 */
public abstract class BaseSimpleActivity<T extends IPresenter> extends BaseActivity {

    public T mPresenter;

    public T getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    public abstract void initPresenter();
}
