/*
 * An Rx Observer that, for each value or error, first tells the given view that loading has
 * finished. It then passes the value to next or the error to showGetError; a null view skips only
 * the view calls.
 */
package com.norverio.air.base;

import com.norverio.air.ui.view.AbstractView;

import rx.Observer;

public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * 显示加载提示框
     */
    private AbstractView v;

    public BaseObserver(AbstractView v) {
        this.v = v;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (v != null) {
            v.showGetFinish();
            v.showGetError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (v != null) {
            v.showGetFinish();
        }
        next(t);
    }

    protected abstract void next(T t);
}
