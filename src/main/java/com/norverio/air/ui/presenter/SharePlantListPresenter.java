/*
 * Lists the plants shared with the current user and deletes a share, sending each request with the
 * signed-in user's uid and token. Results go to the shared-plant list view. Requests run on the io
 * scheduler and report on the Android main thread, and every kind of failure reaches the view as
 * requestError(null).
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.bean.DelectSharePlantBean;
import com.norverio.air.api.bean.SharePlantListBean;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.view.ISharePlantListMainView;
import com.norverio.air.utils.AppLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类：SharePlantListPresenter.java
 * 作用：享有权电站列表
 */
public class SharePlantListPresenter extends IPresenter<ISharePlantListMainView> {


    public SharePlantListPresenter(ISharePlantListMainView iPlantListMainView) {
        super(iPlantListMainView);
    }

    /**
     * Fetches one page with every filter and sort field set to an empty string.
     */
    public void getSharePlants(String currentPage,String perPageCount){
        getSharePlants("", "", "", "", "" ,"", "", "", currentPage, perPageCount);
    }

    public void getSharePlants(String keyword, String sortField, String status, String type, String sortOrder
            , String area, String city, String county, String pageNo, String pageSize) {

        // Each credential lookup has its own try, so a missing user or token leaves an empty
        // string and the request is still sent.
        String userUid = "";

        try{
            userUid =  AuthManager.getInstance().getUser().getUserUid();
        }catch (Exception e){
            AppLog.e(e.toString());
        }
        String token = "";
        try{
            token = AuthManager.getInstance().getUser().getToken();
        }catch (Exception e){
            AppLog.e(e.toString());
        }

        iView.requestStart();

        // The service takes area and city before sortOrder, so the arguments are reordered here
        // relative to this method's parameters.
        JsonHttpClient.getInstence().getJsonApiService()
                .sharePlantList(userUid, token,
                        keyword, sortField,status ,  type, area, city, sortOrder,
                        county, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SharePlantListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.requestError(null);
                    }

                    @Override
                    public void onNext(SharePlantListBean plantListBean) {

                        // A non-"0" error code is reported as an error without passing the bean
                        // on.
                        if (!plantListBean.getError_code().equals("0")){
                            iView.requestError(null);
                            return;
                        }

                        if(plantListBean == null){
                            iView.requestError(null);
                        }else {

                            iView.getPlantListSuccess(plantListBean);
                        }
                    }
                });
    }

    /**
     * 删除享有权电站
     * @param bean
     */
    public void deleteSharePlant(PlantBean bean){
        // Tells the view a request started before reading credentials. These lookups are not
        // wrapped as in getSharePlants, so an exception from them reaches the caller.
        iView.requestStart();

        String  userUid = AuthManager.getInstance().getUser().getUserUid();
        String token = AuthManager.getInstance().getUser().getToken();


        // The share to remove is identified only by the bean's share id.
        JsonHttpClient.getInstence().getJsonApiService().deletePlantShare(userUid,token,bean.getShareId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DelectSharePlantBean>() {
            @Override
            public void onError(Throwable e) {
                iView.requestError(null);
            }

            @Override
            public void onNext(DelectSharePlantBean bean) {

                if(bean.getError_code().equals("0")){
                    // Success carries no data back to the view.
                    iView.delectPlantSuccess();
                }else {
                    iView.requestError(null);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
