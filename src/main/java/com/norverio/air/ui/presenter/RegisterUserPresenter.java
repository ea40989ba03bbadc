/*
 * Registers a new user account by sending the user's details with a computed signature and
 * reporting the outcome to the registration view. Only one request may run at a time. Failures
 * from the network, from the signature, or from a non-zero error code are all routed to
 * register4cField.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.RegisterUserResponse;
import com.norverio.air.ui.view.RegisterUserView;
import com.norverio.air.utils.SecuritySHA1Utils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类：RegisterUserPresenter.java
 * 作用：用于个人信息注册
 */

public class RegisterUserPresenter extends IPresenter<RegisterUserView>{

    private Subscription subscription;
    private RegisterUserView registerUserView;

    public RegisterUserPresenter(RegisterUserView registerUserView) {
        super(registerUserView);
        this.registerUserView = registerUserView;
    }

    public void registerUser(String username, String email,String country_num,String pwd) {

        try{
            // A still-active subscription means a registration is in flight, so repeated calls are
            // ignored.
            if(subscription != null && !subscription.isUnsubscribed())
                return;

            registerUserView.registerUserStart();

            // The signature is computed before the request is built, so an exception from it lands
            // in the catch block below rather than in onError.
            subscription =  JsonHttpClient.getInstence().getJsonApiService()
                    .registerUser(username, email,country_num,pwd,getSigNature(username,email,country_num,pwd))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RegisterUserResponse>() {
                @Override
                public void onError(Throwable e) {
                    // Network failures pass an empty message, while server rejections below pass
                    // error_msg instead.
                    registerUserView.register4cField("");
                }

                @Override
                public void onNext(RegisterUserResponse response) {
                    String error_code  = response.getError_code();
                    String error_msg = response.getError_msg();

                    if (error_code.equals("0")) {
                        registerUserView.registerUserSuccess(response);
                    }else {
                        registerUserView.register4cField(error_msg);
                    }
                }

                @Override
                public void onCompleted() {

                }
            });
            addSubscription(subscription);
        }catch (Exception ex){
            ex.printStackTrace();
            registerUserView.register4cField("");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        unSubscribe(subscription);
    }

    private String getSigNature(String loginName, String email, String countryCode, String password)throws Exception {

        StringBuffer sb = new StringBuffer();

        sb.append("countryCode=").append(countryCode)
                .append("&email=").append(email)
                .append("&loginName=").append(loginName)
                .append("&password=").append(password)
                .append("&key=").append("YOUR_SIGN_KEY");

        String nature = SecuritySHA1Utils.shaEncode(sb.toString()).toUpperCase();

        return  nature;
    }
}
