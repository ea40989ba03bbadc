package com.pelvenix.operation.ui.presenter;

import android.util.Log;

import com.pelvenix.operation.model.DayEnergy;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.model.MonthComparison;
import com.pelvenix.operation.model.MonthEnergy;
import com.pelvenix.operation.model.QuarterComparison;
import com.pelvenix.operation.model.TotalEnergy;
import com.pelvenix.operation.model.YearComparison;
import com.pelvenix.operation.model.YearEnergy;
import com.pelvenix.operation.service.IPlantChartService;
import com.pelvenix.operation.service.impl.PlantChartServiceImpl;
import com.pelvenix.operation.ui.view.IPlantChartView;
import com.pelvenix.operation.ui.viewmodel.DayEnergyViewModel;
import com.pelvenix.operation.ui.viewmodel.MonthComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.MonthEnergyViewModel;
import com.pelvenix.operation.ui.viewmodel.QuarterComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.TotalEnergyViewModel;
import com.pelvenix.operation.ui.viewmodel.YearComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.YearEnergyViewModel;
import com.pelvenix.operation.utils.L;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the plant chart screen. Energy requests (total, year, month, day) share one
 * subscription and comparison requests (year, quarter, month) share another, so at most one of
 * each kind is in flight at a time.
 */
public class PlantChartPresenter extends IPresenter<IPlantChartView> {

    private IPlantChartService plantChartService;

    /**
     * Shared by all four energy loaders. A new energy request cancels the pending one, so a
     * slower, older response never reaches the view after a newer one.
     */
    private Subscription getEnergySubscription;
    /**
     * Shared by the three comparison loaders, with the same rule that the latest request wins.
     */
    private Subscription getComparisonSubscription;
    /**
     * Unlike the chart subscriptions, a pending inverter request blocks new ones instead of being
     * replaced.
     */
    private Subscription getInverterListSubscription;

    public PlantChartPresenter(IPlantChartView view){
        super(view);
        plantChartService = new PlantChartServiceImpl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling here stops results from arriving on the main thread after the view is gone.
        unSubscribe(getEnergySubscription);
        unSubscribe(getComparisonSubscription);
        unSubscribe(getInverterListSubscription);
    }

    /**
     * Loads the chart data for the currently chosen mode.
     */
    public void getChartData(boolean isNext) {
        // getChooseMode must not return null, because switching on a null enum throws
        // NullPointerException. A mode not listed here loads nothing.
        switch (iView.getChooseMode()){
            case ENERGYTOTAL:
                // Total mode ignores both the shown date and the paging direction.
                getTotalEnergyData(iView.getPlantId(), iView.getSnList());
                break;
            case ENERGYYEAR:
                getYearEnergyData(iView.getPlantId(), iView.getSnList(), iView.getShowDate(), isNext);
                break;
            case ENERGYMONTH:
                getMonthEnergyData(iView.getPlantId(), iView.getSnList(), iView.getShowDate(), isNext);
                break;
            case ENERGYDAY:
                getDayEnergyData(iView.getPlantId(), iView.getSnList(), iView.getShowDate(), isNext);
                break;
            // Comparison modes take the year list rather than a date and SN list, and they also
            // ignore isNext.
            case COMPRISONYEAR:
                getYearComparisonData(iView.getPlantId(), iView.getYearList());
                break;
            case COMPRISONQUARTER:
                getQuarterComparisonData(iView.getPlantId(), iView.getYearList());
                break;
            case COMPRISONMONTH:
                getMonthComparisonData(iView.getPlantId(), iView.getYearList());
                break;
        }
        Log.e("tag", iView.getChooseMode().name());
    }

    /**
     * Loads day energy for the given date off the main thread. isNext picks which success callback
     * the view receives, so the view can tell forward paging from backward paging.
     */
    public void getDayEnergyData(String plantId, List<String> snList, String date, boolean isNext) {
        // Any pending energy request is cancelled before this one starts, whatever its mode.
        if (getEnergySubscription != null && !getEnergySubscription.isUnsubscribed()) {
            unSubscribe(getEnergySubscription);
        }

        // Called on the caller's thread before the request starts, so the view can show loading
        // even if the request later fails.
        iView.getDayEnergyStarted();

        // fromCallable emits one value and then completes. An exception from the service or from
        // the view model constructor arrives in onError instead.
        getEnergySubscription = Observable.fromCallable(new Callable<DayEnergyViewModel>() {
            @Override
            public DayEnergyViewModel call() throws Exception {
                DayEnergy dayEnergy = plantChartService.getDayEnergyData(plantId, snList, date);
                return new DayEnergyViewModel(dayEnergy);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DayEnergyViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getDayEnergyFailed(e);
                    }

                    @Override
                    public void onNext(DayEnergyViewModel dayEnergyViewModel) {
                        // isNext is captured when the request is made, not read from the view when
                        // the result arrives.
                        if(isNext)
                        {
                            iView.getDayEnergyNextSuccess(dayEnergyViewModel);
                        }
                        else {
                            iView.getDayEnergyPreSuccess(dayEnergyViewModel);
                        }
                    }
                });
    }

    /**
     * Same flow as getDayEnergyData, for a month. It also cancels a pending request of any other
     * energy mode.
     */
    public void getMonthEnergyData(String plantId, List<String> snList, String date, boolean isNext) {
        if (getEnergySubscription != null && !getEnergySubscription.isUnsubscribed()) {
            unSubscribe(getEnergySubscription);
        }

        iView.getMonthEnergyStarted();

        getEnergySubscription = Observable.fromCallable(new Callable<MonthEnergyViewModel>() {
            @Override
            public MonthEnergyViewModel call() throws Exception {
                MonthEnergy monthEnergy = plantChartService.getMonthEnergyData(plantId, snList, date);
                return new MonthEnergyViewModel(monthEnergy);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MonthEnergyViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getMonthEnergyFailed(e);
                    }

                    @Override
                    public void onNext(MonthEnergyViewModel monthEnergyViewModel) {
                        if(isNext)
                        {
                            iView.getMonthEnergyNextSuccess(monthEnergyViewModel);
                        }
                        else {
                            iView.getMonthEnergyPreSuccess(monthEnergyViewModel);
                        }
                    }
                });
    }

    /**
     * Same flow as getDayEnergyData, for a year.
     */
    public void getYearEnergyData(String plantId, List<String> snList, String date, boolean isNext) {
        if (getEnergySubscription != null && !getEnergySubscription.isUnsubscribed()) {
            unSubscribe(getEnergySubscription);
        }

        iView.getYearEnergyStarted();

        getEnergySubscription = Observable.fromCallable(new Callable<YearEnergyViewModel>() {
            @Override
            public YearEnergyViewModel call() throws Exception {
                YearEnergy yearEnergy = plantChartService.getYearEnergyData(plantId, snList, date);
                return new YearEnergyViewModel(yearEnergy);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YearEnergyViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getYearEnergyFailed(e);
                    }

                    @Override
                    public void onNext(YearEnergyViewModel yearEnergyViewModel) {
                        if(isNext)
                        {
                            iView.getYearEnergyNextSuccess(yearEnergyViewModel);
                        }
                        else {
                            iView.getYearEnergyPreSuccess(yearEnergyViewModel);
                        }
                    }
                });
    }

    /**
     * Total energy takes no date and has a single success callback.
     */
    public void getTotalEnergyData(String plantId, List<String> snList) {
        if (getEnergySubscription != null && !getEnergySubscription.isUnsubscribed()) {
            unSubscribe(getEnergySubscription);
        }

        iView.getTotalEnergyStarted();

        getEnergySubscription = Observable.fromCallable(new Callable<TotalEnergyViewModel>() {
            @Override
            public TotalEnergyViewModel call() throws Exception {
                TotalEnergy totalEnergy = plantChartService.getTotalEnergyData(plantId, snList);
                return new TotalEnergyViewModel(totalEnergy);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TotalEnergyViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getTotalEnergyFailed(e);
                    }

                    @Override
                    public void onNext(TotalEnergyViewModel totalEnergyViewModel) {
                        iView.getTotalEnergySuccess(totalEnergyViewModel);
                    }
                });
    }

    /**
     * The service is queried by plant only. yearList is applied when the view model is built,
     * still off the main thread. Any pending comparison request is cancelled first.
     */
    public void getMonthComparisonData(String plantId, List<String> yearList) {
        if (getComparisonSubscription != null && !getComparisonSubscription.isUnsubscribed()) {
            unSubscribe(getComparisonSubscription);
        }

        iView.getMonthComparisonStarted();

        getComparisonSubscription = Observable.fromCallable(new Callable<MonthComparisonViewModel>() {
            @Override
            public MonthComparisonViewModel call() throws Exception {
                MonthComparison monthComparison = plantChartService.getMonthComparisonData(plantId);
                return new MonthComparisonViewModel(monthComparison, yearList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MonthComparisonViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getMonthComparisonFailed(e);
                    }

                    @Override
                    public void onNext(MonthComparisonViewModel monthComparisonViewModel) {
                        iView.getMonthComparisonSuccess(monthComparisonViewModel);
                    }
                });
    }

    /**
     * Same flow as getMonthComparisonData, grouped by year.
     */
    public void getYearComparisonData(String plantId, List<String> yearList) {
        if (getComparisonSubscription != null && !getComparisonSubscription.isUnsubscribed()) {
            unSubscribe(getComparisonSubscription);
        }

        iView.getYearComparisonStarted();

        getComparisonSubscription = Observable.fromCallable(new Callable<YearComparisonViewModel>() {
            @Override
            public YearComparisonViewModel call() throws Exception {
                YearComparison yearComparison = plantChartService.getYearComparisonData(plantId);
                return new YearComparisonViewModel(yearComparison, yearList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YearComparisonViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getYearComparisonFailed(e);
                    }

                    @Override
                    public void onNext(YearComparisonViewModel yearComparisonViewModel) {
                        iView.getYearComparisonSuccess(yearComparisonViewModel);
                    }
                });
    }

    /**
     * Same flow as getMonthComparisonData, grouped by quarter.
     */
    public void getQuarterComparisonData(String plantId, List<String> yearList) {
        if (getComparisonSubscription != null && !getComparisonSubscription.isUnsubscribed()) {
            unSubscribe(getComparisonSubscription);
        }

        iView.getQuarterComparisonStarted();

        getComparisonSubscription = Observable.fromCallable(new Callable<QuarterComparisonViewModel>() {
            @Override
            public QuarterComparisonViewModel call() throws Exception {
                QuarterComparison quarterComparison = plantChartService.getQuarterComparisonData(plantId);
                return new QuarterComparisonViewModel(quarterComparison, yearList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuarterComparisonViewModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getQuarterComparisonFailed(e);
                    }

                    @Override
                    public void onNext(QuarterComparisonViewModel quarterComparisonViewModel) {
                        iView.getQuarterComparisonSuccess(quarterComparisonViewModel);
                    }
                });
    }

    /**
     * Loads one page of inverters for the plant. A call made while a page is still loading is
     * dropped, not queued, so a quick second call for the next page is lost.
     */
    public void getInverterList(int pageIndex, String plantUid) {
        if (getInverterListSubscription != null && !getInverterListSubscription.isUnsubscribed()) {
            return;
        }

        iView.getInvertersStarted();

        getInverterListSubscription = Observable.fromCallable(new Callable<List<Inverter>>() {
            @Override
            public List<Inverter> call() throws Exception {
                return plantChartService.getInverter3List(plantUid, pageIndex);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Inverter>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getInvertersFailed(e);
                    }

                    @Override
                    public void onNext(List<Inverter> inverterList) {
                        iView.getInvertersSuccess(inverterList);
                    }
                });
    }

    /**
     * Drops inverters whose device SN has already appeared, keeping the first one and preserving
     * order. For example, SNs A, B, A, C give A, B, C. Several null SNs collapse to one entry.
     * Null input returns null, and an empty list gives an empty list. contains is a linear scan,
     * so the cost grows with the square of the list size.
     */
    private List<Inverter> makeInverterList(List<Inverter> lst) {
        if (lst == null) {
            return null;
        }

        List<String> deviceIds = new ArrayList<>();
        List<Inverter> filterList = new ArrayList<>();

        for (int i = 0; i < lst.size(); i++) {
            if (!deviceIds.contains(lst.get(i).getDeviceSN())) {
                deviceIds.add(lst.get(i).getDeviceSN());
                filterList.add(lst.get(i));
            }
        }
        return filterList;
    }

}
