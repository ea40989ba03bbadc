/*
 * Shows one plant's detail screen: a header with picture, capacity, owner, status icon, date and
 * address, above a four-page pager driven by a tab bar. The plant comes from the launch intent, or
 * from saved state after recreation, and fills the header once in initViews. Tab changes and pager
 * selections update each other, and the selected index is mirrored into the static vpIndex.
 * Fragments reach the activity through the setters and callback interfaces here, and location
 * results from started activities are routed to whichever address callback was registered. An
 * EventBus subscription, opened in initViews and closed in onDestroy, refreshes the picture when
 * an image upload is posted.
 */
package com.pelvenix.operation.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.event.UploadPlantImageEvent;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.model.Plant_java;
import com.norverio.air.model.UserLocate;
import com.norverio.connection.common.bean.CustomCallBack;
import com.pelvenix.operation.ui.chart.PlantChartMutilFragment;
import com.pelvenix.operation.ui.fragment.PlantEventAlarmFragment;
import com.pelvenix.operation.ui.fragment.PlantInverterFragment;
import com.pelvenix.operation.ui.fragment.PlantStoreHomeFragment;
import com.pelvenix.operation.ui.view.IMainView;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.UnScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantStoreDetailActivity extends BaseActivity implements IMainView {

    /**
     * Intent extra and saved-state key under which the serialized plant is passed.
     */
    public static final String PLANT = "PLANT";
    /**
     * Static, so it is shared across instances; it is written on every page scroll and selection.
     */
    public static int vpIndex;
    public static String filePath;
    /**
     * Static flag read by onKeyDown to decide whether back closes the screen.
     */
    public static boolean isSettingMode;
    Fragment fg;
    /**
     * Invoked with false whenever the chart page is selected.
     */
    CustomCallBack customCallBack;

    public void setCustomCallBack(CustomCallBack customCallBack) {
        this.customCallBack = customCallBack;
    }

    @BindView(R.id.iv_plant_picture)
    ImageView ivPlantPicture;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_plant_owner)
    TextView tvPlantOwner;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.view_pager)
    UnScrollableViewPager viewPager;
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabhost;
    private Plant_java plant;
    /**
     * Tab titles, icons and fragments are matched by index, so all three arrays must keep the same
     * length and order.
     */
    private int[] mTitles = {R.string.plant_detail_tv_home, R.string.plant_detail_tv_chart
            , R.string.plant_detail_tv_inverter, R.string.home_alarm};
    private int[] mImages = {R.drawable.ic_tab_plant_home, R.drawable.ic_tab_plant_chart
            , R.drawable.ic_tab_plant_inverter, R.drawable.ic_tab_plant_alarm};
    private Fragment[] mFragment = new Fragment[4];
    private List<Inverter> inverterList = new ArrayList<>();
    /**
     * Receives the result of the location request handled under code 4 in onActivityResult.
     */
    SetEditInverterAdress setEditInverterAdress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plant_detail;
    }

    /**
     * Runs after super.onCreate, so the pager and tab host must already exist by then; it forces
     * page 0 and colors the first tab as selected.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager.setCurrentItem(0);
        pageSwitch(0);

        Log.d("", "==>>PlantStoreDetailActivity  onCreate");
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; onPlantImageUpdated only receives events while
        // this registration is open.
        EventBus.getDefault().register(this);
        // A fresh start reads the plant from the intent, and a recreated activity reads the copy
        // stored by onSaveInstanceState.
        if (savedInstanceState == null) {
            plant = (Plant_java) getIntent().getSerializableExtra(PLANT);
        } else {
            plant = (Plant_java) savedInstanceState.getSerializable(PLANT);
        }
        if (plant != null) {
            tvTitle.setText(plant.getPlantname());
        }

        mFragment[0] = new PlantStoreHomeFragment();
        mFragment[1] = new PlantChartMutilFragment();
        mFragment[2] = new PlantInverterFragment();
        mFragment[3] = new PlantEventAlarmFragment();

        ivAction1.setVisibility(View.VISIBLE);
        ivAction2.setVisibility(View.INVISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setImageResource(R.drawable.ic_add);

        // The tab host must be set up before tabs are added, or addTab has no fragment manager to
        // work with.
        tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabhost.getTabWidget().setDividerDrawable(null);
        for (int i = 0; i < mTitles.length; i++) {
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(getString(mTitles[i])).
                    setIndicator(getTabView(i));
            // The tab host gets each fragment's class, while the pager's adapter returns the
            // instances held in mFragment.
            tabhost.addTab(tabSpec, mFragment[i].getClass(), null);
        }
        viewPager.setAdapter(new FragmentPagerAdapter());
        viewPager.setScanScroll(false);
        // With four pages, a limit of 5 keeps every page alive, so switching tabs does not
        // recreate fragments.
        viewPager.setOffscreenPageLimit(5);
        Log.d("", "==>>PlantStoreDetailActivity  initViews");
        initData(plant);
    }

    private View getTabView(int position) {
        // Inflated with no parent because the tab widget attaches the indicator itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.view_tab_item, null);
        ImageView ivTab = view.findViewById(R.id.iv_tab);
        TextView tvTab = view.findViewById(R.id.tv_tab);
        ivTab.setImageResource(mImages[position]);
        tvTab.setText(mTitles[position]);
        return view;
    }

    @SuppressLint("DefaultLocale")
    private void initData(Plant_java p) {

        String filePath = AppContextB.filePath;
        String picPath;
        // An empty project picture falls back to the shared path in AppContextB; if that fails to
        // load too, the placeholder is shown.
        if (!TextUtils.isEmpty(p.getProjectpic())) {
            picPath = p.getProjectpic();
        } else {
            picPath = filePath;
        }
        Glide.with(PlantStoreDetailActivity.this).load(picPath).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(ivPlantPicture);

        // Capacity is shown only when the string parses to a value above zero, so "0" also gives
        // "N/A".
        if (!TextUtils.isEmpty(p.getSystemPower()) && Float.valueOf(p.getSystemPower()) > 0) {
            tvCapacity.setText(getString(R.string.plant_detail_tv_capacity_value, (p.getSystemPower())));
        } else {
            tvCapacity.setText("N/A");
        }
        if (p.getOwner() != null && !p.getOwner().isEmpty()) {
            tvPlantOwner.setText(p.getOwner());
        } else {
            tvPlantOwner.setText("N/A");
        }
        // States "1", "2" and "3" pick online, alarm and offline icons; any other value leaves the
        // icon as the layout defines it.
        switch (p.getRunningState()) {
            case "1":
                ivStatus.setImageResource(R.drawable.power_online);
                break;
            case "2":
                ivStatus.setImageResource(R.drawable.news_alarm_icon);
                break;
            case "3":
                ivStatus.setImageResource(R.drawable.power_offline);
                break;
            default:
                break;
        }

        // Keeps only the text before the first space, so "a b" shows "a".
        tvDate.setText(!TextUtils.isEmpty(p.getCreateDateStr()) ? p.getCreateDateStr().split(" ")[0] : "N/A");
        tvAddress.setText(Utils.getFormatAddress(p.getCountry(), p.getProvince(), p.getCity(), p.getCounty(), p.getAddress()));
    }

    /**
     * Delivered on the main thread, so the image view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlantImageUpdated(UploadPlantImageEvent event) {
        Glide.with(mContext).load(event.getImage()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(ivPlantPicture);
    }

    @Override
    public void setListeners() {
        // Tab taps move the pager without animation and record the now visible fragment in fg.
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                viewPager.setCurrentItem(tabhost.getCurrentTab(), false);
                fg = mFragment[tabhost.getCurrentTab()];
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                vpIndex = position;
            }

            // Selecting a page highlights the matching tab, and the add icon is visible only on
            // page 2.
            @Override
            public void onPageSelected(int position) {
                tabhost.setCurrentTab(position);
                pageSwitch(position);
                vpIndex = position;
                ivAction2.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);

                // Page 1 calls the chart callback, page 3 leaves the subtitle as it was, and every
                // other page hides it.
                if (position == 1) {
                    if (customCallBack != null) {
                        customCallBack.customCallback(false);
                    }
                } else if (position == 3) {
                } else {
                    tvSubTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Colors the selected tab's label with the accent color and all others with the unselected
     * color, based on the tab widget's children.
     */
    private void pageSwitch(int position) {
        for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
            View view = tabhost.getTabWidget().getChildAt(i);
            TextView tvTab = view.findViewById(R.id.tv_tab);
            if (i == position) {
                tvTab.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else {
                tvTab.setTextColor(ContextCompat.getColor(this, R.color.color_tab_unselect));
            }
        }
    }

    @OnClick({R.id.iv_action_1, R.id.iv_plant_picture})
    public void onClick(View v) {
        int id = v.getId();
        // The back icon closes the screen, and a picture tap opens the image screen with the plant
        // uid and its picture or an empty string.
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.iv_plant_picture && plant != null) {
            PlantImageActivity.launch(mContext, plant.getPlantuid(), TextUtils.isEmpty(plant.getProjectpic()) ? "" : plant.getProjectpic());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen, except in setting mode on the alarm tab
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // The alarm page is index 3; in setting mode there, back is consumed without
            // finishing.
            if (isSettingMode && viewPager.getCurrentItem() == 3) {
            } else {
                finish();
            }
            // Returning true here consumes the first back press in both branches, so the default
            // handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the plant under PLANT so initViews can restore it after recreation.
        outState.putSerializable(PLANT, plant);
    }

    /**
     * Starts the detail screen for a plant and is the intended way to pass the PLANT extra.
     */
    public static void launch(Context context, Plant_java p) {
        Intent intent = new Intent(context, PlantStoreDetailActivity.class);
        // A non-empty picture that Utils.isTrueURL rejects is cleared on the caller's own object,
        // so initData then falls back to the shared path.
        if (!TextUtils.isEmpty(p.getProjectpic()) && !Utils.isTrueURL(p.getProjectpic())) {
            p.setProjectpic(null);
        }
        intent.putExtra(PLANT, p);
        context.startActivity(intent);
    }

    /**
     * The IMainView callbacks below are left empty; this screen does nothing on them.
     */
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
    public void getIsForceCompleteAccountInfoSuccess(boolean isComplet) {

    }

    @Override
    public void getIsForceCompleteAccountInfoFail(String msg) {

    }

    //获取逆变器列表
    public List<Inverter> getInverterList() {
        // Returns the live list rather than a copy, so changes made by callers are seen here.
        Log.d("sn====", "PlantStoreDetailActivity,inverterList.size()==" + inverterList.size());
        return inverterList;
    }

    /**
     * Index of the visible page, from 0 for home to 3 for alarms.
     */
    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * Inner class so it can use the activity's fragment manager and fragment array; it always
     * serves the same four instances.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared fallback picture path so a later detail screen does not reuse this
        // one's.
        AppContextB.filePath = "";
        EventBus.getDefault().unregister(this);
    }

    public void setEditInverterAdress(SetEditInverterAdress setEditInverterAdress) {
        this.setEditInverterAdress = setEditInverterAdress;
    }

    /**
     * Implemented by whoever edits an inverter's address; it receives the result handled under
     * code 4.
     */
    public interface SetEditInverterAdress {
        void setEditInverterAdressCallback(String city, String street, String lattitude, String longtitude);
    }

    SetAddInverterAdress setAddInverterAdress;

    public void setAddInverterAdress(SetAddInverterAdress setAddInverterAdress) {
        this.setAddInverterAdress = setAddInverterAdress;
    }

    /**
     * Implemented by whoever adds an inverter's address; it receives the result handled under code
     * 3.
     */
    public interface SetAddInverterAdress {
        void setAddInverterAdressCallback(String currentCity, String currentStreet, String latitude, String longitude);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes read a UserLocate extra; code 3 feeds the add callback and code 4 the edit
        // callback.
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK && data != null) {

                    UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
                    String currentCity;
                    // Parts are joined without separators, so province "A", city "B" and area "C"
                    // give "ABC"; outside a Chinese environment, code 3 appends the street after
                    // country and city.
                    if (Utils.isChineseEnv()) {
                        currentCity = userLocate.getProvince() + userLocate.getLocalcity() + userLocate.getAreas();
                    } else
                        currentCity = userLocate.getCountryName() + userLocate.getLocalcity() + userLocate.getStreet();
                    String street = userLocate.getStreet();
                    String latitude = userLocate.getLatitude();
                    String longitude = userLocate.getLongitude();
                    setAddInverterAdress.setAddInverterAdressCallback(currentCity, street, latitude, longitude);
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
                    String currentCity;
                    if (Utils.isChineseEnv()) {
                        currentCity = userLocate.getProvince() + userLocate.getLocalcity() + userLocate.getAreas();
                    } else
                        currentCity = userLocate.getCountryName() + userLocate.getLocalcity();
                    String street = userLocate.getStreet();
                    String latitude = userLocate.getLatitude();
                    String longitude = userLocate.getLongitude();

                    setEditInverterAdress.setEditInverterAdressCallback(currentCity, street, latitude, longitude);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // On grant, the call is placed only after the CALL_PHONE permission is checked again;
            // a refusal or empty result shows a toast instead.
            case 8888:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "5550123456"));
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                } else {
                    Utils.toast(R.string.please_allow_the_phone_to_be_dialed);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
