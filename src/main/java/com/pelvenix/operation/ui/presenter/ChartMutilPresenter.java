/*
 * Picks the chart request from the view's chosen mode and runs it through one shared load path.
 * load cancels the previous chart request and signals start, then on the main thread calls a
 * per-mode Success callback only when isSuccess finds data, and getChartDataIsNull otherwise.
 * Because every mode shares chartSubscription, only the latest chart request can update the view.
 * The inverter list works the same way on its own subscription, so it does not cancel a chart.
 * Credentials come from the logged-in user and are empty when there is none.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.JsonApiChartService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetInvertersResponse;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.chart.ChartMutilCompartBean;
import com.pelvenix.operation.ui.chart.ChartMutilDataBean;
import com.pelvenix.operation.ui.chart.ChartMutilsCompartYearBean;
import com.pelvenix.operation.ui.view.IPlantEnergyChartView;
import com.pelvenix.operation.utils.L;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Charts of a storage or coupling plant: the power curve of a day, the energy of a month, year or
 * all years for the chosen device, and the comparison of the chosen years by month, quarter or
 * year (dateType 1, 2, 3).
 */
public class ChartMutilPresenter extends IPresenter<IPlantEnergyChartView> {

    /**
     * dateType values sent to the compare endpoints; the month and quarter comparisons use one
     * endpoint, the year comparison another.
     */
    private static final int COMPARE_MONTH = 1;
    private static final int COMPARE_QUARTER = 2;
    private static final int COMPARE_YEAR = 3;

    /**
     * Shared by every chart mode, so a new chart request replaces any chart request that is still
     * running.
     */
    private Subscription chartSubscription;
    /**
     * Kept apart from the chart subscription so that loading inverters and loading a chart do not
     * cancel each other.
     */
    private Subscription invertersSubscription;

    public ChartMutilPresenter(IPlantEnergyChartView view) {
        super(view);
    }

    private static String passKey() {
        // With no logged-in user the request still goes out, with an empty passKey; token below
        // does the same.
        User user = AuthManager.getInstance().getUser();
        return user == null ? "" : user.getUserUid();
    }

    private static String token() {
        User user = AuthManager.getInstance().getUser();
        return user == null ? "" : user.getToken();
    }

    /**
     * The mode-specific step that load runs once a reply has data; it receives the typed bean, so
     * each case can call its own view method.
     */
    private interface Success<T> {
        void on(T bean);
    }

    /**
     * isNext tells the view on which side the new page goes.
     */
    public void getChartData(final boolean isNext) {
        // One service serves all chart modes: the day and energy charts take the view's time
        // string and device SN, and the comparisons take the plant id and the chosen years.
        JsonApiChartService api = JsonHttpClient.getInstence().getJsonStorageApiService();
        switch (iView.getChooseMode()) {
            case ENERGY_DAY:
                load(api.getStorePowerChartData(passKey(), token(), iView.getTimeStr(), iView.getSn()),
                        new Success<ChartMutilDataBean>() {
                            @Override
                            public void on(ChartMutilDataBean bean) {
                                // isNext only selects the view callback; the request is the same
                                // either way.
                                if (isNext) {
                                    iView.getDefaultEnergyDayNextSuccess(bean);
                                } else {
                                    iView.getDefaultEnergyDayPreSuccess(bean);
                                }
                            }
                        });
                break;
            case ENERGY_MONTH:
                // Month, year and total use the same endpoint and arguments and differ only in the
                // view callback, so the time string and iView.getType are the only inputs that can
                // set them apart.
                load(api.getStoreEnergyChartData(passKey(), token(), iView.getTimeStr(), iView.getSn(), iView.getType()),
                        new Success<ChartMutilDataBean>() {
                            @Override
                            public void on(ChartMutilDataBean bean) {
                                if (isNext) {
                                    iView.getDefaultEnergyMonthNextSuccess(bean);
                                } else {
                                    iView.getDefaultEnergyMonthPreSuccess(bean);
                                }
                            }
                        });
                break;
            case ENERGY_YEAR:
                load(api.getStoreEnergyChartData(passKey(), token(), iView.getTimeStr(), iView.getSn(), iView.getType()),
                        new Success<ChartMutilDataBean>() {
                            @Override
                            public void on(ChartMutilDataBean bean) {
                                if (isNext) {
                                    iView.getDefaultEnergyYearNextSuccess(bean);
                                } else {
                                    iView.getDefaultEnergyYearPreSuccess(bean);
                                }
                            }
                        });
                break;
            case ENERTY_TOTAL:
                load(api.getStoreEnergyChartData(passKey(), token(), iView.getTimeStr(), iView.getSn(), iView.getType()),
                        new Success<ChartMutilDataBean>() {
                            @Override
                            public void on(ChartMutilDataBean bean) {
                                // The total has no neighbouring page, so isNext is ignored here;
                                // the comparison modes below ignore it too.
                                iView.getDefaultEnergyTotalSuccess(bean);
                            }
                        });
                break;
            case COMPRISONMONTH:
                // Month and quarter comparisons differ only in the dateType constant and the view
                // callback; both parse into ChartMutilCompartBean.
                load(api.getPlantEnergyCompareData(passKey(), token(), iView.getPlantId(), iView.getYears(), COMPARE_MONTH),
                        new Success<ChartMutilCompartBean>() {
                            @Override
                            public void on(ChartMutilCompartBean bean) {
                                iView.getComparisonMonthSuccess(bean);
                            }
                        });
                break;
            case COMPRISONQUARTER:
                load(api.getPlantEnergyCompareData(passKey(), token(), iView.getPlantId(), iView.getYears(), COMPARE_QUARTER),
                        new Success<ChartMutilCompartBean>() {
                            @Override
                            public void on(ChartMutilCompartBean bean) {
                                iView.getComparisonQuarterSuccess(bean);
                            }
                        });
                break;
            case COMPRISONYEAR:
                // The year comparison has its own endpoint and bean type, which isSuccess checks
                // in a separate branch.
                load(api.getPlantEnergyCompareYearData(passKey(), token(), iView.getPlantId(), iView.getYears(), COMPARE_YEAR),
                        new Success<ChartMutilsCompartYearBean>() {
                            @Override
                            public void on(ChartMutilsCompartYearBean bean) {
                                iView.getComparisonYearSuccess(bean);
                            }
                        });
                break;
            // An unknown mode sends nothing and gives the view neither a start nor a finish
            // callback.
            default:
                break;
        }
    }

    /**
     * A refused or empty answer reaches the view as getChartDataIsNull.
     */
    private <T> void load(Observable<T> request, final Success<T> success) {
        // Cancelling first means a slower reply to an older request cannot overwrite the chart the
        // user just asked for.
        unSubscribe(chartSubscription);
        iView.getChartDataStart();
        chartSubscription = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Finish comes before the empty state on both the error and the onNext
                        // path, so the loading state ends either way.
                        iView.getChartDataFinish();
                        iView.getChartDataIsNull();
                    }

                    @Override
                    public void onNext(T bean) {
                        iView.getChartDataFinish();
                        // A bean that fails isSuccess, including null, shows the empty state
                        // instead of calling the mode's callback.
                        if (isSuccess(bean)) {
                            success.on(bean);
                        } else {
                            iView.getChartDataIsNull();
                        }
                    }
                });
        addSubscription(chartSubscription);
    }

    /**
     * These replies carry no envelope: an answer without data is the empty case.
     */
    private static boolean isSuccess(Object bean) {
        // Each bean type needs its own branch: a reply type missing here always returns false, so
        // its charts would always show as empty.
        if (bean instanceof ChartMutilDataBean) {
            return ((ChartMutilDataBean) bean).getData() != null;
        }
        if (bean instanceof ChartMutilCompartBean) {
            return ((ChartMutilCompartBean) bean).getData() != null;
        }
        if (bean instanceof ChartMutilsCompartYearBean) {
            return ((ChartMutilsCompartYearBean) bean).getData() != null;
        }
        return false;
    }

    public void getInverterList(int pageNum, String plantUid) {
        unSubscribe(invertersSubscription);
        iView.getInvertersStarted();
        // The Retrofit call executes synchronously inside the callable on the io thread; body() is
        // null for an HTTP error status, which onNext then treats as a failure with a null
        // message.
        invertersSubscription = Observable.fromCallable(() ->
                JsonHttpClient.getInstence().getJsonApiOperationService()
                        .getInverter3List(passKey(), token(), plantUid, pageNum).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetInvertersResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // An exception gives the view a null message, so its failed handler must
                        // accept null.
                        iView.getInvertersFailed(null);
                    }

                    @Override
                    public void onNext(GetInvertersResponse response) {
                        // Success needs the code "0" and non-null data; any other reply goes to
                        // getInvertersFailed with the server's message, or with null when there is
                        // no reply.
                        if (response != null && "0".equals(response.getRespone_error_code()) && response.getData() != null) {
                            iView.getInvertersSuccess(response.getData());
                        } else {
                            iView.getInvertersFailed(response == null ? null : response.getRespone_error_msg());
                        }
                    }
                });
        addSubscription(invertersSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(chartSubscription);
        unSubscribe(invertersSubscription);
    }
}
