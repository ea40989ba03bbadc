/*
 * Loads one page of plant events on a background thread, wraps each event in a view model and
 * hands the list to the view on the main thread. A call made while a load is still running is
 * dropped, and onDestroy cancels the running load.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.model.PlantEvent;
import com.norverio.air.service.IPlantService;
import com.norverio.air.service.impl.PlantServiceImpl;
import com.norverio.air.ui.view.IPlantEventView;
import com.norverio.air.ui.viewmodel.PlantEventViewModel;
import com.norverio.air.utils.L;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantEventPresenter extends IPresenter<IPlantEventView> {

    private IPlantService plantService;

    private Subscription getIPlantEventSubscription;

    public PlantEventPresenter(IPlantEventView view){
        super(view);
        plantService = new PlantServiceImpl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unSubscribe(getIPlantEventSubscription);
    }

    public void getPlantEventList(int pageIndex, String plantUid, String lang) {
        // Dropping rather than cancelling keeps one page load at a time; the dropped pageIndex is
        // not retried.
        if (getIPlantEventSubscription != null && !getIPlantEventSubscription.isUnsubscribed()) {
            return;
        }

        iView.getPlantEventsStarted();

        getIPlantEventSubscription = Observable.fromCallable(new Callable<List<PlantEventViewModel>>() {
            @Override
            public List<PlantEventViewModel> call() throws Exception {
                List<PlantEvent> plantEventList = plantService.getPlantEvents(plantUid, pageIndex, lang);
                List<PlantEventViewModel> list = new ArrayList<>();
                // The mapping keeps the service's order and runs on the io thread. An empty
                // service list yields an empty list passed to success, while a null list throws in
                // the loop and ends in onError.
                for(PlantEvent event:plantEventList)
                {
                    list.add(new PlantEventViewModel(event));
                }
                return list;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PlantEventViewModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getPlantEventsFailed(e);
                    }

                    @Override
                    public void onNext(List<PlantEventViewModel> data) {
                        iView.getPlantEventsSuccess(data);
                    }
                });
    }
}
