/*
 * Shows a detail screen for one plant: a header with picture, capacity, owner, running state, date
 * and address, above four fragment pages (home, chart, inverter, alarm) chosen from a tab bar. The
 * plant comes in as a serializable extra through launch, or from the saved-state bundle on
 * recreation, and fills the header once in initViews. The tab host and the non-swipeable view
 * pager mirror each other's selection through listeners, and the static vpIndex exposes the
 * current page. Fragments register callbacks here, and the activity fires them on page changes and
 * on location-picker results.
 */
package com.pelvenix.operation.ui.activity;

import android.Manifest;
import android.app.Activity;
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
import com.norverio.connection.common.bean.CustomCallBack;
import com.pelvenix.operation.ui.chart.PlantChartMutilFragment;
import com.pelvenix.operation.ui.fragment.PlantEventAlarmFragment;
import com.pelvenix.operation.ui.fragment.PlantInverterFragment;
import com.pelvenix.operation.ui.fragment.PlantStoreHomeFragment;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.UnScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantAcDetailActivity extends BaseActivity {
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

    /**
     * Plant on screen. It is read from the launch intent or the saved bundle, written back in
     * onSaveInstanceState, and used again when the picture is tapped.
     */
    private Plant_java plant_java;
    /**
     * Key for the plant, both as the launch extra and in the saved-state bundle.
     */
    public static final String PLANT = "PLANT";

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

    /**
     * Title and icon tables are indexed by tab position, in step with mFragment, so all three must
     * keep the same length and order.
     */
    private int[] mTitles = {R.string.plant_detail_tv_home, R.string.plant_detail_tv_chart, R.string.plant_detail_tv_inverter, R.string.home_alarm};
    private int[] mImages = {R.drawable.ic_tab_plant_home, R.drawable.ic_tab_plant_chart, R.drawable.ic_tab_plant_inverter, R.drawable.ic_tab_plant_alarm};
    /**
     * Created once per activity instance. The pager shows these exact instances, while the tab
     * host only receives their classes.
     */
    private Fragment[] mFragment = {
            new PlantStoreHomeFragment(),
            new PlantChartMutilFragment(),
            new PlantInverterFragment(),
            new PlantEventAlarmFragment()};

    /**
     * 图片的地址
     */
    public static String filePath;

    /**
     * Set by a fragment through setCustomCallBack. It is fired with false whenever the chart page
     * is selected and skipped while unset.
     */
    CustomCallBack customCallBack;
    /**
     * getInverterList hands out this same list object, so callers see and change this instance.
     */
    private List<Inverter> inverterList = new ArrayList<>();

    //选择地址后在onActivityResult中回调
    SetEditInverterAdress setEditInverterAdress;
    /**
     * The add callback serves request code 0x3 and the edit callback serves 0x4; each must be
     * assigned before its picker result arrives.
     */
    SetAddInverterAdress setAddInverterAdress;

    public void setCustomCallBack(CustomCallBack customCallBack) {
        this.customCallBack = customCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plant_detail;
    }

    /**
     * Static, so it is shared by every instance and readable without a reference to the activity.
     * It is updated on each scroll callback and on page selection.
     */
    public static int vpIndex=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens on the first page and colours tab 0 as selected directly, because pageSwitch
        // otherwise runs only from onPageSelected.
        viewPager.setCurrentItem(0);
        pageSwitch(0);
        Log.d("", "==>>OriginalActivity  onCreate");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Lets onPlantImageUpdated receive picture changes; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // A fresh start reads the plant from the launch intent; after recreation it comes from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            plant_java = (Plant_java) getIntent().getSerializableExtra(PLANT);
        } else {
            plant_java = (Plant_java) savedInstanceState.getSerializable(PLANT);
        }

        if (plant_java != null) {
            // A non-empty picture value that Utils.isTrueURL rejects is dropped, so initData falls
            // back to the shared file path. launch applies the same check; repeating it here also
            // covers intents not built through launch.
            if (!TextUtils.isEmpty(plant_java.getProjectpic()) && !Utils.isTrueURL(plant_java.getProjectpic())) {
                plant_java.setProjectpic(null);
            }

            tvTitle.setText(plant_java.getPlantname());
        }

        // The left icon is the back button handled in onClick. The right add icon stays hidden
        // until the inverter page is selected.
        ivAction1.setVisibility(View.VISIBLE);
        ivAction2.setVisibility(View.INVISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setImageResource(R.drawable.ic_add);

        // The tab host needs a content container at setup, but the visible pages come from the
        // view pager, which setListeners keeps in sync.
        tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabhost.getTabWidget().setDividerDrawable(null);

        // Each tab's tag is its title string, and its indicator is a view from getTabView.
        for (int i = 0; i < mTitles.length; i++) {
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(getString(mTitles[i]))
                    .setIndicator(getTabView(i));
            tabhost.addTab(tabSpec, mFragment[i].getClass(), null);
        }

        viewPager.setAdapter(new PlantAcDetailActivity.FragmentPagerAdapter());
        // Swiping is off, so pages change only through the tabs.
        viewPager.setScanScroll(false);
        // A limit of five exceeds the four pages, so every fragment stays alive once created.
        viewPager.setOffscreenPageLimit(5);
        initData(plant_java);
    }

    /**
     * pageSwitch later looks up tv_tab in this view to recolour it, so the layout must keep that
     * id.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_item, null);
        ImageView iv_tab = view.findViewById(R.id.iv_tab);
        TextView tv_tab = view.findViewById(R.id.tv_tab);
        iv_tab.setImageResource(mImages[position]);
        tv_tab.setText(mTitles[position]);
        return view;
    }

    private void initData(Plant_java plantJava) {
        // This local reads AppContextB.filePath and shadows this class's static filePath, which is
        // not read here.
        String filePath = AppContextB.filePath;
        // An empty picture value falls back to the shared path. The placeholder shows while
        // loading and on failure.
        Glide.with(this).load(!TextUtils.isEmpty(plantJava.getProjectpic()) ? plantJava.getProjectpic() : filePath).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(ivPlantPicture);
        // Capacity is shown only when the text parses as a float above zero. For example, "5"
        // gives the formatted value, while "0" or empty text gives N/A.
        if (!TextUtils.isEmpty(plantJava.getSystemPower()) && Float.valueOf(plantJava.getSystemPower()) > 0) {
            tvCapacity.setText(getString(R.string.plant_detail_tv_capacity_value, String.valueOf(plantJava.getSystemPower())));
        } else {
            tvCapacity.setText("N/A");
        }

        tvPlantOwner.setText(plantJava.getOwner() != null && !plantJava.getOwner().isEmpty() ? plantJava.getOwner() : "N/A");

        // Code 1 shows the online icon, 2 the alarm icon and 3 the offline icon. Any other code
        // leaves the icon unchanged.
        switch (plantJava.getRunningState()) {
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
        // Keeps only the text before the first space, so "A B" shows as "A".
        tvDate.setText(!TextUtils.isEmpty(plantJava.getCreateDateStr()) ? plantJava.getCreateDateStr().split(" ")[0] : "N/A");

        tvAddress.setText(Utils.getFormatAddress(plantJava.getCountry(), plantJava.getProvince(), plantJava.getCity(), plantJava.getCounty(), plantJava.getAddress()));
    }

    /**
     * Runs on the main thread, as Glide's into() on an ImageView requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlantImageUpdated(UploadPlantImageEvent event) {
        Glide.with(mContext).load(event.getImage()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(ivPlantPicture);
    }

    @Override
    public void setListeners() {
        // A tab click moves the pager without animation, and the pager's listener then selects the
        // matching tab.
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                viewPager.setCurrentItem(tabhost.getCurrentTab(), false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // While the pager moves, this holds the leftmost visible page, so it can briefly
                // differ from the selected page.
                vpIndex = i;
            }

            @Override
            public void onPageSelected(int i) {
                tabhost.setCurrentTab(i);
                pageSwitch(i);
                vpIndex = i;
                //详情页，只有在设备列表才显示加号
                ivAction2.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
                // The chart page (1) notifies the callback. Pages 0 and 2 hide the subtitle, and
                // the alarm page (3) leaves it as it is.
                if (i == 1) {
                    if (customCallBack != null) {
                        customCallBack.customCallback(false);
                    }
                }else if (i != 3) {
                    tvSubTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Gives the label at position the accent colour and every other label the unselected colour,
     * relying on each tab child holding a tv_tab view.
     */
    private void pageSwitch(int position) {
        for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
            TextView textView = tabhost.getTabWidget().getChildAt(i).findViewById(R.id.tv_tab);
            if (i == position) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_tab_unselect));
            }
        }
    }

    @OnClick({R.id.iv_action_1, R.id.iv_plant_picture})
    public void onClick(View v) {
        // The back arrow closes the screen. The picture opens PlantImageActivity with the plant
        // uid and picture, or an empty string when there is no picture, and does nothing while no
        // plant is loaded.
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_plant_picture:
                if (plant_java != null) {
                    PlantImageActivity.launch(mContext, plant_java.getPlantuid(), TextUtils.isEmpty(plant_java.getProjectpic()) ? "" : plant_java.getProjectpic());
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets initViews restore the plant after recreation.
        outState.putSerializable(PlantAcDetailActivity.PLANT, plant_java);
    }

    /**
     * Clears an invalid picture value on the given item itself before putting it in the intent, so
     * the caller's object changes too.
     */
    public static void launch(Context context, Plant_java item) {
        Intent intent = new Intent(context, PlantAcDetailActivity.class);
        if (!TextUtils.isEmpty(item.getProjectpic()) && !Utils.isTrueURL(item.getProjectpic())) {
            item.setProjectpic(null);
        }
        intent.putExtra(PlantAcDetailActivity.PLANT, item);
        context.startActivity(intent);
    }

    /**
     * An inner class, so it can use the activity's fragment manager and the mFragment array; it
     * returns the same four instances instead of creating new ones.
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
     * Logs the size and returns the live list, not a copy.
     */
    public List<Inverter> getInverterList() {
        Log.d("sn====", "PlantACCoupingActivity,inverterList.size()==" + inverterList.size());
        return inverterList;
    }

    public void setEditInverterAdress(PlantAcDetailActivity.SetEditInverterAdress setEditInverterAdress) {
        this.setEditInverterAdress = setEditInverterAdress;
    }

    public void setAddInverterAdress(PlantAcDetailActivity.SetAddInverterAdress setAddInverterAdress) {
        this.setAddInverterAdress = setAddInverterAdress;
    }


    /**
     * A fragment implements this to receive the joined address, the street and the coordinates as
     * strings.
     */
    public interface SetEditInverterAdress {
        public void setEditInverterAdressCallback(String InverterLongAdress, String getStreet, String getLatitude, String getLongitude);
    }

    public interface SetAddInverterAdress {
        public void setAddInverterAdressCallback(String InverterLongAdress, String getStreet, String getLatitude, String getLongitude);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases need RESULT_OK and a non-null intent carrying a UserLocate under
        // "UserLocate".
        switch (requestCode) {
            case 0x3:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
                    if (Utils.isChineseEnv()) {
                        // Parts are joined with no separator, so "A", "B" and "C" become "ABC".
                        String InverterLongAdress = userLocate.getProvince() + userLocate.getLocalcity() + userLocate.getAreas();
                        setAddInverterAdress.setAddInverterAdressCallback(InverterLongAdress, userLocate.getStreet(), userLocate.getLatitude(), userLocate.getLongitude());
                    } else {
                        // In other locales the add case joins country, city and street.
                        String InverterLongAdress = userLocate.getCountryName() + userLocate.getLocalcity() + userLocate.getStreet();
                        setAddInverterAdress.setAddInverterAdressCallback(InverterLongAdress, userLocate.getStreet(), userLocate.getLatitude(), userLocate.getLongitude());
                    }
                }
                break;
            case 0x4:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
                    if (Utils.isChineseEnv()) {
                        String InverterLongAdress = userLocate.getProvince() + userLocate.getLocalcity() + userLocate.getAreas();
                        setEditInverterAdress.setEditInverterAdressCallback(InverterLongAdress, userLocate.getStreet(), userLocate.getLatitude(), userLocate.getLongitude());
                    } else {
                        // In other locales the edit case joins only country and city; the street
                        // is still passed as its own argument.
                        String InverterLongAdress = userLocate.getCountryName() + userLocate.getLocalcity();
                        setEditInverterAdress.setEditInverterAdressCallback(InverterLongAdress, userLocate.getStreet(), userLocate.getLatitude(), userLocate.getLongitude());
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant result 0 equals PackageManager.PERMISSION_GRANTED.
        if (requestCode == 8888) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "5550100000"));
                // ACTION_CALL needs CALL_PHONE, so the method returns silently if that permission
                // is not held.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            } else {
                Utils.toast(R.string.please_allow_the_phone_to_be_dialed);
            }
        } else {
            // Other request codes go to the base class, which passes them on to fragments.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared picture path that initData falls back to.
        AppContextB.filePath="";
        EventBus.getDefault().unregister(this);
    }
}
