/*
 * Gathers a presenter's RxJava subscriptions in one composite so unsubcrible() ends all of them
 * together.
 */
package com.norverio.connection.wifi.udpApi.Imp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the presenter's running subscriptions so they can be ended together.
 */
public class BasePresenterImpl {
    private CompositeSubscription compositeSubscription;

    protected void addSubscription(Subscription subscription) {
        // An unsubscribed composite would end each new addition at once, so a fresh one replaces
        // it.
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    public void unsubcrible() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
