package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.bean.SharePlantListBean;
import com.pelvenix.operation.ui.view.IPlantListView;
import com.pelvenix.operation.ui.viewmodel.PlantViewModel;
import com.pelvenix.operation.utils.L;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one plant of the user, as the alarm detail screen opens the plant an alarm belongs to.
 */
public class PlantListPresenter extends IPresenter<IPlantListView> {

    private Subscription getPlantsSubscription;

    public PlantListPresenter(IPlantListView o) {
        super(o);
    }

    /**
     * The plant is looked up by its uid alone; deviceSn is not part of the request. An empty
     * answer still succeeds: the view model then wraps null.
     */
    public void getSiglePlant(String userUid, String plantUid, String deviceSn) {
        if (getPlantsSubscription != null && !getPlantsSubscription.isUnsubscribed()) {
            return;
        }
        iView.getPlantsStarted();
        getPlantsSubscription = JsonHttpClient.getInstence().getJsonApiService().getSinglePlant(userUid, plantUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SharePlantListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getPlantsFailed(e);
                    }

                    @Override
                    public void onNext(SharePlantListBean bean) {
                        if (bean != null && "0".equals(bean.getError_code())) {
                            iView.getSinglePlantsSuccess(new PlantViewModel(
                                    bean.getData() == null || bean.getData().isEmpty() ? null : bean.getData().get(0)));
                        } else {
                            iView.getPlantsFailed(new IllegalStateException(bean == null ? null : bean.getError_msg()));
                        }
                    }
                });
        addSubscription(getPlantsSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getPlantsSubscription);
    }
}
