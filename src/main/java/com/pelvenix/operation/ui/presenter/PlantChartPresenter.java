/*
 * Fetches a plant's energy charts, comparison charts and inverter pages, and turns the answers
 * into chart view models for IPlantChartView. getChartData reads the chosen mode from the view and
 * calls one loader. Each loader tells the view it started, then runs a blocking call through
 * ModuleRequests.execute on the IO scheduler, sending the session uid and token. It builds the
 * view model on that thread and reports success or failure to the view on the main thread. The
 * four energy loaders share one subscription slot and the three comparison loaders share another,
 * so a new request in a group cancels the pending one in that group.
 */
package com.pelvenix.operation.ui.presenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.pelvenix.operation.api.JsonApiService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.api.response.GetInvertersResponse;
import com.pelvenix.operation.model.DayEnergy;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.model.MonthComparison;
import com.pelvenix.operation.model.MonthEnergy;
import com.norverio.air.model.QuarterComparison;
import com.pelvenix.operation.model.TotalEnergy;
import com.pelvenix.operation.model.YearComparison;
import com.pelvenix.operation.model.YearEnergy;
import com.pelvenix.operation.ui.chart.MonthEnergyViewModel1;
import com.pelvenix.operation.ui.chart.YearComparisonViewModel;
import com.pelvenix.operation.ui.chart.YearEnergyViewModel1;
import com.pelvenix.operation.ui.view.IPlantChartView;
import com.pelvenix.operation.ui.viewmodel.ComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.DayEnergyViewModel;
import com.pelvenix.operation.ui.viewmodel.MonthComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.QuarterComparisonViewModel;
import com.pelvenix.operation.ui.viewmodel.TotalEnergyViewModel;
import com.pelvenix.operation.utils.L;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import lecho.lib.hellocharts.util.ChartUtils;
import retrofit2.Call;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantChartPresenter extends IPresenter<IPlantChartView> {

    /**
     * The colour of the energy bars, as on the other energy charts.
     */
    private static final int ENERGY_COLOR = Color.parseColor("#639BED");

    /**
     * Shared by the day, month, year and total loaders. Starting any of them unsubscribes the
     * request still held here, so only the latest energy request can answer the view.
     */
    private Subscription getEnergySubscription;
    /**
     * Shared in the same way by the three comparison loaders. It is separate from the energy slot,
     * so an energy request and a comparison request can run at the same time.
     */
    private Subscription getComparisonSubscription;
    /**
     * Held while an inverter page is loading. getInverterList returns without a request for as
     * long as this is still subscribed.
     */
    private Subscription getInverterListSubscription;

    public PlantChartPresenter(IPlantChartView view){
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unsubscribing each slot stops a pending answer from reaching the view after the
        // presenter is destroyed.
        unSubscribe(getEnergySubscription);
        unSubscribe(getComparisonSubscription);
        unSubscribe(getInverterListSubscription);
    }

    /**
     * Loads the chart data for the currently chosen mode.
     */
    public void getChartData(boolean isNext) {
        // Total mode uses neither the date nor isNext. The comparison modes send the view's year
        // list instead of its date and sn list. isNext never changes what is sent, because the
        // date is whatever getShowDate returns at this moment; it only picks which success
        // callback the view gets.
        switch (iView.getChooseMode()){
            case ENERGYTOTAL:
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
     * isNext chooses between getDayEnergyNextSuccess and getDayEnergyPreSuccess, so the view can
     * tell a forward step from a backward one for the same kind of answer.
     */
    public void getDayEnergyData(String plantId, List<String> snList, String date, boolean isNext) {
        // Cancelling first means a late answer for an earlier date or mode cannot reach the view
        // after this request has been started.
        if (getEnergySubscription != null && !getEnergySubscription.isUnsubscribed()) {
            unSubscribe(getEnergySubscription);
        }

        iView.getDayEnergyStarted();

        getEnergySubscription = Observable.fromCallable(new Callable<DayEnergyViewModel>() {
            @Override
            public DayEnergyViewModel call() throws Exception {
                // Runs on the IO thread, and the sn list is joined there when the call starts. An
                // HTTP error status throws and ends in onError. An answer with a non-zero error
                // code gives null data, which still goes into the view model and on to onNext.
                DayEnergy dayEnergy = dataOf(api().getDayEnergyData(ModuleRequests.passKey(), ModuleRequests.token(), plantId, join(snList), date));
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
                        // Transport errors and any exception thrown while building the view model
                        // both end here: they are logged, then passed to the view.
                        L.e(e);
                        iView.getDayEnergyFailed(e);
                    }

                    @Override
                    public void onNext(DayEnergyViewModel dayEnergyViewModel) {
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
     * Same flow as the day loader, but the view model is built by monthViewModel, which also sums
     * the bars.
     */
    public void getMonthEnergyData(String plantId, List<String> snList, String date, boolean isNext) {
        if (getEnergySubscription != null && !getEnergySubscription.isUnsubscribed()) {
            unSubscribe(getEnergySubscription);
        }

        iView.getMonthEnergyStarted();

        getEnergySubscription = Observable.fromCallable(new Callable<MonthEnergyViewModel1>() {
            @Override
            public MonthEnergyViewModel1 call() throws Exception {
                MonthEnergy monthEnergy = dataOf(api().getMonthEnergyData(ModuleRequests.passKey(), ModuleRequests.token(), plantId, join(snList), date));
                // monthViewModel accepts null, so a refused request still yields an empty chart
                // with sum "0.00" rather than an error.
                return monthViewModel(monthEnergy);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MonthEnergyViewModel1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getMonthEnergyFailed(e);
                    }

                    @Override
                    public void onNext(MonthEnergyViewModel1 monthEnergyViewModel) {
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

    public void getYearEnergyData(String plantId, List<String> snList, String date, boolean isNext) {
        if (getEnergySubscription != null && !getEnergySubscription.isUnsubscribed()) {
            unSubscribe(getEnergySubscription);
        }

        iView.getYearEnergyStarted();

        getEnergySubscription = Observable.fromCallable(new Callable<YearEnergyViewModel1>() {
            @Override
            public YearEnergyViewModel1 call() throws Exception {
                YearEnergy yearEnergy = dataOf(api().getYearEnergyData(ModuleRequests.passKey(), ModuleRequests.token(), plantId, join(snList), date));
                // As with the month loader, a refused request becomes an empty year chart with sum
                // "0.00" through yearViewModel.
                return yearViewModel(yearEnergy);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YearEnergyViewModel1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        iView.getYearEnergyFailed(e);
                    }

                    @Override
                    public void onNext(YearEnergyViewModel1 yearEnergyViewModel) {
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
     * Total mode has no date and no paging direction, so a single success callback serves it.
     */
    public void getTotalEnergyData(String plantId, List<String> snList) {
        if (getEnergySubscription != null && !getEnergySubscription.isUnsubscribed()) {
            unSubscribe(getEnergySubscription);
        }

        iView.getTotalEnergyStarted();

        getEnergySubscription = Observable.fromCallable(new Callable<TotalEnergyViewModel>() {
            @Override
            public TotalEnergyViewModel call() throws Exception {
                TotalEnergy totalEnergy = dataOf(api().getTotalEnergyData(ModuleRequests.passKey(), ModuleRequests.token(), plantId, join(snList)));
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

    public void getMonthComparisonData(String plantId, List<String> yearList) {
        if (getComparisonSubscription != null && !getComparisonSubscription.isUnsubscribed()) {
            unSubscribe(getComparisonSubscription);
        }

        iView.getMonthComparisonStarted();

        getComparisonSubscription = Observable.fromCallable(new Callable<MonthComparisonViewModel>() {
            @Override
            public MonthComparisonViewModel call() throws Exception {
                MonthComparison monthComparison = dataOf(api().getMonthComparisonData(ModuleRequests.passKey(), ModuleRequests.token(), plantId));
                // The chosen years are not sent. The whole comparison answer comes back, and
                // MonthComparisonViewModel is given the year list to pick from.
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

    public void getYearComparisonData(String plantId, List<String> yearList) {
        if (getComparisonSubscription != null && !getComparisonSubscription.isUnsubscribed()) {
            unSubscribe(getComparisonSubscription);
        }

        iView.getYearComparisonStarted();

        getComparisonSubscription = Observable.fromCallable(new Callable<YearComparisonViewModel>() {
            @Override
            public YearComparisonViewModel call() throws Exception {
                YearComparison yearComparison = dataOf(api().getYearComparisonData(ModuleRequests.passKey(), ModuleRequests.token(), plantId));
                // The per-year sums are computed here on the IO thread by yearComparisonViewModel,
                // before anything reaches the main thread.
                return yearComparisonViewModel(yearComparison, yearList);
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

    public void getQuarterComparisonData(String plantId, List<String> yearList) {
        if (getComparisonSubscription != null && !getComparisonSubscription.isUnsubscribed()) {
            unSubscribe(getComparisonSubscription);
        }

        iView.getQuarterComparisonStarted();

        getComparisonSubscription = Observable.fromCallable(new Callable<QuarterComparisonViewModel>() {
            @Override
            public QuarterComparisonViewModel call() throws Exception {
                QuarterComparison quarterComparison = dataOf(api().getQuarterComparisonData(ModuleRequests.passKey(), ModuleRequests.token(), plantId));
                // As with the month comparison, the year list only filters the answer locally.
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
     * pageIndex is sent as the page number. While a page is loading, further calls return at once
     * and the view gets neither a started nor a failed callback for them.
     */
    public void getInverterList(int pageIndex, String plantUid) {
        if (getInverterListSubscription != null && !getInverterListSubscription.isUnsubscribed()) {
            return;
        }

        iView.getInvertersStarted();

        getInverterListSubscription = Observable.fromCallable(new Callable<List<Inverter>>() {
            @Override
            public List<Inverter> call() throws Exception {
                // inverters never returns null, so on success the view always gets a list, which
                // is empty when the server refuses.
                return inverters(plantUid, pageIndex);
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


    private static JsonApiService api() {
        return JsonHttpClient.getInstence().getJsonApiService();
    }

    /**
     * Null gives an empty string; ["A1", "B2"] gives "A1,B2", the form in which the energy calls
     * send their devices.
     */
    private static String join(List<String> snList) {
        return snList == null ? "" : TextUtils.join(",", snList);
    }

    /**
     * The data of a call run on the current (worker) thread; a refusal gives null.
     */
    private static <T> T dataOf(Call<BaseResponse<T>> call) throws IOException {
        BaseResponse<T> response = ModuleRequests.execute(call);
        // Only an error code of exactly 0 yields data. Any other code, or a null body, gives null,
        // which callers pass on as data rather than treating as an error.
        return response != null && response.getError_code() == 0 ? response.getData() : null;
    }

    /**
     * One page of the plant's inverters; a refusal gives an empty list.
     */
    private static List<Inverter> inverters(String plantUid, int pageNum) throws IOException {
        // Uses the operation service rather than the one api() returns. In this answer the error
        // code is a string, compared with "0" below.
        GetInvertersResponse response = ModuleRequests.execute(JsonHttpClient.getInstence().getJsonApiOperationService()
                .getInverter3List(ModuleRequests.passKey(), ModuleRequests.token(), plantUid, pageNum));
        List<Inverter> result = new ArrayList<>();
        // Each level is checked because a refused or partial answer can leave data or its list
        // null. In every such case the result stays empty.
        if (response != null && "0".equals(response.getRespone_error_code()) && response.getData() != null
                && response.getData().getInverterList() != null) {
            result.addAll(response.getData().getInverterList());
        }
        return result;
    }

    /**
     * The sum of the values, a missing one counting as 0, as the chart shows it under its bars.
     */
    private static double fill(List<String> xAxis, List<Float> yAxis, List<String> xText, List<Float> yValue) {
        // When xAxis or yAxis is missing, both output lists stay untouched and the result is 0.
        // Otherwise the labels are copied as they are, and each value, with null counted as 0, is
        // added. For example, yAxis [1.5, null, 2.25] adds 1.5, 0 and 2.25 and returns 3.75.
        double total = 0;
        if (xAxis == null || yAxis == null) {
            return total;
        }
        xText.addAll(xAxis);
        for (Float value : yAxis) {
            float v = value == null ? 0f : value;
            yValue.add(v);
            total += v;
        }
        return total;
    }

    private static MonthEnergyViewModel1 monthViewModel(MonthEnergy energy) {
        MonthEnergyViewModel1 model = new MonthEnergyViewModel1();
        double total = energy == null ? 0
                : fill(energy.getXAxis(), energy.getYAxis(), model.getxTextArray(), model.getyValueArray());
        // The colour is added even for a null answer, so the chart always has one bar colour.
        model.getColorArray().add(ENERGY_COLOR);
        // Locale.ENGLISH keeps a dot as the decimal mark whatever the device locale, so 3.75
        // becomes "3.75" and 1234.5 becomes "1234.50".
        model.setSum(String.format(Locale.ENGLISH, "%.2f", total));
        return model;
    }

    private static YearEnergyViewModel1 yearViewModel(YearEnergy energy) {
        YearEnergyViewModel1 model = new YearEnergyViewModel1();
        double total = energy == null ? 0
                : fill(energy.getXAxis(), energy.getYAxis(), model.getxTextArray(), model.getyValueArray());
        // Same colour and the same two-decimal sum format as the month chart.
        model.getColorArray().add(ENERGY_COLOR);
        model.setSum(String.format(Locale.ENGLISH, "%.2f", total));
        return model;
    }

    /**
     * One bar per chosen year that has data (none chosen: the two latest), the sum of its
     * [period, value] pairs; every year of the answer can be chosen.
     */
    private static YearComparisonViewModel yearComparisonViewModel(YearComparison comparison, List<String> chooseYears) {
        YearComparisonViewModel model = new YearComparisonViewModel();
        // The palette is filled before the null check, so even an empty model carries every colour
        // of ChartUtils.COLORS.
        for (int color : ChartUtils.COLORS) {
            model.getColorArray().add(color);
        }
        Map<String, List<Object[]>> map = comparison == null ? null : comparison.getMap();
        if (map == null) {
            return model;
        }
        // All years of the answer become choosable, even those later skipped as bars.
        model.getAllYearList().addAll(map.keySet());
        // The keys are sorted as strings. For four-digit years that is also numeric order, for
        // example 2019, 2020, 2021.
        Collections.sort(model.getAllYearList());
        double total = 0;
        for (String year : ComparisonViewModel.chosenOrDefault(model.getAllYearList(), chooseYears)) {
            List<Object[]> points = map.get(year);
            // A chosen year that is missing from the answer is skipped. The choose list, the
            // labels and the values therefore stay the same length and hold only years that have
            // data.
            if (points == null) {
                continue;
            }
            double yearValue = 0;
            for (Object[] point : points) {
                // Only the second entry of each pair counts; pairs shorter than two or holding a
                // null value are passed over. For [["1","10.5"],["2","x"],["3",4]] the year's
                // value is 10.5 + 0 + 4 = 14.5.
                if (point != null && point.length > 1 && point[1] != null) {
                    try {
                        // String.valueOf lets both numeric values and string values be parsed.
                        yearValue += Double.parseDouble(String.valueOf(point[1]));
                    } catch (NumberFormatException e) {
                        // A value that is no number counts as 0.
                    }
                }
            }
            model.getChooseYearList().add(year);
            model.getxTextArray().add(year);
            model.getyValueArray().add((float) yearValue);
            total += yearValue;
        }
        // The sum covers the shown bars only, not every year in the answer.
        model.setSum(total);
        return model;
    }
}
