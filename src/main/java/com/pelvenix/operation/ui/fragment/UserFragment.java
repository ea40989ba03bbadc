/*
 * Shows the "my" tab: the user's name, wallet balance and avatar, plus entries that open settings,
 * feedback, wallet, warranty, favourites, shared plants, remote connection and end users. initView
 * fills the header from AuthManager's current user and registers a Glide image loader with ISNav.
 * All taps go through one click handler that first drops rapid repeat taps. Most entries are then
 * blocked in demo mode with a toast. Tapping the avatar opens an action sheet that starts the
 * ISNav camera or gallery picker, both cropping to a square image.
 */
package com.pelvenix.operation.ui.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.activity.FavoritePlantsActivity;
import com.pelvenix.operation.ui.activity.PlantList4bActivity;
import com.pelvenix.operation.ui.activity.ProxyUserActivity;
import com.pelvenix.operation.ui.activity.SettingActivity;
import com.pelvenix.operation.ui.activity.WalletActivity;
import com.pelvenix.operation.ui.activity.WarrantyActivity;
import com.pelvenix.operation.ui.activity.WebViewFullSreenActivity;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.ActionSheetDialog;
import com.pelvenix.operation.widget.CircleImageView;
import com.norverio.connection.net.activity.ConnectTypeActivity;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

public class UserFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_user_feedback)
    LinearLayout mLayoutUserFeedback;
    @BindView(R.id.layout_quality)
    LinearLayout layout_quality;
    @BindView(R.id.rl_user_wallet)
    RelativeLayout rl_user_wallet;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.layout_my_collection)
    LinearLayout layout_my_collection;
    @BindView(R.id.layout_user_remotely)
    LinearLayout layout_user_remotely;
    @BindView(R.id.iv_user_photo)
    CircleImageView iv_user_photo;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.iv_load)
    ImageView mImageView;
    @BindView(R.id.layout_end_user)
    LinearLayout layoutEndUser;
    @BindView(R.id.layout_my_share)
    LinearLayout layoutMyShare;

    Unbinder unbinder;


    public UserFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.main_tab_my);
        ivAction2.setVisibility(View.VISIBLE);
        ivAction2.setImageResource(R.drawable.personal_set_up_new);
        // With no logged-in user, the name and wallet keep their layout text.
        if (AuthManager.getInstance().getUser() != null) {
            String name = AuthManager.getInstance().getUser().getName();
            // Falls back to the login name when the display name is null or empty; for example,
            // name "" and login "abc" shows "abc".
            mTvUserName.setText(!TextUtils.isEmpty(name) ? name : AuthManager.getInstance().getUser().getLoginName());
            // The wallet value is rounded by Utils.setRounded and then placed into the wallet_rmb
            // format string.
            tv_money.setText(String.format(getString(R.string.wallet_rmb), Utils.setRounded(AuthManager.getInstance().getUser().getWallet())));
        }

        // Any exception here, including one from a null user, is swallowed and the avatar keeps
        // its layout image; a failed load shows personal_photo.
        try {
            Glide.with(mContext).load(AuthManager.getInstance().getUser().getHeadImg()).error(R.drawable.personal_photo).into(iv_user_photo);
        } catch (Exception e) {
        }

        // Registers a Glide-backed loader that ISNav uses to draw images in its picker screens.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });


    }

    @OnClick({R.id.layout_user_feedback, R.id.layout_quality, R.id.rl_user_wallet, R.id.iv_action_2, R.id.layout_my_collection, R.id.layout_user_remotely, R.id.iv_user_photo, R.id.layout_user_hand, R.id.tv_money, R.id.layout_end_user, R.id.layout_my_share
    })
    public void onClick(View view) {
        // A tap that Utils.isFastClick reports as too quick is ignored completely.
        if (Utils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_action_2:
                SettingActivity.launch(mContext);
                break;
            case R.id.layout_user_feedback:
                // In demo mode demoCheck shows a toast and the tap stops here.
                if (demoCheck()) {
                    return;
                }
                if (AuthManager.getInstance().getUser() == null) {
                    return;
                }
                String token = AuthManager.getInstance().getUser().getToken();
                String passKey = AuthManager.getInstance().getUser().getUserUid();
                String localVersion = Utils.getPackageVersionName();
                // The feedback page is loaded in a web view. Its URL carries the user's token,
                // user uid as passKey, language, app version name and project name as query
                // parameters.
                String url = ApiConstants.getBaseUrl() + "suggestion/greenHeissSuggestionForm?token=" + token + "&passKey=" + passKey + "&lang=" + Utils.getLanguageEnv()
                        + "&appVersion=" + localVersion + "&appProjectName=oem4SolarProfit";
                WebViewFullSreenActivity.launch(mContext, url);
                break;

            // The wallet row and the balance text both open the wallet screen, with no demo check.
            case R.id.rl_user_wallet:
            case R.id.tv_money:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.layout_quality:
                if (demoCheck()) {
                    return;
                }
                Intent mIntentQuality = new Intent(getActivity(), WarrantyActivity.class);
                startActivity(mIntentQuality);
                break;
            case R.id.layout_my_collection:
                if (demoCheck()) {
                    return;
                }
                FavoritePlantsActivity.launch(getActivity());
                break;
            case R.id.layout_my_share:
                if (demoCheck()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PlantList4bActivity.class);
                // The isShare extra tells PlantList4bActivity it was opened from the share entry.
                intent.putExtra("isShare", true);
                startActivity(intent);
                break;
            case R.id.layout_user_remotely:

                // Needs a logged-in user and does nothing without one. It has no demo check.
                User user = AuthManager.getInstance().getUser();

                if (user != null) {
                    AppLog.d("getBaseUrl" + ApiConstants.getBaseUrl());
                    ConnectTypeActivity.launch(mContext, ApiConstants.getBaseUrl(), "oem4SolarProfit", 1, user.getUserTypeEN(), user.getCloudUserType(), user.getUserUid(), user.getToken(), false);
                }
                break;
            case R.id.iv_user_photo:
                if (demoCheck()) {
                    return;
                }
                initmPopupWindowView();
                break;
            case R.id.layout_end_user:
                if (Utils.demoCheck()) {
                    return;
                }
                ProxyUserActivity.launch(mContext);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Returns true, after showing the do_not_edit toast, when the app is in demo mode; callers
     * then return without acting.
     */
    private boolean demoCheck() {
        if (Utils.isDemo()) {
            Utils.toast(R.string.do_not_edit);
            return true;
        }
        return false;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the same name fallback each time the fragment starts, so a changed name shows;
        // the wallet text is not refreshed here.
        if (AuthManager.getInstance().getUser() != null) {
            String name = AuthManager.getInstance().getUser().getName();
            mTvUserName.setText(!TextUtils.isEmpty(name) ? name : AuthManager.getInstance().getUser().getLoginName());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void initmPopupWindowView() {
        // The two items start the camera or the gallery picker; the sheet can be cancelled or
        // dismissed by touching outside it.
        new ActionSheetDialog(mContext)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.take_photo), ActionSheetDialog.SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Camera();
                            }
                        })

                .addSheetItem(getResources().getString(R.string.choose_photo), ActionSheetDialog.SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                getPic();

                            }
                        })
                .show();
    }

    private void getPic() {
        // Single-image gallery pick, at most one, with no camera tile and no memory of earlier
        // picks. The chosen image is cropped to a 1:1 ratio at 200 by 200.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)
                // 是否多选
                .btnText(getString(R.string.confirm))
                // 确定按钮文字
                .btnTextColor(Color.WHITE)
                // 确定按钮文字颜色
                .statusBarColor(getResources().getColor(R.color.colorPrimary))
                .title(getString(R.string.image))
                // 标题

                .titleColor(Color.WHITE)
                // 标题文字颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                .allImagesText(getString(R.string.all_images))
                // ALL IMAGES显示文字
                .rememberSelected(false)
                // 是否记住上次选中记录
                .needCrop(true)
                // 裁剪功能需要调用ISListConfig 的 cropSize 方法
                .cropSize(1, 1, 200, 200)
                .needCamera(false)
                .maxNum(1)
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(getActivity(), config, 10005);
    }

    public void Camera() {

        // Uses the same square 200 by 200 crop as the gallery path, so both give avatars of the
        // same shape.
        ISCameraConfig config = new ISCameraConfig.Builder()
                .needCrop(true)
                // 配置裁剪尺寸, 比例为 宽 ：高
                .cropSize(1, 1, 200, 200)
                .build();

        ISNav.getInstance().toCameraActivity(getActivity(), config, 10006);
    }
}
