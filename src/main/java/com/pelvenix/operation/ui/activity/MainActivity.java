/*
 * Runs the app's main screen, which has three fragment pages in a ViewPager. A FragmentTabHost's
 * tab widget serves as the bottom bar, and a title bar changes its action icon for each page.
 * initViews does the setup: it creates the presenters, builds the tabs and pages, asks for
 * location, and starts device-token binding and an unread-alarm query. Each onResume refreshes
 * unread notices and, one second later, requests window-activity, floating-image and
 * renewal-reminder data, which come back through the I*View callbacks. EventBus subscribers switch
 * pages from elsewhere, and the static currPosition records the selected page. Logout must set
 * AppContextB.isLoginOut before finishing, or onDestroy ends the process.
 */
package com.pelvenix.operation.ui.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Location;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetCheckUserIfRemindIotRenewResponse;
import com.pelvenix.operation.api.response.GetFloatingActivityResponse;
import com.pelvenix.operation.api.response.GetPhoneOrEmailResponse;
import com.pelvenix.operation.api.response.GetWindowsActivityResponse;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.event.CustomEvent;
import com.pelvenix.operation.event.StartActivityEvent;
import com.pelvenix.operation.event.SwichPageEvent;
import com.pelvenix.operation.event.SwitchPageEvent;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.ActivityManager;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.sp.GlobalSharedPreference;
import com.pelvenix.operation.sp.MySp;
import com.pelvenix.operation.ui.fragment.HomeFragment;
import com.pelvenix.operation.ui.fragment.PlantAlarmFragment;
import com.pelvenix.operation.ui.fragment.UserFragment;
import com.pelvenix.operation.ui.presenter.GetImagePicUrlPresent;
import com.pelvenix.operation.ui.presenter.GetPhoneOrEmailPresenter;
import com.pelvenix.operation.ui.presenter.MainPresenter;
import com.pelvenix.operation.ui.presenter.PartyPresenter;
import com.pelvenix.operation.ui.presenter.SettingPresenter;
import com.pelvenix.operation.ui.presenter.UploadImagePresenter;
import com.pelvenix.operation.ui.view.IImageUrlsView;
import com.pelvenix.operation.ui.view.ILoginOutView;
import com.pelvenix.operation.ui.view.IMainView;
import com.pelvenix.operation.ui.view.IPartyView;
import com.pelvenix.operation.ui.view.IPhoneOrEmailView;
import com.pelvenix.operation.ui.view.IUploadImageView;
import com.pelvenix.operation.utils.AppLog;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.pelvenix.operation.widget.BindPhoneDialogFragment;
import com.pelvenix.operation.widget.CircleImageView;
import com.pelvenix.operation.widget.FloatDragView;
import com.pelvenix.operation.widget.GoodAlertDialog;
import com.norverio.connection.common.base.ConnectionSDK;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each presenter created here is given this activity and reports back through the matching
 * view-interface callbacks further down.
 */
public class MainActivity extends BaseActivity implements IMainView, IImageUrlsView, IUploadImageView, View.OnClickListener, IPartyView, IPhoneOrEmailView, ILoginOutView {

    @BindView(android.R.id.tabhost)
    FragmentTabHost tabhost;
    @BindView(android.R.id.tabs)
    TabWidget tabs;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_exit)
    TextView tv_title_exit;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.view_title_bar)
    RelativeLayout view_title_bar;
    @BindView(R.id.main_activity)
    RelativeLayout main_activity;
    /**
     * Alarm badge inside the second tab's indicator, found in getTabView; it stays null until that
     * tab view is inflated.
     */
    private ImageView ic_alarm;
    private MainPresenter mainPresenter;
    public static boolean isPopShowing = false;
    /**
     * mTitles, mImages and mFragment are parallel by index, so position i picks a tab's title,
     * icon and page; all three must keep the same length and order.
     */
    private int[] mTitles = {R.string.main_tab_list, R.string.main_tab_alarm, R.string.main_tab_my};
    private int[] mImages = {R.drawable.ic_tab_plant_list, R.drawable.ic_tab_plant_search, R.drawable.ic_tab_user_edit};
    private Fragment[] mFragment = new Fragment[3];
    /**
     * Static, so it is shared by every instance; page switches, onClick, the notice callback and
     * the floating-image handler all read or write it.
     */
    public static int currPosition;
    /**
     * Time of the first back press on page 0; exit compares the next press against it.
     */
    private long mExitTime;
    private GetImagePicUrlPresent getImagePicUrlPresent;
    private GetPhoneOrEmailPresenter getPhoneOrEmailPresenter;
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Image file last encoded by getString, which updateHeadImgSuccess later loads into the
     * avatar.
     */
    private File file;
    private UIHelper uiHelper;
    private boolean isHomeBtn = false;
    /**
     * Stored at setup so the delayed token-binding retry in bindingDeviceTokenField can resend the
     * same uid.
     */
    String userUid;
    String token;
    private boolean hasNotice;
    /**
     * Set by a StartActivityEvent with action 1 and consumed once in onResume.
     */
    boolean switchPersonal;
    boolean isNormal;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mainPresenter is assigned only in initViews, so this request runs only when
        // super.onCreate has already called initViews.
        if (mainPresenter != null) {
            mainPresenter.getIsForceCompleteAccountInfo();
        }
        // Registration is paired with the unregister call in onDestroy; the @Subscribe methods
        // below receive events only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // SDK user data and the global data manager are set up before any presenter is created.
        ConnectionSDK.getInstance().initUserData(ApiConstants.getBaseUrl(), "oem4SolarProfit");
        GlobalDataManager.getInstance().init();

        mainPresenter = new MainPresenter(this);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_color_b);
        // Cleared at every setup, so destroying this activity exits the process again until a
        // logout sets the flag.
        AppContextB.isLoginOut = false;

        mFragment[0] = new HomeFragment();
        mFragment[1] = new PlantAlarmFragment();
        mFragment[2] = new UserFragment();
        // setup has to run before addTab, because the tab host needs its fragment manager and
        // content container first.
        tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabhost.getTabWidget().setDividerDrawable(null);

        // The tab indicator views are built in index order, so getTabView(1) sets ic_alarm before
        // setTitleBarView reads it below.
        for (int i = 0; i < mTitles.length; i++) {
            TabHost.TabSpec spec = tabhost.newTabSpec(getString(mTitles[i])).setIndicator(getTabView(i));
            tabhost.addTab(spec, mFragment[i].getClass(), null);
        }
        viewPager.setAdapter(new FragmentPagerAdapter());
        // The limit equals the page count, so all three fragments stay alive when the user moves
        // between pages.
        viewPager.setOffscreenPageLimit(mFragment.length);

        getImagePicUrlPresent = new GetImagePicUrlPresent(this);
        // On API 23 and up this may only start a permission request; the location is then read in
        // onRequestPermissionsResult.
        getLocationPermission();

        // With no logged-in user, no token binding or alarm query is sent, and userUid and token
        // stay null.
        if (AuthManager.getInstance().getUser() != null) {
            userUid = AuthManager.getInstance().getUser().getUserUid();
            token = AuthManager.getInstance().getUser().getToken();
            getImagePicUrlPresent.bindingDeviceToken(userUid, AppContextB.deviceToken, "android");
            getImagePicUrlPresent.getNotReadAlarm(token, userUid, userUid, Utils.getCurrentTime());

        }
        // These three calls sync pager, tab colours and title bar to page 0 at startup, since no
        // page-change callback fires for the initial page.
        viewPager.setCurrentItem(0);
        pageSwitch(0);
        setTitleBarView(0);
        isNormal = true;
        // The second argument is passed through to GlobalDataManager unchanged.
        GlobalDataManager.getInstance().getAppVersion(this,0);
    }
private PartyPresenter partyPresenter;
    /**
     * Posts the three popup-related requests on the app handler one second later; onResume calls
     * this on every resume, so the requests repeat each time.
     */
    private void checkIfShowDialog() {
        AppContextB.getMy().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fresh presenter is built on each run and replaces the previous one in the
                // field.
                partyPresenter = new PartyPresenter(MainActivity.this);
                partyPresenter.checkUserIfRemindIotRenew();
                partyPresenter.getWindowsActivity();
                partyPresenter.getFloatingActivity();


            }
        }, 1000);

    }

    /**
     * Builds one bottom-tab indicator from mImages and mTitles at the given index; pageSwitch
     * later finds its tv_tab to recolour it.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_item, null);
        ImageView ivTab = (ImageView) view.findViewById(R.id.iv_tab);
        TextView tvTab = (TextView) view.findViewById(R.id.tv_tab);
        ivTab.setImageResource(mImages[position]);
        tvTab.setText(mTitles[position]);
        // Only the second tab view holds the alarm badge. ic_alarm stays null until this runs for
        // index 1.
        if (position==1)
        {
            ic_alarm = view.findViewById(R.id.ic_alarm);
            ic_alarm.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getImagePicUrlPresent is created in initViews, which runs before onResume, so it is set
        // here.
        getImagePicUrlPresent.getNotReadNoticeCount();
        if (switchPersonal) {
           switchPersonal = false;
            // ViewPager clamps an index past the end to the last page, so this lands on the final
            // page.
            viewPager.setCurrentItem(4);

        }
        checkIfShowDialog();
        AppLog.d("onResume; \u68c0\u67e5\u662f\u5426\u9700\u8981\u5f39\u6846\u548c\u68c0\u67e5\u66f4\u65b0");
    }

    @Override
    public void setListeners() {
        // Tab taps move the pager without animation; the pager's onPageSelected then updates the
        // tab colours and the title bar.
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                viewPager.setCurrentItem(tabhost.getCurrentTab(), false);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the tab is already current, TabHost ignores this call, so the
                // tab-to-pager-to-tab round trip does not loop.
                tabhost.setCurrentTab(position);
                pageSwitch(position);
                currPosition = position;
                setTitleBarView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Sets the title bar and its two action icons for a page: page 0 shows the bar with both icons
     * hidden, pages 1 and 2 hide the bar, and any other index shows the bar with the exit icon.
     */
    private void setTitleBarView(int position) {
        view_title_bar.setVisibility(View.VISIBLE);
        if (position==0)
        {
            view_title_bar.setVisibility(View.VISIBLE);
            ivAction1.setImageResource(R.drawable.sidebar);
            ivAction2.setImageResource(R.drawable.share);
            ivAction1.setVisibility(View.INVISIBLE);
            ivAction2.setVisibility(View.INVISIBLE);
        }
        else if (position==1)
        { view_title_bar.setVisibility(View.GONE);
            ivAction1.setImageResource(R.drawable.sidebar);
            ivAction2.setImageResource(R.drawable.alarm_help);
            ivAction1.setVisibility(View.INVISIBLE);
            ivAction2.setVisibility(View.VISIBLE);
            // Opening the alarm page hides the unread-alarm badge.
            ic_alarm.setVisibility(View.GONE);
        }
        else if (position==2)
        {
            view_title_bar.setVisibility(View.GONE);
            ivAction1.setImageResource(R.drawable.sidebar);
            ivAction2.setImageResource(R.drawable.personal_set_up_new);
            ivAction1.setVisibility(View.INVISIBLE);
            ivAction2.setVisibility(View.VISIBLE);
        }
        else {
            ivAction1.setImageResource(R.drawable.ic_exit);
            view_title_bar.setVisibility(View.VISIBLE);
            ivAction2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the title text and colours each tab label: the selected index gets colorAccent and all
     * others the unselected colour.
     */
    private void pageSwitch(int position) {
        tvTitle.setText(mTitles[position]);
        for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
            // Relies on every tab child having been inflated by getTabView, which supplies the
            // tv_tab view.
            TextView textView = (TextView) tabhost.getTabWidget().getChildAt(i).findViewById(R.id.tv_tab);
            if (i == position) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_tab_unselect));
            }
        }
    }

    /**
     * Below API 23 the permission is granted at install, so the location is read straight away.
     */
    private void getLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = checkSelfPermission(ACCESS_FINE_LOCATION);
            Log.d("", "==>>hasWriteContactsPermission:" + hasWriteContactsPermission);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                // Returns without reading the location; the result comes back under
                // REQUEST_CODE_ASK_PERMISSIONS, and a grant there triggers the read.
                requestPermissions(new String[]{ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
        }
        getLocationWithSystemApi();
    }

    private final int REQUEST_CODE_ASK_PERMISSIONS =123;

    private void getLocationWithSystemApi() {
        try {
            Location location = Utils.getLocationWithSystemApi(this);
            Log.d("", "==>>location:" + location);
            if (location==null)
            {
                return;
            }
            // A fix with a latitude or longitude of exactly 0 is not stored, so earlier
            // AppContextB coordinates stay in place.
            if (location.getLatitude()!=0&&location.getLongitude()!=0)
            {
                double curreantLatitude= location.getLatitude();
                double curreantLongitude = location.getLongitude();
                AppContextB.currLatitude = curreantLatitude;
                AppContextB.currLongitude = curreantLongitude;
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    @Override
    @OnClick({R.id.iv_action_2, R.id.iv_action_1})
    public void onClick(View v) {
        // iv_action_1 is bound to this handler too but has no branch, so tapping it does nothing.
        if (v.getId() == R.id.iv_action_2) {
            // Taps that Utils.isFastClick reports as too quick are dropped, which keeps a second
            // screen from opening twice.
            if (Utils.isFastClick())
            {
                return;
            }
            // The action depends on the current page: messages on page 0, the help centre on page
            // 1, settings on page 2. Demo mode blocks the first two.
            if (currPosition==0)
            {
                if (demoCheck()) {
                    return;
                }
                startActivity(new Intent(this, HomeMessageActivity.class));
            }
            else if (currPosition==1)
            {
                if (demoCheck()) {
                    return;
                }
                HelpCenterActivity.launch(this);
            }
            else if (currPosition==2)
            {
                SettingActivity.launch(this);
            }
        }
    }

    /**
     * In a Chinese-language environment it offers to dial the number; elsewhere the value is shown
     * as an email address with a single confirm button. An empty phoneNo falls back to a fixed
     * value in both branches.
     */
    private void showCallDialog(String phoneNo) {
        GoodAlertDialog goodAlertDialog = new GoodAlertDialog(this);
        if (Utils.isChineseEnv()) {
            goodAlertDialog.builder().setTitle(R.string.nav_call_title)
                    .setMsg(phoneNo.isEmpty() ? "+86 4000000000" : phoneNo)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(R.string.nav_call, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.callPhone(MainActivity.this, phoneNo.isEmpty() ? "+86 4000000000" : phoneNo);
                            goodAlertDialog.dismiss();
                        }
                    }).setNegativeButton(R.string.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodAlertDialog.dismiss();
                }
            }).show();
        } else {
            goodAlertDialog.builder().setTitle(R.string.email)
                    .setMsg(phoneNo.isEmpty() ? "service@company.example" : phoneNo)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goodAlertDialog.dismiss();
                        }
                    }).show();
        }
    }


    /**
     * Two event classes with near-identical names are handled the same way; each sets currPosition
     * and updates tabs and title bar, and the tab-change listener then moves the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwichPageEvent(SwichPageEvent switchPageEvent) {
        currPosition = switchPageEvent.getPosition();
        tabhost.setCurrentTab(currPosition);
        pageSwitch(currPosition);
        setTitleBarView(currPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwichPageEvent(SwitchPageEvent switchPageEvent) {
        currPosition = switchPageEvent.getPosition();
        tabhost.setCurrentTab(currPosition);
        pageSwitch(currPosition);
        setTitleBarView(currPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartActivity(StartActivityEvent event){
        // Action 0 is accepted and ignored.
        if (event.getAction()==0)
        {

        }
        else if (event.getAction()==1)
        {
            // Brings the main screen forward and marks it so that the next onResume moves the
            // pager to its last page.
            startActivity(new Intent(mContext, MainActivity.class));
            switchPersonal = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(CustomEvent customEvent) {
        // Only action 2 is handled here: it opens the help centre unless demo mode blocks it.
        if (customEvent.getAction()==2)
        {
            if (demoCheck()) {
                return;
            }

            HelpCenterActivity.launch(this);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int repeatCount =0;
        // Only the first back-key event goes to exit; auto-repeat events from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == repeatCount) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private SettingPresenter settingPresenter;
    /**
     * Asks for confirmation, then calls SettingPresenter.loginOut. The outcome arrives in
     * loginOutSuccess or loginOutFailed, and success leads to loginOut below.
     */
    private void performLoginOut() {
        new GoodAlertDialog(mContext).builder().setTitle(R.string.warm_prompt).setMsg(R.string.exit_current_account)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.confirm,
                        v -> {
                            if (settingPresenter == null) {
                                settingPresenter = new SettingPresenter(this);
                            }
                            settingPresenter.loginOut();
                        })
                .setNegativeButton(R.string.cancel,
                        v -> {
                        })
                .show();
    }

    private void loginOut() {
        // Must be set before finish, because onDestroy ends the whole process whenever this flag
        // is false.
        AppContextB.isLoginOut = true;

        currPosition = 0;
        startActivity(new Intent(this, LoginActivity.class));
        AuthManager.getInstance().logout();
        ActivityManager.getInstance().finishAllActivity();
        finish();
    }

    /**
     * On page 0 a second press within 2000 ms closes every activity and exits. For example,
     * presses at t=0 and t=1500 ms exit, while a press at t=2500 ms only shows the toast again and
     * restarts the window. On any other page, back returns to page 0.
     */
    public void exit() {
        if (viewPager.getCurrentItem() == 0) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Utils.toastShort(R.string.exit_app);
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().finishAllActivity();
                System.exit(0);
            }
        } else {
            viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void getIsForceCompleteAccountInfoSuccess(boolean isForce) {
        // In demo mode neither the account-completion prompt nor the password prompt is shown.
        if (!Utils.isDemo()) {
            checkAccountInfo(isForce);
        }
    }


    @Override
    public void getIsForceCompleteAccountInfoFail(String message) {
        // A failed lookup is treated as "not forced", which only changes how the back key behaves
        // in the prompt dialog.
        if (!Utils.isDemo()) {
            checkAccountInfo(false);
        }
    }

    /**
     * Never cleared after being set, so at most one floating image is downloaded per activity
     * instance, even though each resume requests the floating-activity data again.
     */
    private DownloadImageTask downloadImageTask;
    private GetFloatingActivityResponse.DataBean.SlidesBean slidesBean;
    @Override
    public void getFloatingActivityStarted() {

    }

    @Override
    public void getFloatingActivitySuccess(GetFloatingActivityResponse getFloatingActivityResponse) {
        try {
        // Only the first slide is used; an empty slide list throws, and the catch routes it to
        // getFloatingActivityFailed.
        slidesBean = getFloatingActivityResponse.getData().getSlides().get(0);

            if (slidesBean!=null)
            {
                if (slidesBean.getPictureUrl().isEmpty())
                {
                    return;
                }
                if (downloadImageTask!=null)
                {
                    return;
                }
                downloadImageTask = new DownloadImageTask();
                downloadImageTask.execute(slidesBean.getPictureUrl());
            }
        }catch (Exception e)
        {
            getFloatingActivityFailed();
        }
    }

    @Override
    public void getFloatingActivityFailed() {

    }
    /**
     * Downloads the floating image off the main thread and, in onPostExecute on the main thread,
     * adds a draggable view to main_activity whose tap follows the slide's skip settings.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {

        @Override
        public Drawable doInBackground(String... urls) {
            return Utils.loadImageFromNetwork(urls[0]);
        }

        @Override
        public void onPostExecute(Drawable drawable) {
            // A failed download adds no floating view.
            if (drawable == null) {
                return;
            }
            FloatDragView.addFloatDragView(MainActivity.this,main_activity,drawable, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Taps act only when isSkip is 1. skipType 0 picks an in-app page by
                        // keyword and skipType 1 opens skipUrl in a web view; a null or empty URL
                        // does nothing.
                        if (slidesBean.getIsSkip()==1)
                        {
                            if (slidesBean.getSkipType()==0)
                            {
                                // Every keyword is matched without regard to case: "IOT" after
                                // upper-casing, the others after lower-casing. Several keywords
                                // have empty branches and do nothing.
                                if ("IOT".equals(slidesBean.getSkipPage().toUpperCase()))
                                {

                                }
                                else if ("order".equals(slidesBean.getSkipPage().toLowerCase()))
                                {   }
                                else if ("operation".equals(slidesBean.getSkipPage().toLowerCase()))
                                {   }
                                else if ("operationlib".equals(slidesBean.getSkipPage().toLowerCase()))
                                {   }
                                else if ("feedback".equals(slidesBean.getSkipPage().toLowerCase()))
                                {
                                    String token = AuthManager.getInstance().getUser().getToken();
                                    String passKey = AuthManager.getInstance().getUser().getUserUid();
                                    String appVersion = Utils.getPackageVersionName();
                                    // The feedback form URL carries the user's token and uid, the
                                    // language and the app version as query parameters on the API
                                    // base URL.
                                    String url = ApiConstants.getBaseUrl()+"suggestion/suggestionForm?" +
                                            "token="+token+"&passKey="+passKey+"&lang="+Utils.getLanguageEnv()+"&appVersion="+appVersion+"&appProjectName="+"oem4SolarProfit";
                                    WebViewFullSreenActivity.launch(mContext,url);
                                }
                                else if ("setting".equals(slidesBean.getSkipPage().toLowerCase()))
                                {
                                    SettingActivity.launch(mContext);
                                }
                                else if ("person".equals(slidesBean.getSkipPage().toLowerCase()))
                                {
                                    // Switches to page 2 the same way the page-switch events do;
                                    // the tab-change listener moves the pager.
                                    currPosition = 2;
                                    tabhost.setCurrentTab(currPosition);
                                    pageSwitch(currPosition);
                                    setTitleBarView(currPosition);
                                }
                                else if ("coupon".equals(slidesBean.getSkipPage().toLowerCase()))
                                {

                                }
                                else if ("warranty".equals(slidesBean.getSkipPage().toLowerCase()))
                                {
                                   WarrantyActivity.launch(mContext);
                                }
                            }
                            else if (slidesBean.getSkipType()==1)
                            {
                                if (slidesBean.getSkipUrl()==null)
                                {

                                }
                                else if (TextUtils.isEmpty(slidesBean.getSkipUrl()))
                                {

                                }
                                else {
                                    WebViewActivity.launch(MainActivity.this,slidesBean.getSkipUrl());
                                }
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });


        }

    }

    /**
     * Prompts the user to complete account info. The flag is the phone flag in China and the email
     * flag elsewhere, with "1" meaning complete. The stored day uses the "yyyy.MM.dd" format and
     * is read as midnight, so the prompt shows once that midnight has passed. When no completion
     * is needed, the password check runs instead, so at most one of the two prompts is shown. A
     * stored string that cannot be parsed ends in the ParseException catch, and neither prompt
     * appears.
     */
    private void checkAccountInfo(boolean isForce) {
        try {
            if (AuthManager.getInstance().getUser() == null) {
                return;
            }
            boolean isNeedCompleteAccount = ApiConstants.isChina ? !"1".equals(AuthManager.getInstance().getUser().getIfPhone())
                    : !"1".equals(AuthManager.getInstance().getUser().getIfEmail());
            if (isNeedCompleteAccount) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
                GlobalSharedPreference sp = new GlobalSharedPreference();
                Date paseDate = formatter.parse(sp.getCheckAccountInfoLastTime(AuthManager.getInstance().getUser().getUserId()));
                Date todayDate = new Date();
                if (paseDate.before(todayDate)) {
                    final String title = getString(R.string.warm_prompt);
                    final String msg = getString(R.string.mainactivity_dialog_complete_account_info_msg);
                    final String posStr = getString(R.string.complete);
                    final String neg = getResources().getString(R.string.cancel);
                    final String negStr = getString(R.string.dont_show_again);
                    // The buttons, in order: the positive one starts completion, "cancel" snoozes
                    // the prompt for one day, and "don't show again" pushes the next date 10000
                    // days ahead.
                    CommonAlertDialog.newInstance().showDialogVertical(this, title, msg, posStr, neg, negStr, new CommonAlertDialog.OkClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            if (ApiConstants.isChina) {
                                // In China the phone is bound through a dialog fragment; elsewhere
                                // the email-edit screen opens.
                                final BindPhoneDialogFragment rectifyPhoneDialogFragment = new BindPhoneDialogFragment();
                                final FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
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
                    }, new CommonAlertDialog.NoClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            Date todayDate = new Date();
                            Calendar calendar = new GregorianCalendar();
                            calendar.setTime(todayDate);
                            // Stores tomorrow's date. For example, tapping on 2 Mar stores the day
                            // string for 3 Mar, so the prompt returns only once that day has
                            // begun.
                            calendar.add(Calendar.DATE, 1);
                            todayDate = calendar.getTime();
                            String lastDate = formatter.format(todayDate);
                            sp.setCheckAccountInfoLastTime(AuthManager.getInstance().getUser().getUserId(), lastDate);
                            CommonAlertDialog.newInstance().cancelDialog((AlertDialog) dialog);
                        }
                    }, new CommonAlertDialog.NoneClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            Date todayDate = new Date();
                            Calendar calendar = new GregorianCalendar();
                            calendar.setTime(todayDate);
                            // 10000 days is about 27 years, which in practice stops the prompt for
                            // this user.
                            calendar.add(Calendar.DATE, 10000);
                            todayDate = calendar.getTime();
                            String lastDate = formatter.format(todayDate);
                            sp.setCheckAccountInfoLastTime(AuthManager.getInstance().getUser().getUserId(), lastDate);
                        }
                    }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Releasing back or search inside the dialog opens the logout
                            // confirmation. The key is consumed, so the dialog stays open, only
                            // when the server forces completion in China; otherwise the dialog
                            // also handles the key itself.
                            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                                if (event.getAction() == KeyEvent.ACTION_UP) {
                                    performLoginOut();
                                }
                                return ApiConstants.isChina && isForce;
                            }
                            return false;
                        }
                    });
                }
            } else {
                // Runs only when the account needs no completion, so a session shows at most one
                // of the two prompts.
                checkAccountPassword();
            }
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Offers a password change when the stored password fails Utils.simplePasswordRule. It uses
     * the same per-user date throttling as checkAccountInfo, with its own preference key. An
     * unparsable stored date ends in the catch, and no dialog appears.
     */
    private void checkAccountPassword() {
        if (AuthManager.getInstance().getUser() == null) {
            return;
        }
        try {
            GlobalSharedPreference sp = new GlobalSharedPreference();
            if (!Utils.simplePasswordRule(sp.getPassword())) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
                Date paseDate = formatter.parse(sp.getCheckAccountPwdLastTime(AuthManager.getInstance().getUser().getUserId()));
                Date todayDate = new Date();
                if (paseDate.before(todayDate)) {
                    final String title = getString(R.string.warm_prompt);
                    final String msg = getString(R.string.mainactivity_dialog_complete_account_password_msg);
                    final String posStr = getString(R.string.go_reface);
                    final String neg = getString(R.string.dont_reface);
                    final String negStr = getString(R.string.dont_show_again);
                    CommonAlertDialog.newInstance().showDialogVertical(this, title, msg, posStr, neg, negStr, new CommonAlertDialog.OkClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            // Opens the password editor; this handler does not store a new date,
                            // so the prompt can show again on a later check.
                            startActivity(new Intent(mContext, UserEditPassWordActivity.class));
                        }

                    }, new CommonAlertDialog.NoClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            Date todayDate = new Date();
                            Calendar calendar = new GregorianCalendar();
                            calendar.setTime(todayDate);
                            // Snoozes for one day, as in the account-completion prompt.
                            calendar.add(Calendar.DATE, 1);
                            todayDate = calendar.getTime();
                            String lastDate = formatter.format(todayDate);
                            sp.setCheckAccountPwdLastTime(AuthManager.getInstance().getUser().getUserId(), lastDate);
                            CommonAlertDialog.newInstance().cancelDialog((AlertDialog) dialog);
                        }
                    }, new CommonAlertDialog.NoneClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            Date todayDate = new Date();
                            Calendar calendar = new GregorianCalendar();
                            calendar.setTime(todayDate);
                            // Pushes the next prompt about 27 years ahead.
                            calendar.add(Calendar.DATE, 10000);
                            todayDate = calendar.getTime();
                            String lastDate = formatter.format(todayDate);
                            sp.setCheckAccountPwdLastTime(AuthManager.getInstance().getUser().getUserId(), lastDate);
                        }
                    });
                }
            }
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
    }


    @Override
    public void loginOutFailed() {
        Utils.toast(R.string.logout_failed);
    }

    @Override
    public void loginOutStarted() {

    }

    @Override
    public void loginOutSuccess(Boolean b) {
        // true means the server accepted the logout; false goes to the failure toast.
        if (b) {
            AppContextB.isLoginOut = true;

            currPosition = 0;
            Utils.setLoginType(0);
            loginOut();
        } else {
            loginOutFailed();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        isHomeBtn = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unless a logout set the flag, destroying this activity terminates the whole process.
        if (!AppContextB.isLoginOut) {
            System.exit(0);
            Log.d("onDestroy==>>", "System.exit");
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * Counts token-binding failures; success sets it to 3 so that later failures do not retry.
     */
    private int sendNum;

    @Override
    public void bindingDeviceToken(String pro_result) {
        if (pro_result.equals("0")) {
            // Success: stop any further retries
            sendNum = 3;
        }
    }

    @Override
    public void bindingDeviceTokenField(Throwable e) {
        // Each failure retries after one second while the count is below 3. For example, failures
        // 1 and 2 retry, and failure 3 stops, giving three attempts in total.
        sendNum ++;
        if (sendNum<3)
        {
            AppContextB.getMy().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getImagePicUrlPresent.bindingDeviceToken(userUid, AppContextB.deviceToken, "android");
                }
            },1000);
        }
    }

    @Override
    public void getNotReadNoticeCountStart() {

    }

    @Override
    public void getNotReadNoticeCountSuccess(Boolean b) {
        hasNotice = b;
        // Both flags are evaluated, and the "has news" icon is set only while page 0 is current;
        // this method does not restore the old icon when there is no news.
        if (hasNotice&currPosition==0)
        {
            ivAction2.setImageResource(R.drawable.news_has);
        }
    }

    @Override
    public void getNotReadNoticeCountField(Throwable e) {

    }
    @Override
    public void getNotReadAlarm(String alarmNum) {
        // The badge shows only for a non-null count other than "0"; any other value leaves it as
        // it is.
        if (alarmNum != null && !alarmNum.equals("0")) {
            if (ic_alarm != null) {
                ic_alarm.setVisibility(View.VISIBLE);
            } else {
                ic_alarm.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void getNotReadAlarmField(Throwable e) {
        // A failed query hides the badge.
        ic_alarm.setVisibility(View.GONE);
    }
    @Override
    public void showGetError(Throwable errorMsg) {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public void showGetStarted() {

    }

    @Override
    public void getUrlsListStart() {

    }

    /**
     * Shows the "do not edit" toast and returns true in demo mode, so callers stop before opening
     * editing screens.
     */
    private boolean demoCheck() {
        if (Utils.isDemo()) {
            Utils.toast(R.string.do_not_edit);
            return true;
        }
        return false;
    }

    /**
     * 10005 delivers a list under "result" and only the first path is used. 10006 delivers a
     * single path. Both are sent as a JPEG data URI. uiHelper is created first because the upload
     * callbacks use it, and any exception here shows the upload failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 10005 && resultCode == RESULT_OK && data != null) {
                if (null == uiHelper) {
                    uiHelper = UIHelper.attachToActivity(this);
                }
                if (null == uploadImagePresenter) {
                    uploadImagePresenter = new UploadImagePresenter(this);
                }
                // An empty list throws on get(0), and the catch below turns it into the
                // upload-failure toast.
                List<String> strings = data.getStringArrayListExtra("result");
                // getString with a String argument resolves to the private helper below, not to
                // the resource lookup, and gives the Base64 body of the image file.
                String base64 = "data:image/jpeg;base64," + getString(strings.get(0));
                uploadImagePresenter.updateHeadImg(base64);

            } else if (requestCode == 10006 && resultCode == RESULT_OK && data != null) {
                if (null == uiHelper) {
                    uiHelper = UIHelper.attachToActivity(this);
                }
                if (null == uploadImagePresenter) {
                    uploadImagePresenter = new UploadImagePresenter(this);
                }
                String result = data.getStringExtra("result");
                String base64 = "data:image/jpeg;base64," + getString(result);
                uploadImagePresenter.updateHeadImg(base64);
            }
        } catch (Exception e) {
            Utils.toast(R.string.update_head_img_fail);
        }
    }

    // Remembers the image file and returns its bitmap content Base64-encoded
    private String getString(String AvatarUrl) throws Exception {

        // Kept so that updateHeadImgSuccess can show the same image once the upload succeeds.
        file = new File(AvatarUrl);

        Bitmap bitmap = BitmapFactory.decodeFile(AvatarUrl);
        byte[] bt = Utils.Bitmap2Bytes(bitmap);
        return Base64.encodeToString(bt, Base64.DEFAULT);
    }

    @Override
    public void updateHeadImgStart() {
        // uiHelper is created in onActivityResult before the upload starts, which these progress
        // callbacks depend on.
        uiHelper.showDarkProgress();
    }

    @Override
    public void updateHeadImgFailed() {
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.update_head_img_fail);
    }

    @Override
    public void updateHeadImgSuccess() {
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.update_head_img_success);

        // The avatar view is looked up inside the pager, so it is found only while the page
        // holding it is attached.
        CircleImageView circleImageView = (CircleImageView) findViewById(R.id.view_pager).findViewById(R.id.iv_user_photo);
        // Loads the uploaded file into the avatar, with the default photo as the error image.
        RequestBuilder<Drawable> load = Glide.with(this.mContext).load(file).error(R.drawable.personal_photo);
        load.into(circleImageView);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Routes permission results by request code: location, a two-permission request, a
        // download, and phone dialling; unknown codes go to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
            {
                if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED)
                {
                    getLocationWithSystemApi();
                }
                else
                {
                    Utils.toastShort(R.string.map_permission);
                }

            }
            break;
            case 300:
                // Requires at least two results but checks only the first; sreenshare does
                // nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                   sreenshare();
                } else {
                    Utils.toast(R.string.permission_white_read);
                }
                break;
            case 10004:
                // The download starts whatever the user granted or denied.
                GlobalDataManager.getInstance().dowload();
                break;
          case 8888:
              if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                  // Dials a fixed number once the phone permission is granted.
                  Utils.callPhone(this,"+86 4000000000");
              } else {
                  ToastUtils.showShort(R.string.please_allow_the_phone_to_be_dialed);
              }
              break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
private void sreenshare(){

}

    @Override
    public void getWindowsActivityStarted() {

    }

    @Override
    public void getWindowsActivitySuccess(GetWindowsActivityResponse getWindowsActivityResponse) {
        try {
            // windowRule 0 shows the dialog on every successful fetch; any other value shows it at
            // most once per day.
            if (getWindowsActivityResponse.getWindowRule()==0)
            {

                ViewUtils.windowsActivityDialog(this,getWindowsActivityResponse.getPicturesLinking());
            }
            else
            {
                // Shows the dialog when no day is stored or the stored day is not today, then
                // records today so later fetches that day skip it.
                if ("".equals(MySp.getPartyTimeStr(""))||!Utils.IsToday(MySp.getPartyTimeStr("")))
                {
                    ViewUtils.windowsActivityDialog(this,getWindowsActivityResponse.getPicturesLinking());
                    MySp.putPartyTimeStr(Utils.getNowDateShort());
                }
            }
        }catch (Exception e)
        {
            // Any error while showing hides a half-shown dialog.
            ViewUtils.hideWindowsActivityDialog();
            getWindowsActivityFailed();
        }
    }

    @Override
    public void getWindowsActivityFailed() {

    }

    @Override
    public void checkUserIfRemindIotRenewStarted() {

    }

    @Override
    public void checkUserIfRemindIotRenewSuccess(GetCheckUserIfRemindIotRenewResponse getCheckUserIfRemindIotRenewResponse) {
        try {
            // The reminder shows only for status 1; isAllowedClose 1 makes the dialog closable.
            if (getCheckUserIfRemindIotRenewResponse.getData().getStatus()==1)
            {
                if (getCheckUserIfRemindIotRenewResponse.getData().getIsAllowedClose()==1)
                {
                    ViewUtils.remindIotRenewDialog(this, getCheckUserIfRemindIotRenewResponse.getData().getUrl(), true);
                }
                else {
                    ViewUtils.remindIotRenewDialog(this, getCheckUserIfRemindIotRenewResponse.getData().getUrl(),false);
                }
            }
        }catch (Exception e)
        {
            ViewUtils.hideRemindIotRenewDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void checkUserIfRemindIotRenewFailed() {

    }

    @Override
    public void GetPhoneOrEmailStarted() {

    }

    @Override
    public void GetPhoneOrEmailSuccess(GetPhoneOrEmailResponse getPhoneOrEmailResponse) {
        // The returned value is shown as a phone number or an email address, depending on the
        // language environment.
        showCallDialog(getPhoneOrEmailResponse.getData());
    }

    @Override
    public void GetPhoneOrEmailFailed(String message) {

    }

    /**
     * The tab host is given only the fragment classes, while the pager serves the instances held
     * in mFragment, indexed the same way as the tabs.
     */
    class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public FragmentPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return mFragment[position];
        }

        @Override
        public int getCount() {
            return mFragment.length;
        }
    }
}
