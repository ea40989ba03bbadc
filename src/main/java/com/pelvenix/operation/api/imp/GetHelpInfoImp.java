/*
 * Loads help-screen data through RxJava. Each method tells the ImpGetHelpInfo view that loading
 * has started, runs the request on the IO scheduler and delivers results on the Android main
 * thread. It then reports either a list or a failure back to that same view. A response counts as
 * success only when its error code equals the string "0". Any other code reports failure with a
 * null throwable and shows the server's message as a toast. Each subscription is handed to
 * addSubscription from BasePresenterImpl.
 */
package com.pelvenix.operation.api.imp;

import android.util.Log;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.api.Impview.ImpGetHelpInfo;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.presenter.GetHelpInfoPresenter;
import com.pelvenix.operation.api.response.HelpContentListResponse;
import com.pelvenix.operation.api.response.HelpTitleResponse;
import com.pelvenix.operation.utils.Utils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//GetHelpInfoPresenter的具体工作逻辑
public class GetHelpInfoImp extends BasePresenterImpl  implements GetHelpInfoPresenter{
    /**
     * The view that receives every start, success and failure callback; both requests call it
     * without a check, so the constructor argument must not be null.
     */
    private ImpGetHelpInfo impGetHelpInfo;
    public GetHelpInfoImp( ImpGetHelpInfo impGetHelpInfo ) {
        this.impGetHelpInfo = impGetHelpInfo;
    }

    /**
     * 获取帮助标题
     */
    @Override
    public void getHelpTitle() {
        // Called before the request is built, so the view enters its loading state even when the
        // call later ends in onError.
        impGetHelpInfo.getHelpinfoStart();
        Subscription subscription = JsonHttpClient.getInstence().getJsonApiOperationService().getHelpTitle()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Observer<HelpTitleResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.d( "", "==>>getHelpTitle: onCompleted" );
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d( "", "==>>getHelpTitle   onError:" + e );
                        // Transport or parsing failures arrive here with the real throwable, while
                        // server-reported failures below pass null, which lets the view tell the
                        // two apart.
                        impGetHelpInfo.getHelpTitleField( e );
                }

                    @Override
                    public void onNext(final HelpTitleResponse response) {
                        if (response != null && response.getError_code().equals( "0" )) {
                            impGetHelpInfo.getHelpTitle( response.getList() );
                        } else {
                            // msg is final so the Runnable can read it; it is null only when the
                            // response itself is null, and then no toast is posted.
                            final String msg = response != null ? response.getError_msg() : null;
                            impGetHelpInfo.getHelpTitleField( null );
                            if (response != null) {
                                // Defers the toast to the application handler's queue instead of
                                // showing it inside this callback.
                                AppContextB.getMy().getHandler().post( new Runnable() {       // runOnUi
                                    @Override
                                    public void run() {
                                        Utils.toast( msg );
                                    }
                                } );
                            }
                        }
                }
            } );
        // Registers the subscription with the base class, which is where its lifetime is handled.
        addSubscription( subscription );
    }

    @Override
    public void getarticleList(  String helpId,String pageIndx) {
        impGetHelpInfo.getHelpinfoStart();
        // Same flow as getHelpTitle; helpId and pageIndx are passed to the service unchanged as
        // strings.
        Subscription subscription = JsonHttpClient.getInstence().getJsonApiOperationService().getarticleList(helpId,pageIndx)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Observer<HelpContentListResponse>() {
                    @Override
                    public void onCompleted() {
                        // The log text reuses the getHelpTitle wording, so article-list events
                        // read like title events in the log.
                        Log.d( "", "==>>getHelpTitle: onCompleted" );
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d( "", "==>>getHelpTitle   onError:" + e );
                        impGetHelpInfo.getarticleListField( e );
                    }

                    @Override
                    public void onNext(final HelpContentListResponse response) {
                        if (response != null && response.getError_code().equals( "0" )) {
                            impGetHelpInfo.getarticleList( response.getList() );
                        } else {
                            final String msg = response != null ? response.getError_msg() : null;
                            // Same rule as for titles: a null throwable marks a server-side
                            // failure, and the toast follows only when a response object exists.
                            impGetHelpInfo.getarticleListField( null );
                            if (response != null) {
                                AppContextB.getMy().getHandler().post( new Runnable() {       // runOnUi
                                    @Override
                                    public void run() {
                                        Utils.toast( msg );
                                    }
                                } );
                            }
                        }
                    }
                } );
        addSubscription( subscription );
    }

}
