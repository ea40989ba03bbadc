/*
 * Shows the logged-in user's profile tab (display name, user type and avatar) and sends taps on
 * its rows to the feedback web page, remote connection setup, avatar photo picking, the update
 * check, about, alarm push, settings and the share list. ButterKnife binds the views in
 * onCreateView and unbinds them in onDestroyView. getUserData fills in the profile the first time
 * the fragment becomes visible and again on every onResume. Most actions are blocked in demo mode
 * with a toast, but the update check, about and settings are not.
 */
package com.norverio.air.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.norverio.air.R;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.model.User;
import com.norverio.air.ui.activity.AboutActivity;
import com.norverio.air.ui.activity.AlarmPushActivity;
import com.norverio.air.ui.activity.SettingActivity;
import com.norverio.air.ui.activity.SharePlantListActivity;
import com.norverio.air.ui.activity.WebViewFullSreenActivity;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.ActionSheetDialog;
import com.norverio.air.widget.CircleImageView;
import com.norverio.connection.net.activity.ConnectTypeActivity;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

/**
 * 我的
 */
public class UserMainFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to release the views.
     */
    Unbinder unbinder;

    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto; //用户头像

    @BindView(R.id.tv_user_name)
    TextView tvUserName;    //用户登陆账号名称

    @BindView(R.id.tv_user_type)
    TextView tvUserType;    //用户类型

    @BindView(R.id.layout_user_feedback)
    LinearLayout layoutUserFeedback;   //用户反馈

    @BindView(R.id.layout_user_remotely)
    LinearLayout layoutUserRemotely;   //远程设置

    @BindView(R.id.ll_mid)
    LinearLayout llMid;

    @BindView(R.id.layout_share_list)
    LinearLayout layoutShareList;    //分享列表

    /**
     * Set to true in initView and cleared by the first visible hint, so setUserVisibleHint loads
     * the user data only once.
     */
    private boolean isFirstVisible;
    /**
     * Static, so it is shared by every instance of this fragment; it holds the time in
     * milliseconds of the last update request, and 0 means no request has been made yet.
     */
    private static long time = 0;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_user_main;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        isFirstVisible = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the first time the fragment becomes visible triggers a load here; later refreshes
        // come from onResume.
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false;
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Uses the display name, or the login name when the display name is null or empty; for
     * example, name "" with login "abc" shows "abc". Any exception is logged and swallowed, so a
     * failure leaves the views as they were.
     */
    private void getUserData() {
        try {
            if (AuthManager.getInstance().getUser() != null) {
                String showName = AuthManager.getInstance().getUser().getName();
                tvUserName.setText(TextUtils.isEmpty(showName) ? AuthManager.getInstance().getUser().getLoginName() : showName);
                tvUserType.setText(AuthManager.getInstance().getUser().getUserType());
            }

            // Registers Glide as the image loader for the image selector library, so the selector
            // screens opened by getPic and Camera display images through Glide; this runs again on
            // every call.
            ISNav.getInstance().init(new ImageLoader() {
                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    //Glide 加载图片简单用法
                    Glide.with(context).load(path).into(imageView);
                }
            });
            // A null head image loads the bundled default drawable, and a failed load also falls
            // back to that drawable.
            Glide.with(getActivity())
                    .load(AuthManager.getInstance().getUser().getHeadImg() == null ? R.drawable.air_personal_photo : AuthManager.getInstance().getUser().getHeadImg())
                    .error(R.drawable.air_personal_photo)
                    .into(ivUserPhoto);
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * A single handler for all eight clickable ids that UserMainFragment_ViewBinding wires to this
     * method.
     */
    @OnClick({R.id.layout_user_feedback, R.id.layout_user_remotely, R.id.iv_user_photo, R.id.layout_chechk_update, R.id.layout_about, R.id.layout_alarm_push
            , R.id.iv_jump, R.id.layout_share_list})
    public void onClick(View view) {
        // resource ids are not compile-time constants here, so no switch
        int id = view.getId();
        if (id == R.id.layout_user_feedback) {
            if (demoCheck()) {
                return;
            }
            if (AuthManager.getInstance().getUser() == null) {
                return;
            }
            String token = AuthManager.getInstance().getUser().getToken();
            String uid = AuthManager.getInstance().getUser().getUserUid();
            String version;
            version = Utils.getPackageVersionName();
            // The URL is built from the base URL with the token, the user uid as passKey, the
            // language, the app version and a fixed project name, all concatenated as-is.
            String url = ApiConstants.getBaseUrl() + "suggestion/greenHeissSuggestionForm?token=" + token + "&passKey=" + uid + "&lang=" + Utils.getLanguageEnv() + "&appVersion=" + version + "&appProjectName=oem4SolarProfit";
            WebViewFullSreenActivity.launch(mContext, url);
        } else if (id == R.id.layout_user_remotely) {
            if (demoCheck()) {
                return;
            }
            User loginUser = AuthManager.getInstance().getUser();
            if (loginUser != null) {
                AppLog.d("getBaseUrl" + ApiConstants.getBaseUrl());
                // Passes the user's type, cloud user type, uid and token, the base URL and the
                // fixed project name to the connection module's screen.
                ConnectTypeActivity.launch(mContext, ApiConstants.getBaseUrl(), "oem4SolarProfit", 1, loginUser.getUserTypeEN(), loginUser.getCloudUserType(), loginUser.getUserUid(), loginUser.getToken(),false);
            }
        } else if (id == R.id.iv_user_photo) {
            if (demoCheck()) {
                return;
            }
            initmPopupWindowView();
        } else if (id == R.id.layout_chechk_update) {
            // Does not go through demoCheck, so the update check also works in demo mode.
            performGetVertion();
        } else if (id == R.id.layout_about) {//关于
            AboutActivity.launch(mContext);
        } else if (id == R.id.layout_alarm_push) {
            if (demoCheck()) {
                return;
            }
            Intent intent = new Intent(mContext, AlarmPushActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_jump) {
            SettingActivity.launch(mContext);
        } else if (id == R.id.layout_share_list) {//分享列表
            if (demoCheck()) {
                return;
            }
            Intent intent1 = new Intent(mContext, SharePlantListActivity.class);
            startActivity(intent1);
        }
    }

    /**
     * Returns true and shows a toast in demo mode, and each caller returns early when it does.
     */
    private boolean demoCheck() {
        if (Utils.isDemo()) {
            Utils.toast(R.string.air_do_not_edit);
            return true;
        }
        return false;
    }

    /**
     * Refreshes the profile on every resume, so changes made on other screens show up when the
     * user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserData();
    }

    /**
     * 选择照片方式popupWindow
     */
    public void initmPopupWindowView() {
        // Offers two choices: take a photo, which calls Camera, or choose an existing image, which
        // calls getPic.
        ActionSheetDialog dialog = new ActionSheetDialog(mContext)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(this.getResources().getString(R.string.air_take_photo), ActionSheetDialog.SheetItemColor.Blue,
                        which -> Camera())
                .addSheetItem(this.getResources().getString(R.string.air_choose_photo), ActionSheetDialog.SheetItemColor.Blue,
                        which -> getPic());
        dialog.show();
    }

    /**
     * Opens the gallery picker for a single image with no camera tile, cropped to a 1:1 aspect and
     * a 200 by 200 output; the request code is 10005.
     */
    private void getPic() {
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)//是否多选
                .btnText(getString(R.string.air_confirm))//确定按钮文字
                .btnTextColor(Color.WHITE)//确定按钮文字颜色
                .statusBarColor(getResources().getColor(R.color.colorPrimary))//状态栏颜色
                .title(getString(R.string.air_image))//标题
                .titleColor(Color.WHITE)//标题文字颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))//标题栏背景色
                .allImagesText(getString(R.string.air_all_images))//全部图片
                .rememberSelected(false) //记住上次选中记录
                .needCrop(true) // 裁剪功能
                .cropSize(1, 1, 200, 200)
                .needCamera(false)//是否显示拍摄图片
                .maxNum(1)//最大选择数量
                .build();
        ISNav.getInstance().toListActivity(getActivity(), config, 10005);
    }

    /**
     * Opens the selector's camera with the same 1:1, 200 by 200 crop; the request code is 10006.
     */
    public void Camera() {
        ISCameraConfig config = new ISCameraConfig.Builder()
                .needCrop(true) // 裁剪功能
                .cropSize(1, 1, 200, 200)
                .build();

        ISNav.getInstance().toCameraActivity(getActivity(), config, 10006);
    }

    /**
     * 获取最新app更新信息
     */
    private void performGetVertion() {
        // Throttles the request: it runs only when more than 2000 ms have passed since the last
        // one. For example, with the first tap at t (time is 0) the request goes out, a tap at
        // t+1500 is ignored and a tap at t+2500 goes out again.
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 2000) {
            int appType=1;
            GlobalDataManager.getInstance().getAppVersion(mContext,appType);
            time = System.currentTimeMillis();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds onto whatever view the base class returns, which must contain every id that
        // UserMainFragment_ViewBinding requires.
        View inflaterView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflaterView);
        return inflaterView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds exactly once per bind; a second unbind on the same unbinder throws
        // IllegalStateException.
        unbinder.unbind();

    }
}
