/*
 * Both requests follow one pattern: call getHelpinfoStart, run the call on the Rx io scheduler,
 * then on the Android main thread pass the list to the view on error code "0" or report a failure.
 * Transport errors pass their Throwable through unchanged. A null answer also ends in a failure
 * call with null, so the view's failure handlers must accept a null argument.
 */
package com.norverio.air.api.imp;

import com.norverio.air.api.Impview.ImpGetHelpInfo;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.HelpContentListResponse;
import com.norverio.air.api.response.HelpTitleResponse;
import com.norverio.air.ui.presenter.IPresenter;
import com.norverio.air.utils.Utils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the help center's titles and the articles of one title. A refusal reaches the view as a
 * null throwable, after the server's message is shown.
 */
public class GetHelpInfoImp extends IPresenter<ImpGetHelpInfo> {

    public GetHelpInfoImp(ImpGetHelpInfo impGetHelpInfo) {
        super(impGetHelpInfo);
    }

    public void getHelpTitle() {
        // Called before subscribing, so the view sees the start even when the request fails at
        // once.
        iView.getHelpinfoStart();
        addSubscription(JsonHttpClient.getInstence().getJsonApiOperationService().getHelpTitle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HelpTitleResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.getHelpTitleField(e);
                    }

                    @Override
                    public void onNext(HelpTitleResponse response) {
                        // Success needs the code to be exactly the string "0"; a missing code or
                        // any other text fails. The list is passed on without a null check.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getHelpTitle(response.getList());
                        } else {
                            // A null answer skips the toast but still ends in the failure call.
                            if (response != null) {
                                Utils.toast(response.getError_msg());
                            }
                            iView.getHelpTitleField(null);
                        }
                    }
                }));
    }

    /**
     * pageIndex and helpId are passed through as strings untouched, so the caller chooses the page
     * and advances it.
     */
    public void getarticleList(String pageIndex, String helpId) {
        // This is the same start call as getHelpTitle, so the view cannot tell from it which
        // request began.
        iView.getHelpinfoStart();
        addSubscription(JsonHttpClient.getInstence().getJsonApiOperationService().getarticleList(pageIndex, helpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HelpContentListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.getarticleListField(e);
                    }

                    @Override
                    public void onNext(HelpContentListResponse response) {
                        // Uses the same "0" test as getHelpTitle; the article list is likewise
                        // passed on even when null.
                        if (response != null && "0".equals(response.getError_code())) {
                            iView.getarticleList(response.getList());
                        } else {
                            if (response != null) {
                                Utils.toast(response.getError_msg());
                            }
                            iView.getarticleListField(null);
                        }
                    }
                }));
    }
}
