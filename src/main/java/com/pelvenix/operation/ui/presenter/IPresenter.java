/*
 * Subclasses start a request, pass its subscription to addSubscription, and call onDestroy from
 * the view's teardown so that every added request is released together.
 */
package com.pelvenix.operation.ui.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvenix.operation.AppContextB;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the view, a context taken from it, and the requests it started so
 * that onDestroy can release them.
 */
public class IPresenter<V> {

    protected V iView;

    protected Context mContext;

    private CompositeSubscription compositeSubscription;

    public IPresenter(V view) {
        this.iView = view;
        // The context comes from the view itself when it is a Context, from the host activity of
        // an attached Fragment, and otherwise from AppContextB.getInstance(), so mContext is set
        // even for a detached fragment.
        if (view instanceof Context) {
            mContext = (Context) view;
        } else if (view instanceof Fragment && ((Fragment) view).getActivity() != null) {
            mContext = ((Fragment) view).getActivity();
        } else {
            mContext = AppContextB.getInstance();
        }
    }

    protected void addSubscription(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        // A fresh composite is made after onDestroy, because an unsubscribed CompositeSubscription
        // would unsubscribe anything added to it at once.
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    protected void unSubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void onDestroy() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    /**
     * True when the reply's error_code is "0".
     */
    protected static boolean isSuccess(JsonObject body) {
        return body != null && "0".equals(getString(body, "error_code"));
    }

    protected static String getString(JsonObject body, String key) {
        JsonElement element = body == null ? null : body.get(key);
        // A missing or JSON-null key gives ""; a number is returned as its text, so
        // {"error_code":0} yields "0" and isSuccess holds.
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
