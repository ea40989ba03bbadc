/*
 * Runs the app's four-tab main screen and sends title-bar taps, EventBus events and presenter
 * callbacks to it. A FragmentTabHost draws the bottom tabs and a non-swiping ViewPager shows the
 * four fragments in mFragment. The listeners in setListeners keep the two in step, and pageSwitch
 * with setTitleBarView restyles the title and action icons for the current position. The static
 * currPosition holds that position and decides what each action button does. After setup it binds
 * the push token, counts unread notices and, one second later, fetches promotions and checks the
 * version, while presenter callbacks show dialogs, upload an avatar or prompt for account details.
 */
package com.norverio.air.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTabHost;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.response.GetFloatingActivityResponse;
import com.norverio.air.api.response.GetWindowsActivityResponse;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.event.ChangeAcOrStorePlantTabEvent;
import com.norverio.air.event.ChangeHomeEvent;
import com.norverio.air.event.StartActivityEvent;
import com.norverio.air.event.SwitchPageEvent;
import com.norverio.air.event.UploadPlantImageEvent;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.ActivityManager;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.model.CompleteTip;
import com.norverio.air.model.User;
import com.norverio.air.sp.GlobalSharedPreference;
import com.norverio.air.sp.MySp;
import com.norverio.air.ui.fragment.HomeMainFragment;
import com.norverio.air.ui.fragment.PlantChartFragment;
import com.norverio.air.ui.fragment.PlantMainInverterFragment;
import com.norverio.air.ui.fragment.UserMainFragment;
import com.norverio.air.ui.presenter.GetImagePicUrlPresent;
import com.norverio.air.ui.presenter.MainPresenter;
import com.norverio.air.ui.presenter.PartyPresenter;
import com.norverio.air.ui.presenter.SettingPresenter;
import com.norverio.air.ui.presenter.UploadImagePresenter;
import com.norverio.air.ui.view.IImageUrlsView;
import com.norverio.air.ui.view.ILoginOutView;
import com.norverio.air.ui.view.IMainView;
import com.norverio.air.ui.view.IPartyView;
import com.norverio.air.ui.view.IUploadImageView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.BindPhoneDialogFragment;
import com.norverio.air.widget.CircleImageView;
import com.norverio.air.widget.FloatDragView;
import com.norverio.air.widget.GoodAlertDialog;
import com.norverio.air.widget.PartyAlertDialog;
import com.norverio.air.widget.UnScrollableViewPager;
import com.norverio.connection.common.base.ConnectionSDK;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements five view interfaces so the main, image-URL, upload, party and logout presenters can
 * report back here; many of those callbacks have empty bodies, so this screen ignores those
 * results.
 */
public class MainActivity extends BaseActivity implements IMainView, IImageUrlsView, IUploadImageView, IPartyView, ILoginOutView {

    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabhost;
    @BindView(android.R.id.tabs)
    TabWidget tabs;
    @BindView(R.id.view_pager)
    UnScrollableViewPager viewPager;
    @BindView(R.id.main_activity)
    RelativeLayout main_activity;

    /**
     * Time in milliseconds of the last back press that showed the exit toast in exit(); it starts
     * at zero, so the first press always shows the toast.
     */
    private long mExitTime;

    @BindView(R.id.tv_title_exit)
    TextView tv_title_exit;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    //列表view
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.view_title_bar)
    RelativeLayout view_title_bar;

    /**
     * Static, so it outlives this instance and is shared by every MainActivity; onClick reads it
     * to choose each button's action, and loginOut resets it to 0 so the next session starts on
     * the first tab.
     */
    public static int currPosition = 0;

    /**
     * Titles, icons and fragments are parallel arrays indexed by tab position 0 to 3;
     * mTitles.length drives the tab loop and mFragment.length the adapter count, so all three must
     * keep the same length.
     */
    private int[] mTitles = {R.string.air_main_home, R.string.air_plant_detail_tv_chart, R.string.air_inverter, R.string.air_main_tab_user};
    private int[] mImages = {R.drawable.air_ic_tab_home, R.drawable.air_ic_tab_plant_chart, R.drawable.air_ic_tab_plant_inverter, R.drawable.air_ic_tab_user_edit};
    private Fragment[] mFragment = new Fragment[4];

    private MainPresenter mainPresenter;

    /**
     * Title for position 0, set by ChangeAcOrStorePlantTabEvent; pageSwitch(0) and changeListIcon
     * fall back to it, so returning to the first tab restores the last sub-tab title.
     */
    private String acTitle = "";
    /**
     * Last forced flag from the account-info request, false after a failure; the forced phone
     * dialog passes it back into checkAccountInfo when the bind dialog closes.
     */
    private boolean IsForceCompleteAccountInfoFlag = false;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_main;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy; the @Subscribe handlers below receive
        // events only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The connection SDK and global data are prepared here, before any presenter is created
        // below.
        ConnectionSDK.getInstance().initUserData(ApiConstants.getBaseUrl(), "oem4SolarProfit");
        GlobalDataManager.getInstance().init();
        mainPresenter = new MainPresenter(this);
        AppContextC.isLoginOut = false;
        // The ViewPager shows these instances through FragmentAdapter, and the event handlers cast
        // and call them; the tab host receives only their classes, so it builds its own separate
        // instances inside tabcontent.
        mFragment[0] = new HomeMainFragment();
        mFragment[1] = new PlantChartFragment();
        mFragment[2] = new PlantMainInverterFragment();
        mFragment[3] = new UserMainFragment();
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.air_news);
        ivAction2.setImageResource(R.drawable.air_lb);//右边第二个
        ivAction3.setImageResource(R.drawable.air_increase);//右边第三个
        ivAction2.setVisibility(View.VISIBLE);
        ivAction3.setVisibility(View.VISIBLE);
        // setup must run before addTab; passing a null divider removes the lines between tab
        // indicators.
        tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabhost.getTabWidget().setDividerDrawable(null);
        for (int i = 0; i < mTitles.length; i++) {
            // Each tab's tag is its localized title, and its indicator is the view from
            // getTabView, whose tv_tab label pageSwitch recolors later.
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(getString(mTitles[i])).setIndicator(getTabView(i));
            tabhost.addTab(tabSpec, mFragment[i].getClass(), null);
        }
        viewPager.setScanScroll(false);
        viewPager.setAdapter(new FragmentAdapter());
        // With four pages, an offscreen limit of 4 keeps every page attached, so switching tabs
        // does not destroy fragment views.
        viewPager.setOffscreenPageLimit(4);
        //设置viewPager页面并断开滑动事件
        getImagePicUrlPresent = new GetImagePicUrlPresent(this);
        // Asks for fine location on API 23 and above; the answer comes back in
        // onRequestPermissionsResult under REQUEST_CODE_ASK_PERMISSIONS.
        getLocationPermission();
        User user = AuthManager.getInstance().getUser();
        // Only a logged-in user has a uid to bind the device token to; userUid is kept in a field
        // because bindingDeviceTokenField reuses it for retries.
        if (user != null) {
            userUid = user.getUserUid();
            token = user.getToken();
            // 上传设备认证信息到服务器
            getImagePicUrlPresent.bindingDeviceToken(userUid, AppContextC.deviceToken,"android");
        }
        // The result arrives in getNotReadNoticeCountSuccess, which switches the message icon when
        // unread notices exist.
        getImagePicUrlPresent.getNotReadNoticeCount();

        // The promotion requests and version check run one second later on the app handler, after
        // initViews has returned; their results come back through the getWindowsActivity and
        // getFloatingActivity callbacks.
        AppContextC.getMy().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PartyPresenter partyPresenter = new PartyPresenter(MainActivity.this);
                partyPresenter.getWindowsActivity();
                partyPresenter.getFloatingActivity();
                GlobalDataManager.getInstance().getAppVersion(MainActivity.this,0);
            }
        }, 1000);
        // pageSwitch(0) styles the title and tab labels directly instead of relying on a
        // page-change callback for the first page.
        viewPager.setCurrentItem(0);
        pageSwitch(0);
        isNormal = true;
    }

    /**
     * Builds one tab indicator from mImages and mTitles at the same index; pageSwitch later finds
     * its tv_tab label to set the selected color.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.air_view_tab_item, null);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.iv_tab);
        TextView tabTitle = (TextView) view.findViewById(R.id.tv_tab);
        tabIcon.setImageResource(mImages[position]);
        tabTitle.setText(mTitles[position]);
        return view;
    }

    /**
     * Lets other screens jump to a tab. It updates currPosition, moves the tab host (whose
     * listener moves the pager) and restyles the title and title bar, the same steps
     * onPageSelected takes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwichPageEvent(SwitchPageEvent event) {
        currPosition = event.getPosition();
        tabhost.setCurrentTab(currPosition);
        pageSwitch(currPosition);
        setTitleBarView(currPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeHomeEvent(ChangeHomeEvent event) {
        // The title is cleared, then the pager's home instance is shown and refreshed with false;
        // a plant-image upload calls refReshData with true instead.
        tvTitle.setText("");
        ((HomeMainFragment) mFragment[0]).show();
        ((HomeMainFragment) mFragment[0]).refReshData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAcOrStorePlantTabEvent(ChangeAcOrStorePlantTabEvent event) {
        // Sub-tab indexes 0 to 4 each map to a title that is also stored in acTitle for
        // pageSwitch(0) and changeListIcon; any other index, such as -1 or 5, clears both.
        int tabNum = event.getIndex();
        switch (tabNum) {
            case 0:
                tvTitle.setText(R.string.air_opera_plant_info);
                acTitle = getString(R.string.air_opera_plant_info);
                break;
            case 1:
                tvTitle.setText(R.string.air_day);
                acTitle = getString(R.string.air_day);
                break;
            case 2:
                tvTitle.setText(R.string.air_month);
                acTitle = getString(R.string.air_month);
                break;
            case 3:
                tvTitle.setText(R.string.air_year);
                acTitle = getString(R.string.air_year);
                break;
            case 4:
                tvTitle.setText(R.string.air_total);
                acTitle = getString(R.string.air_total);
                break;
            default:
                tvTitle.setText("");
                acTitle = "";
                break;
        }
    }

    /**
     * Reloads the home fragment after a plant is added; the cast relies on slot 0 holding
     * HomeMainFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPlantEvent(AddPlantEvent event) {
        ((HomeMainFragment) mFragment[0]).newRefreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadPlantImageEvent(UploadPlantImageEvent event) {
        ((HomeMainFragment) mFragment[0]).refReshData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartActivity(StartActivityEvent event) {
        // Action 0 is accepted and ignored. Action 1 starts MainActivity again and sets
        // switchPersonal, which onResume consumes with setCurrentItem(4); ViewPager clamps an
        // index past the end to the last page, 3.
        if (event.getAction() == 0) {

        } else if (event.getAction() == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
            switchPersonal = true;
        }
    }

    /**
     * Links the tab host and the pager both ways: a tab tap moves the pager without animation, and
     * a page change moves the tab and restyles the screen. The loop stops because TabHost and
     * ViewPager both ignore a request for the index they already show.
     */
    @Override
    public void setListeners() {
        //页面下面tab切换事件
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                int position = tabhost.getCurrentTab();
                // false skips the scroll animation, so a tab tap shows its page at once.
                viewPager.setCurrentItem(position, false);
            }
        });
        //viewPager切换事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // The back key and SwitchPageEvent both move the tab host, so a real page change
                // ends here with the same title and title-bar state.
                tabhost.setCurrentTab(position);
                pageSwitch(position);
                currPosition = position;
                setTitleBarView(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    /**
     * 设置title_bar的样式
     *
     * @param position
     */
    private void setTitleBarView(int position) {
        // Position 0 shows the bar with all three icons, picks the news icon by hasNotice and
        // refreshes the home fragment; 1 and 2 hide the bar; 3 shows the bar with only action 2.
        // Any exception, such as a failed cast, is logged and the remaining steps are skipped.
        try {
            // Action 2 starts visible only on the first tab; branches 2 and 3 turn it back on with
            // their own icon.
            ivAction2.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            if (position == 0) {
                view_title_bar.setVisibility(View.VISIBLE);
                ivAction3.setImageResource(R.drawable.air_increase);//右边第三个
                ivAction2.setImageResource(R.drawable.air_lb);//右边第二个
                // hasNotice comes from getNotReadNoticeCountSuccess, so the unread icon comes back
                // when the user returns to the first tab.
                if (hasNotice) {
                    ivAction1.setImageResource(R.drawable.air_news_has);
                } else {
                    ivAction1.setImageResource(R.drawable.air_news);
                }
                ivAction1.setVisibility(View.VISIBLE);
                ivAction3.setVisibility(View.VISIBLE);
                ((HomeMainFragment) mFragment[0]).refReshData(false);
            } else if (position == 1) {
                view_title_bar.setVisibility(View.GONE);
                ivAction1.setVisibility(View.INVISIBLE);
                ivAction2.setVisibility(View.INVISIBLE);
                ivAction3.setVisibility(View.INVISIBLE);
            } else if (position == 2) {
                // Action 2 gets the alarm icon even though the bar is gone; onClick sends action 2
                // on position 2 to the alarm screen.
                view_title_bar.setVisibility(View.GONE);
                ivAction2.setVisibility(View.VISIBLE);
                ivAction2.setImageResource(R.drawable.air_alarm_icon);//右边第二个
                ivAction1.setVisibility(View.INVISIBLE);
                ivAction3.setVisibility(View.INVISIBLE);
            } else if (position == 3) {
                view_title_bar.setVisibility(View.VISIBLE);
                ivAction1.setImageResource(R.drawable.air_ic_exit);
                ivAction1.setVisibility(View.INVISIBLE);
                ivAction3.setVisibility(View.INVISIBLE);
                ivAction2.setImageResource(R.drawable.air_exit);
                ivAction2.setVisibility(View.VISIBLE);
            } else {
                ivAction1.setImageResource(R.drawable.air_ic_exit);
                view_title_bar.setVisibility(View.VISIBLE);
                ivAction2.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    private void pageSwitch(int position) {
        // The title comes from acTitle for 0, is empty for 3 and is the tab's own string
        // otherwise. For example, position 2 shows mTitles[2] and colors only the third tab label
        // with colorAccent.
        if (position == 0) {
            tvTitle.setText(acTitle);
        } else if (position == 3) {
            tvTitle.setText("");
        } else {
            tvTitle.setText(mTitles[position]);
        }
        // Every label is recolored, the selected one in accent and the rest in the unselected
        // color; this depends on each indicator holding the tv_tab view from getTabView.
        for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
            TextView textView = (TextView) tabhost.getTabWidget().getChildAt(i).findViewById(R.id.tv_tab);
            if (i == position) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_tab_unselect));
            }
        }
    }

    private void getLocationPermission() {
        // Below API 23 permissions are granted at install time, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            Log.d("", "==>>hasWriteContactsPermission:" + hasWriteContactsPermission);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
        }
    }

    /**
     * What each action button does depends on currPosition. Action 1 opens messages on 0,
     * registers a plant on 1 and otherwise logs out straight to login. Action 2 shows the home
     * list on 0, opens alarms on 2 and asks to log out on 3. Action 3 always starts plant
     * registration.
     */
    @OnClick({R.id.iv_action_2, R.id.iv_action_1, R.id.iv_action_3})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_action_1:
                if (currPosition == 0) {
                    // In demo mode demoCheck shows a toast and returns true, which ends the tap
                    // here.
                    if (demoCheck()) return;
                    intent = new Intent(this, HomeMessageActivity.class);
                    startActivity(intent);
                } else if (currPosition == 1) {
                    if (demoCheck()) return;
                    RegisterPlantActivity.launch(this ,1);
                } else {
                    exitToLogin();
                }
                break;
            case R.id.iv_action_2:
                if (currPosition == 0) {
                    ((HomeMainFragment) mFragment[0]).show();
                } else if (currPosition == 2) {
                    if (demoCheck()) return;
                    User user = AuthManager.getInstance().getUser();
                    // With no plants the tap does nothing and the alarm screen is not opened.
                    if (user.getPlantBean() == null || user.getPlantBean().isEmpty()) {
                        return;
                    }
                    PlantAlarmActivity.launch(this);//告警
                } else if (currPosition == 3) {
                    performLoginOut();
                }
                break;
            case R.id.iv_action_3:
                if (demoCheck()) return;
                RegisterPlantActivity.launch(this ,1);//点击添加按钮
                break;
        }

    }

    //fragment给activity传值,切换title右边#2的icon
    public void changeListIcon(@DrawableRes int id, String title) {
        ivAction2.setImageResource(id);
        // A null or empty title falls back to acTitle; the catch only covers a failure of that
        // fallback and then clears the title.
        if (title != null && !title.isEmpty()) {
            tvTitle.setText(title);
        } else {
            try {
                tvTitle.setText(acTitle);
            } catch (Exception e) {
                tvTitle.setText("");
            }
        }
    }

    /**
     * Logs out through MainPresenter, opens the login screen and finishes, without the
     * confirmation dialog that performLoginOut shows.
     */
    private void exitToLogin() {
        mainPresenter.logout();
        LoginActivity.launch(this);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled, so holding the key does not repeat it.
        // Off the first tab it returns to tab 0; on the first tab it asks to log out. Both cases
        // return true, so the default back handling does not run for them.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {// 判断是否按返回键
            if (viewPager.getCurrentItem() != 0) {
                // Moving the tab host also moves the pager through onTabChanged; pageSwitch(0)
                // then sets the title and tab colors directly.
                tabhost.setCurrentTab(0);
                pageSwitch(0);
            } else {
                // 退出登录
                performLoginOut();
            }
            return true;
        } else if (KeyEvent.KEYCODE_HOME == keyCode) {
            // Records a home-key press; onStart clears the flag on every start.
            isHomeBtn = true;//设置为true
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On the first tab, a press more than 2000 ms after the last toast shows the toast and
     * restarts the window, and a press inside it finishes and ends the process. For example,
     * presses at 10000 and 11500 ms exit, while presses at 10000 and 12500 ms show the toast
     * twice. Off the first tab it only returns to page 0. The dialogs' key listeners call it on
     * key up.
     */
    public void exit() {
        if (viewPager.getCurrentItem() == 0) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Utils.toastShort(R.string.air_exit_app);
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
        } else {
            viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * isHomeBtn is set by the home key and cleared in onStart; switchPersonal carries a tab switch
     * from onStartActivity to onResume; isNormal is set once initViews finishes.
     */
    boolean isHomeBtn;
    boolean switchPersonal;
    boolean isNormal;

    @Override
    public void onStart() {
        super.onStart();
        isHomeBtn = false; //设置为false
    }

    @Override
    public void onResume() {
        super.onResume();
        if (switchPersonal) {
            // Cleared before switching, so only the first resume after the event changes the page.
            switchPersonal = false;
            viewPager.setCurrentItem(4);
        }
    }

    @Override
    public void CompleteInformation(boolean verifyIsCompleteInformation, CompleteTip completeTip) {

    }

    /**
     * 校验内容根据类型分为 美国 和 中国  （美国：email）    （中国：phone）
     */
    private void checkAccountInfo(boolean isForce) {
        // Prompts the user to bind the contact detail their region needs. In China with isForce,
        // the dialog has only an OK button, and closing the bind dialog runs this check again.
        // Otherwise a three-button prompt is shown, limited by a per-user date kept in
        // GlobalSharedPreference. A ParseException from that date ends the check with no dialog.
        try {
            //授权管理 异常
            if (AuthManager.getInstance().getUser() == null) {
                return;
            }

            //是否已绑定邮箱
            boolean isEmail = "1".equals(AuthManager.getInstance().getUser().getIfEmail());
            //是否已绑定电话号码
            boolean isPhone = "1".equals(AuthManager.getInstance().getUser().getIfPhone());

            String prompt = getString(R.string.air_warm_prompt);

            String msg = getString(R.string.air_mainactivity_dialog_complete_account_info_msg);
            String ok = getString(R.string.air_complete);

            // The dialogs run only when the region's flag is not "1": the phone flag when isChina
            // is set, the email flag otherwise.
            if (ApiConstants.isChina ? !isPhone : !isEmail) {

                // The forced form applies only in China; outside China isForce makes no difference
                // and the date-limited prompt below is used.
                if (ApiConstants.isChina && isForce) {

                    CommonAlertDialog.newInstance().showDialog(MainActivity.this, prompt, msg, ok, new CommonAlertDialog.OkClickListener() {
                        public void onClick(Dialog dialog, View v) {
                            if (ApiConstants.isChina) {
                                //编辑手机号码
                                final BindPhoneDialogFragment rectifyPhoneDialogFragment = new BindPhoneDialogFragment();
                                FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
                                rectifyPhoneDialogFragment.show(mFragTransaction, "RectifyPhoneDialogFragment");
                                rectifyPhoneDialogFragment.setOnDismissListener(new BindPhoneDialogFragment.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Removing the fragment and checking again with
                                        // IsForceCompleteAccountInfoFlag brings the forced prompt
                                        // back after each dismissal while the phone flag is still
                                        // not "1".
                                        mFragTransaction.remove(rectifyPhoneDialogFragment);
                                        checkAccountInfo(MainActivity.this.IsForceCompleteAccountInfoFlag);
                                    }
                                });
                            } else {
                                UserEditEmailActivity.launch(MainActivity.this);
                            }
                        }
                    }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Back and search are always consumed here, so they cannot close this
                            // dialog; back also runs exit() on key up, so two presses within 2000
                            // ms on the first tab end the app.
                            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                                if (event.getAction() == KeyEvent.ACTION_UP) {
                                    exit();
                                }
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                }else{
                    // The stored value is a day in yyyy.MM.dd form, and parsing it gives midnight
                    // of that day; the prompt shows once that midnight is before the current time.
                    SimpleDateFormat ft = new SimpleDateFormat("yyyy.MM.dd");
                    GlobalSharedPreference sp = new GlobalSharedPreference();
                    Date date = ft.parse(sp.getCheckAccountInfoLastTime(AuthManager.getInstance().getUser().getUserId()));
                    // 判断缓存中N天的日期是否在当前日期之前（可以用来显示N天弹一次弹窗）
                    boolean isTime = date.before(new Date());
                    // Example: tapping Cancel at any hour stores tomorrow's day, so the prompt
                    // stays hidden for the rest of today and returns from midnight. The third
                    // button stores today plus 10000 days, about 27 years.
                    if (isTime) {
                        String cancel = getResources().getString(R.string.air_cancel);
                        String noFourthTime = getString(R.string.air_dont_show_again);

                        CommonAlertDialog.newInstance().showDialogVertical(MainActivity.this, prompt, msg, ok, cancel, noFourthTime, new CommonAlertDialog.OkClickListener() {
                                    public void onClick(Dialog dialog, View v) {
                                        if (ApiConstants.isChina) {
                                            //编辑手机号码
                                            final BindPhoneDialogFragment rectifyPhoneDialogFragment = new BindPhoneDialogFragment();
                                            FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
                                            rectifyPhoneDialogFragment.show(mFragTransaction, "RectifyPhoneDialogFragment");
                                            rectifyPhoneDialogFragment.setOnDismissListener(new BindPhoneDialogFragment.OnDismissListener() {
                                                @Override
                                                public void onDismiss() {
                                                    mFragTransaction.remove(rectifyPhoneDialogFragment);
                                                }
                                            });
                                        } else {
                                            UserEditEmailActivity.launch(MainActivity.this);
                                        }
                                    }
                                },
                                new CommonAlertDialog.NoClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View v) {
                                        // Cancel stores tomorrow for this user id and then closes
                                        // the dialog.
                                        Date nowDate = new Date();
                                        Calendar calendar = new GregorianCalendar();
                                        calendar.setTime(nowDate);
                                        //把日期往后增加一 整数  往后推移N天
                                        calendar.add(Calendar.DATE, 1);
                                        Date date = calendar.getTime();
                                        String afterDate = ft.format(date);
                                        sp.setCheckAccountInfoLastTime(AuthManager.getInstance().getUser().getUserId(), afterDate);
                                        CommonAlertDialog.newInstance().cancelDialog((AlertDialog) dialog);
                                    }
                                },
                                new CommonAlertDialog.NoneClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View v) {
                                        // The third button pushes the next prompt 10000 days ahead
                                        // for this user id.
                                        Date nowDate = new Date();
                                        Calendar calendar = new GregorianCalendar();
                                        calendar.setTime(nowDate);
                                        //把日期往后增加一 整数  往后推移N天
                                        calendar.add(Calendar.DATE, 10000);
                                        Date date = calendar.getTime();
                                        String afterDate = ft.format(date);
                                        sp.setCheckAccountInfoLastTime(AuthManager.getInstance().getUser().getUserId(), afterDate);
                                    }
                                }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                                    if (event.getAction() == KeyEvent.ACTION_UP) {
                                        exit();
                                    }
                                    // This branch runs only when isChina and isForce are not both
                                    // true, so the listener returns false here and the dialog
                                    // handles back itself after exit() has run on key up.
                                    return ApiConstants.isChina && isForce;
                                } else {
                                    return false;
                                }
                            }
                        });

                    }
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getIsForceCompleteAccountInfoSuccess(boolean isForce) {
        // No account prompt appears in demo mode; a successful request keeps the server's forced
        // flag for later dismiss-and-recheck rounds.
        if (Utils.isDemo()) {
            return;
        }
        IsForceCompleteAccountInfoFlag = isForce;
        checkAccountInfo(isForce);
    }

    @Override
    public void getIsForceCompleteAccountInfoFail(String errorMsg) {
        if (Utils.isDemo()) {
            return;
        }
        // A failed request is treated as not forced, so the user still gets the date-limited
        // prompt if the flag is not "1".
        IsForceCompleteAccountInfoFlag = false;
        checkAccountInfo(false);
    }


    @Override
    public void onDestroy() {
        // Unregisters events, dismisses any promotion dialog and swallows errors from that call,
        // then ends the whole process with System.exit(0) unless loginOut set
        // AppContextC.isLoginOut first.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            if (partyAlertDialog != null)
                partyAlertDialog.dismiss();
        } catch (Exception e) {
        }
        if (!AppContextC.isLoginOut) {
            System.exit(0);
            Log.d("onDestroy==>>", "System.exit");
        }
    }

    /**
     * Request code for the location permission, compared in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 123 shows a toast when location is denied; 10004 starts GlobalDataManager's
        // download whatever the grant result; other codes go to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Utils.toastShort(R.string.air_map_permission);
                }
                break;
            case 10004:
                GlobalDataManager.getInstance().dowload();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 绑定deviceToken
     */
    private GetImagePicUrlPresent getImagePicUrlPresent;
    /**
     * userUid and token are copied from the logged-in user in initViews; sendNum counts failed
     * token bindings.
     */
    String userUid;
    String token;
    private int sendNum;

    @Override
    public void bindingDeviceToken(String code) {
        // A result code of "0" sets sendNum to 3, the retry limit, so a later failure callback
        // will not retry.
        if (code.equals("0")) {
            sendNum = 3;
        }
    }

    @Override
    public void bindingDeviceTokenField(Throwable e) {
        // Retries one second later while fewer than three failures have occurred: failures 1 and 2
        // each schedule another call and failure 3 stops, so there are at most three attempts in
        // all.
        sendNum++;
        if (sendNum < 3) {
            AppContextC.getMy().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getImagePicUrlPresent.bindingDeviceToken(userUid, AppContextC.deviceToken,"android");
                }
            }, 1000);
        }
    }

    private boolean hasNotice;

    @Override
    public void getNotReadNoticeCountStart() {

    }

    @Override
    public void getNotReadNoticeCountSuccess(Boolean hasUnread) {
        // The flag is kept for setTitleBarView, and the icon changes now only if the first tab is
        // showing; a false result leaves the icon until setTitleBarView next runs for position 0.
        hasNotice = hasUnread;
        if (hasNotice & currPosition == 0) {
            ivAction1.setImageResource(R.drawable.air_news_has);
        }
    }

    @Override
    public void getNotReadNoticeCountField(Throwable e) {

    }

    /**
     * These IImageUrlsView callbacks have empty bodies; this screen uses only the token binding
     * and unread-count results.
     */
    @Override
    public void getSplashUrlsSuccess(List<String> list, boolean localExist) {

    }

    @Override
    public void getDealerADUrlsSuccess(List<String> list) {

    }

    @Override
    public void getLoginUrlsSuccess(List<String> list) {

    }

    @Override
    public void getUrlsListStart() {

    }

    @Override
    public void getUrlsListFailed(Throwable e) {

    }

    /**
     * 防止点击编辑
     */
    private boolean demoCheck() {
        // Returns true after a toast when the app runs in demo mode; callers return at once, so
        // the editing screens are not opened.
        if (Utils.isDemo()) {
            Utils.toast(R.string.air_do_not_edit);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Created on first use in onActivityResult; file holds the last picked image so
     * updateHeadImgSuccess can show it and store its path.
     */
    private UIHelper uiHelper;
    private File file;
    private UploadImagePresenter uploadImagePresenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request 10005 returns a list of paths and only the first is used. 10006 returns a
            // single path. Any failure in either case, such as an empty list, shows a failure
            // toast.
            if (requestCode == 10005 && resultCode == RESULT_OK && data != null) {
                // Both helpers are created on first use; updateHeadImgStart and the result
                // callbacks call uiHelper, so it must exist before updateHeadImg runs.
                if (uiHelper == null) {
                    uiHelper = UIHelper.attachToActivity(this);
                }
                if (uploadImagePresenter == null) {
                    uploadImagePresenter = new UploadImagePresenter(this);
                }
                ArrayList<String> result = data.getStringArrayListExtra("result");
                String imgPath = result.get(0);
                // The server receives a data URI: the image prefix followed by the Base64 text of
                // the bitmap bytes.
                String picture = "data:image/jpeg;base64," + getString(imgPath);
                uploadImagePresenter.updateHeadImg(picture);
            } else if (requestCode == 10006 && resultCode == RESULT_OK && data != null) {
                if (uiHelper == null) {
                    uiHelper = UIHelper.attachToActivity(this);
                }
                if (uploadImagePresenter == null) {
                    uploadImagePresenter = new UploadImagePresenter(this);
                }
                String imgPath = data.getStringExtra("result");
                String picture = "data:image/jpeg;base64," + getString(imgPath);
                uploadImagePresenter.updateHeadImg(picture);
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
            Utils.toast(R.string.air_failed);
        }
    }

    /**
     * Overloads Activity.getString(int) by parameter type. It records the path in file first, then
     * decodes the image to a bitmap, turns it into bytes and Base64-encodes them with DEFAULT
     * flags, which insert line breaks every 76 characters.
     */
    private String getString(String imgPath) throws Exception {
        file = new File(imgPath);
        return Base64.encodeToString(Utils.Bitmap2Bytes(BitmapFactory.decodeFile(imgPath)), Base64.DEFAULT);
    }

    @Override
    public void updateHeadImgStart() {
        // Shows the progress overlay while the upload runs; either result callback hides it.
        uiHelper.showDarkProgress();
    }

    @Override
    public void updateHeadImgFailed() {
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.air_failed);
    }

    @Override
    public void updateHeadImgSuccess() {
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.air_success);
        // Finds the avatar view inside the pager's fragments, loads the uploaded file into it with
        // the default avatar as the error image, then stores the local path as the user's head
        // image.
        CircleImageView iv_user_photo = (CircleImageView) findViewById(R.id.view_pager).findViewById(R.id.iv_user_photo);
        Glide.with(this).load(file)
                .error(R.drawable.air_personal_photo)
                .into(iv_user_photo);
        AuthManager.getInstance().getUser().setHeadImg(file.getAbsolutePath());
    }

    /*活动*/
    private PartyAlertDialog partyAlertDialog;
    /**
     * First slide of the floating promotion, kept so the float view's click handler can read its
     * jump settings.
     */
    private GetFloatingActivityResponse.DataBean.SlidesBean slidesBean;

    @Override
    public void getWindowsActivityStarted() {

    }

    @Override
    public void getWindowsActivitySuccess(GetWindowsActivityResponse response) {
        try {
            // Rule 0 shows the popup every time. Any other rule shows it at most once a day using
            // the date string in MySp: an empty value, or one that is not today, shows it and
            // stores today. Any exception, such as a null link, goes to getWindowsActivityFailed,
            // which does nothing.
            int windowRule = response.getWindowRule();//跳转规则：0 为无限制
            if (windowRule == 0) {
                updateDialog(response.getPicturesLinking());
            } else {
                if ("".equals(MySp.getPartyTimeStr(""))
                        || !Utils.IsToday(MySp.getPartyTimeStr(""))) {
                    updateDialog(response.getPicturesLinking());
                    MySp.putPartyTimeStr(Utils.getNowDateShort());
                }
            }
        } catch (Exception e) {
            getWindowsActivityFailed();
        }

    }

    @Override
    public void getWindowsActivityFailed() {

    }

    private void updateDialog(String picturesLinking) throws Exception {
        // An empty link shows nothing; the dialog is kept in partyAlertDialog so onDestroy can
        // dismiss it.
        if (picturesLinking.isEmpty()) return;
        partyAlertDialog = new PartyAlertDialog(this, picturesLinking);
        partyAlertDialog.builder().setCancelable(true);
    }

    @Override
    public void getFloatingActivityStarted() {

    }

    @Override
    public void getFloatingActivitySuccess(GetFloatingActivityResponse response) {
        try {
            // Only the first slide is used; an empty list throws here and the catch reports
            // failure. The image is downloaded off the main thread before the float view is added.
            slidesBean = response.getData().getSlides().get(0);
            if (slidesBean!=null&& !slidesBean.getPictureUrl().isEmpty())
            new DownloadImageTask().execute(slidesBean.getPictureUrl());
        } catch (Exception e) {
            getFloatingActivityFailed();
        }
    }

    /**
     * 下载平台规则配置图片
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {

        /**
         * AsyncTask runs this on a worker thread and fetches only the first URL passed to execute.
         */
        @Override
        public Drawable doInBackground(String... imageUrl) {
            return Utils.loadImageFromNetwork(imageUrl[0]);
        }

        @Override
        public void onPostExecute(Drawable result) {
            // Runs on the main thread: a null download adds nothing; otherwise a draggable float
            // view is added to the root layout with the click handler below.
            if (result == null) return;
            FloatDragView.addFloatDragView(MainActivity.this, main_activity, result, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only slides with isSkip 1 react. Type 0 names an in-app page, compared
                        // ignoring case. Here feedback opens a web form, setting opens settings
                        // and person switches to tab 3 as SwitchPageEvent does, while the other
                        // matched names do nothing. Type 1 opens the slide URL unless it is null
                        // or empty.
                        if (slidesBean.getIsSkip() == 1) {
                            if (slidesBean.getSkipType() == 0) {//跳转类型：0 为应用内页面
                                if ("IOT".equals(slidesBean.getSkipPage().toUpperCase())) {
                                } else if ("order".equals(slidesBean.getSkipPage().toLowerCase())) {
                                } else if ("operation".equals(slidesBean.getSkipPage().toLowerCase())
                                        || "operationlib".equals(slidesBean.getSkipPage().toLowerCase())) {
                                } else if ("feedback".equals(slidesBean.getSkipPage().toLowerCase())) {
                                    String token = AuthManager.getInstance().getUser().getToken();
                                    String userUid = AuthManager.getInstance().getUser().getUserUid();
                                    String appVersionName = Utils.getPackageVersionName();
                                    // The form URL carries the user's token, the uid as passKey, a
                                    // fixed English language and the app version as query
                                    // parameters.
                                    String url = ApiConstants.getBaseUrl() + "suggestion/suggestionForm"
                                            + "?token=" + token
                                            + "&passKey=" + userUid
                                            + "&lang=en"
                                            + "&appVersion=" + appVersionName
                                            + "&appProjectName=op4c";
                                    WebViewFullSreenActivity.launch(mContext, url);
                                } else if ("setting".equals(slidesBean.getSkipPage().toLowerCase())) {
                                    SettingActivity.launch(mContext);
                                } else if ("person".equals(slidesBean.getSkipPage().toLowerCase())) {
                                    currPosition = 3;
                                    tabhost.setCurrentTab(currPosition);
                                    pageSwitch(currPosition);
                                    setTitleBarView(currPosition);
                                } else if ("coupon".equals(slidesBean.getSkipPage().toLowerCase())) {
                                } else if ("warranty".equals(slidesBean.getSkipPage().toLowerCase())) {
                                }
                            } else if (slidesBean.getSkipType() == 1) {//外部链接
                                if (slidesBean.getSkipUrl() == null || TextUtils.isEmpty(slidesBean.getSkipUrl()))
                                    return;
                                PartyWebViewActivity.launch(MainActivity.this, slidesBean.getSkipUrl());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void getFloatingActivityFailed() {

    }

    @Override
    public void iotPushMessageSuccess(boolean isPop, JsonObject response) {
        // Nothing happens unless isPop is true. The JSON must hold popType, title, content, ship,
        // close and id as strings, and a missing one throws before any dialog shows. popType "1"
        // makes the dialog forced.
        if (!isPop) return;
        String popType = response.get("popType").getAsString();
        String title = null;
        String content = null;
        String ship = null;
        String close = null;
        boolean isPopIntent = popType.equals("1");//是否强制弹出（0 否，1 是）
        title = response.get("title").getAsString();
        content = response.get("content").getAsString();
        ship = response.get("ship").getAsString();
        close = response.get("close").getAsString();
        String id = response.get("id").getAsString();
        showNetworkCardTips(id, title, content, ship, close, isPopIntent);
    }

    /**
     * ship and close label the two buttons. OK has an empty handler, and the second button closes
     * the dialog only when it is not forced. Back or search run exit() on key up and are consumed
     * only for a forced dialog.
     */
    public void showNetworkCardTips(String id, String title, String content, String ship, String close, boolean isPopIntent) {
        CommonAlertDialog.newInstance().showDialog(this, title,
                content, ship, close, new CommonAlertDialog.OkClickListener() {
                    public void onClick(Dialog dialog, View v) {
                    }
                }, new CommonAlertDialog.NoClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        if (!isPopIntent) {
                            CommonAlertDialog.newInstance().cancelDialog((AlertDialog) dialog);
                        }
                    }
                }, !isPopIntent).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        exit();
                    }
                    return isPopIntent;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void isCompleteInformationError(Throwable e) {

    }

    /**
     * Created on the first logout confirmation and reused afterwards.
     */
    private SettingPresenter settingPresenter;
    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public void showGetError(Throwable e) {

    }

    @Override
    public void loginOutStarted() {

    }

    @Override
    public void loginOutSuccess(Boolean isSuccess) {
        // A false result is handled like a failed request, with the logout-failed toast.
        if (isSuccess) {
            loginOut();
        } else {
            loginOutFailed();
        }
    }

    @Override
    public void loginOutFailed() {
        Utils.toast(R.string.air_logout_failed);
    }

    @Override
    public void iotPushMessageFail(String errorMsg) {

    }

    @Override
    public void iotPushMessageError(Throwable e) {

    }

    @Override
    public void isCompleteInformationFail(String msg) {

    }

    /**
     * Builds a confirmation dialog that touching outside does not close. Confirming creates the
     * SettingPresenter on first use and calls its loginOut; loginOutSuccess then turns a true
     * result into loginOut() here.
     */
    private void performLoginOut() {
        final GoodAlertDialog dialog = new GoodAlertDialog(this).builder();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMsg(R.string.air_exit_current_account);// 退出当前账号
        dialog.setPositiveButton(R.string.air_confirm, view -> {
            if (settingPresenter == null) {
                settingPresenter = new SettingPresenter(this);
            }
            settingPresenter.loginOut();
        });
        dialog.setNegativeButton(R.string.air_cancel, view -> {

        });
        dialog.show();
    }

    private void loginOut() {
        // isLoginOut is set first so onDestroy does not end the process, and the static
        // currPosition is reset for the next session. The login screen starts before the activity
        // stack is finished.
        AppContextC.isLoginOut = true;
        currPosition = 0;
        Utils.setLoginType(0);//固定
        startActivity(new Intent(this, LoginActivity.class));
        AuthManager.getInstance().logout();
        ActivityManager.getInstance().finishAllActivity();
        finish();
    }

    /**
     * Serves the instances created in initViews, so casts of mFragment[0] elsewhere act on the
     * page this pager shows; the count follows mFragment.length, which is 4.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // position ranges from 0 to 3, bounded by getCount.
            return mFragment[position];
        }

        @Override
        public int getCount() {
            return mFragment.length;
        }

    }
}
