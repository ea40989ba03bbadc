/*
 * Shows the details of one plant. The plant object arrives as a serializable intent extra, or from
 * the saved state after recreation, and initData fills the header views from it. Four tabs each
 * show a fragment in a pager that cannot be swiped. The tab host and the pager are kept on the
 * same page by a listener on each side, and the static vpIndex mirrors the current page. An
 * EventBus subscription reloads the picture after an upload, and location results with request
 * codes 3 and 4 go to callbacks registered through the two setters. initViews registers with
 * EventBus and onDestroy unregisters.
 */
package com.pelvenix.operation.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.pelvenix.operation.ui.chart.PlantChartGridFragment;
import com.pelvenix.operation.ui.fragment.PlantEventAlarmFragment;
import com.pelvenix.operation.ui.fragment.PlantGridHomeFragment;
import com.pelvenix.operation.ui.fragment.PlantInverterFragment;
import com.pelvenix.operation.ui.view.IMainView;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.UnScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantGridDetailActivity extends BaseActivity implements IMainView {
    public static final String PLANT = "PLANT";
    /**
     * Static, so every instance shares it and other code can read it without a reference to the
     * activity; it is written on each scroll event and page selection.
     */
    public static int vpIndex;
    public static String filePath;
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
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabhost;
    @BindView(R.id.view_pager)
    UnScrollableViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    /**
     * Plant shown on this screen; initViews reads it and onSaveInstanceState writes it so it
     * survives recreation.
     */
    private Plant_java plant_java;


    /**
     * The three arrays are parallel: index i gives the title, icon and fragment of tab i, and the
     * inverter tab at index 2 controls the add button in onPageSelected.
     */
    private int[] mTitles = {R.string.plant_detail_tv_home,
            R.string.plant_detail_tv_chart,
            R.string.plant_detail_tv_inverter,
            R.string.home_alarm
    };
    private int[] mImages = {R.drawable.ic_tab_plant_home,
            R.drawable.ic_tab_plant_chart,
            R.drawable.ic_tab_plant_inverter,
            R.drawable.ic_tab_plant_alarm
    };
    /**
     * The pager shows these instances, while the tab host is given only their classes.
     */
    private Fragment[] mFragment = {
            new PlantGridHomeFragment(),
            new PlantChartGridFragment(),
            new PlantInverterFragment(),
            new PlantEventAlarmFragment(),
    };


    /**
     * The IMainView callbacks are implemented as no-ops on this screen.
     */
    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public void showGetError(Throwable error) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plant_detail;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered before any view work so onPlantImageUpdated can receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // A fresh launch reads the plant from the intent, and a recreated activity reads it from
        // the bundle that onSaveInstanceState filled.
        if (savedInstanceState == null) {
            plant_java = (Plant_java) (getIntent().getSerializableExtra(PLANT));
        } else {
            plant_java = (Plant_java) (savedInstanceState).getSerializable(PLANT);
        }
        if (plant_java != null) {
            // A picture value that is non-empty but fails Utils.isTrueURL is cleared, so initData
            // falls back to the shared path instead of loading it.
            if (!TextUtils.isEmpty(plant_java.getProjectpic()) && !Utils.isTrueURL(plant_java.getProjectpic()))
                plant_java.setProjectpic(null);
            tvTitle.setText(plant_java.getPlantname());

        }
        ivAction1.setVisibility(View.VISIBLE);
        ivAction2.setVisibility(View.INVISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setImageResource(R.drawable.ic_add);
        // Each tab is keyed by its localized title and shows the view from getTabView; the tab
        // host gets only the fragment class, and the visible content comes from the pager.
        tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabhost.getTabWidget().setDividerDrawable(null);
        for (int i = 0; i < mTitles.length; i++) {
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(getString(mTitles[i])).setIndicator(getTabView(i));
            tabhost.addTab(tabSpec, mFragment[i].getClass(), null);
        }


        // Swiping is disabled, so pages change only through the tabs; page 0 is selected and its
        // tab label coloured before the header is filled.
        viewPager.setAdapter(new FragmentPagerAdapter());
        viewPager.setScanScroll(false);
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0);
        pageSwitch(0);
        Log.d("", "==>>OriginalActivity  onCreate");
        // initData reads the plant without a null check, so it needs a plant from the intent or
        // the saved state.
        initData(plant_java);
    }

    /**
     * Inflates a tab indicator with the icon and title for that index; pageSwitch later finds the
     * title by the same tv_tab id to colour it.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_item, null);
        ImageView tabIcon = view.findViewById(R.id.iv_tab);
        TextView tabText = view.findViewById(R.id.tv_tab);
        tabIcon.setImageResource(mImages[position]);
        tabText.setText(mTitles[position]);
        return view;
    }

    /**
     * Serves the prebuilt fragments from mFragment by position, so page i matches tab i; the count
     * is the array length, four.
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

    /**
     * Fills the header from the plant; the picture falls back to AppContextB.filePath, which
     * onDestroy resets to an empty string.
     */
    private void initData(Plant_java plant) {
        // Falls back to the shared app picture path when the plant has no picture
        String url = !TextUtils.isEmpty(plant.getProjectpic()) ? plant.getProjectpic() : AppContextB.filePath;
        Glide.with(this).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(ivPlantPicture);



        // Capacity is shown only when the power string parses to a positive number: "12.5" gives
        // the formatted capacity text, while "0", "-1" or an empty value give N/A; the string must
        // be numeric, as Float.valueOf throws otherwise.
        if (!TextUtils.isEmpty(plant.getSystemPower()) && Float.valueOf(plant.getSystemPower()) > 0)
            tvCapacity.setText(getString(R.string.plant_detail_tv_capacity_value, String.valueOf(plant.getSystemPower())));
        else
            tvCapacity.setText("N/A");


        tvPlantOwner.setText(plant.getOwner() != null && !plant.getOwner().isEmpty() ? plant.getOwner() : "N/A");
        // States "1", "2" and "3" pick the online, alarm and offline icons; any other value leaves
        // the icon set by the layout.
        switch (plant.getRunningState()) {
            case "1":
                ivStatus.setImageResource(R.drawable.power_online);
                break;
            case "2":
                ivStatus.setImageResource(R.drawable.news_alarm_icon);
                break;
            case "3":
                ivStatus.setImageResource(R.drawable.power_offline);
                break;
        }
        // Only the text before the first space is kept, so "A B" shows "A"; an empty value shows
        // N/A.
        tvDate.setText(!TextUtils.isEmpty(plant.getCreateDateStr())
                ? plant.getCreateDateStr().split(" ")[0] : "N/A");
        // Utils.getFormatAddress combines the five address parts into the one string that is
        // displayed.
        String address = Utils.getFormatAddress(
                plant.getCountry(),
                plant.getProvince(),
                plant.getCity(),
                plant.getCounty(),
                plant.getAddress());

        tvAddress.setText(address);
    }

    /**
     * Runs on the main thread because it touches ivPlantPicture; it loads the uploaded image
     * straight into the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlantImageUpdated(UploadPlantImageEvent event) {
        Glide.with(mContext).load(event.getImage()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(ivPlantPicture);
    }

    @Override
    public void setListeners() {
        // Tab to pager: a tab change moves the pager to the same index without animation.
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                viewPager.setCurrentItem(tabhost.getCurrentTab(), false);
            }
        });

        // Pager to tab, the reverse direction; each side sets the other to the index it already
        // shows, which keeps the two in step.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Tracks the page during scrolls as well, not only on selection.
                vpIndex = position;
            }


            @Override
            public void onPageSelected(int posit) {
                tabhost.setCurrentTab(posit);

                pageSwitch(posit);
                vpIndex = posit;
                // The add button shows only on the inverter page (index 2) and only for a plant
                // that is not shared; on every other page it is hidden. plant_java must be
                // non-null here.
                if (posit == 2) {
                    if (plant_java.getIsShare()) {
                        ivAction2.setVisibility(View.INVISIBLE);
                    } else {
                        ivAction2.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivAction2.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Colours the title of tab posi with colorAccent and every other title with
     * color_tab_unselect; it relies on each indicator holding a tv_tab view, as getTabView builds.
     */
    private void pageSwitch(int posi) {
        for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
            View view = tabhost.getTabWidget().getChildAt(i);
            TextView tv = view.findViewById(R.id.tv_tab);
            if (i == posi) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else {
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_tab_unselect));
            }

        }
    }


    /**
     * The back action closes the screen; the picture opens PlantImageActivity with the plant uid
     * and its picture, or with an empty string when there is none.
     */
    @OnClick({R.id.iv_action_1, R.id.iv_plant_picture})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                this.finish();
                break;
            case R.id.iv_plant_picture:
                if (plant_java != null)
                    PlantImageActivity.launch(mContext, plant_java.getPlantuid(), TextUtils.isEmpty(plant_java.getProjectpic()) ? "" : plant_java.getProjectpic());
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the plant under the same key as the intent extra, so initViews can read it back
        // from either source.
        outState.putSerializable(PLANT, plant_java);
    }



    /**
     * Clears a picture value that fails Utils.isTrueURL before putting the plant in the intent;
     * this changes the caller's object as well.
     */
    public static void launch(Context context, Plant_java plant) {
        Intent intent = new Intent(context, PlantGridDetailActivity.class);
        if (!TextUtils.isEmpty(plant.getProjectpic()) && !Utils.isTrueURL(plant.getProjectpic()))
            plant.setProjectpic(null);
        intent.putExtra(PLANT, plant);
        context.startActivity(intent);
    }


    /**
     * Callbacks for choosing an inverter location; onActivityResult passes them the address text,
     * the street, the latitude and the longitude.
     */
    public interface SetEditInverterAdress {
        public void setEditInverterAdressCallback(String country, String address, String latitude, String longitude);
    }

    public interface SetAddInverterAdress {
        public void setAddInverterAdressCallback(String cuntry, String adress, String latitude, String longitude);
    }

    /**
     * Each is called without a null check, so it must be set before its result arrives.
     */
    SetEditInverterAdress setEditInverterAdress;
    SetAddInverterAdress setAddInverterAdress;

    private List<Inverter> inverterList = new ArrayList<>();

    /**
     * Returns the field itself, not a copy, so callers share the list and can change it.
     */
    public List<Inverter> getInverterList() {
        Log.d("sn====", "PlantStoreDetailActivity,inverterList.size()==" + inverterList.size());
        return inverterList;
    }


    public void setEditInverterAdress(SetEditInverterAdress setEditInverterAdressCallback) {
        setEditInverterAdress = setEditInverterAdressCallback;
    }


    public void setAddInverterAdress(SetAddInverterAdress setAddInverterAddressCallback) {
        setAddInverterAdress = setAddInverterAddressCallback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 feeds the add callback and 4 the edit callback; results that are not
        // RESULT_OK, or that carry a null intent, are ignored.
        switch (requestCode) {


            case 3:
                if (resultCode == RESULT_OK && data != null) {
                    UserLocate location = (UserLocate) data.getSerializableExtra("UserLocate");
                    // In a Chinese environment the first argument joins province, city and area
                    // with no separator, so "P", "C" and "A" give "PCA"; otherwise it joins
                    // country name and city. The street goes second.
                    if (Utils.isChineseEnv()) {
                        String address = location.getProvince() + location.getLocalcity() + location.getAreas();
                        setAddInverterAdress.setAddInverterAdressCallback(address, location.getStreet(), location.getLatitude(), location.getLongitude());
                    } else {
                        String address = location.getCountryName() + location.getLocalcity();
                        setAddInverterAdress.setAddInverterAdressCallback(address, location.getStreet(), location.getLatitude(), location.getLongitude());
                    }
                }
                break;


            case 4:
                if (resultCode == RESULT_OK && data != null) {
                    UserLocate location = (UserLocate) data.getSerializableExtra("UserLocate");
                    if (Utils.isChineseEnv()) {
                        String address = location.getProvince() + location.getLocalcity() + location.getAreas();
                        setEditInverterAdress.setEditInverterAdressCallback(address, location.getStreet(), location.getLatitude(), location.getLongitude());
                    } else {
                        String address = location.getCountryName() + location.getLocalcity();
                        setEditInverterAdress.setEditInverterAdressCallback(address, location.getStreet(), location.getLatitude(), location.getLongitude());
                    }
                }
                break;
        }
    }

    @Override
    public void getIsForceCompleteAccountInfoSuccess(boolean isForce) {

    }

    @Override
    public void getIsForceCompleteAccountInfoFail(String reason) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // call phone permission request
            case 8888:
                // On a grant, a call to a fixed number starts; the permission is checked again
                // before startActivity because ACTION_CALL requires it, and a denial shows a toast
                // asking to allow dialling.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                } else {
                    Utils.toast(R.string.please_allow_the_phone_to_be_dialed);
                }
                break;
            default:
                // Other request codes go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared picture path that initData uses as a fallback, then stops receiving
        // upload events.
        AppContextB.filePath = "";
        EventBus.getDefault().unregister(this);
    }
}
