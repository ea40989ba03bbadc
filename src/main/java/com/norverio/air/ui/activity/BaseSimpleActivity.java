/*
 * Base for activities that own a presenter of type T: the subclass creates it in initPresenter,
 * and the presenter's onDestroy runs after the activity's own.
 */
package com.norverio.air.ui.activity;

import android.os.Bundle;

import com.norverio.air.base.BaseActivity;
import com.norverio.air.ui.presenter.IPresenter;
import com.norverio.air.ui.view.AbstractView;

public abstract class BaseSimpleActivity<T extends IPresenter> extends BaseActivity implements AbstractView {

    public T mPresenter;

    public T getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate so mPresenter is already set when the base onCreate runs.
        initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the call when initPresenter left mPresenter unset.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    public abstract void initPresenter();

}
