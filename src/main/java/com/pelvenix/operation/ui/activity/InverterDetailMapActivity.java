/*
 * Shows an inverter's location on a Google map and offers navigation to it. The inverter bean
 * arrives as a serializable extra or from saved state. Its coordinates are checked and copied into
 * plant_Latitude and plant_Longitude, and the map is requested asynchronously. The camera is
 * centred from map ready, onStart, configuration change and a header tap. Because move does
 * nothing until the map has arrived, whichever of onStart and onMapReady runs later does the
 * centring. The navigation button opens a map-picker popup whose callback navigates to the stored
 * coordinates.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.InverterBaseInfoResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.ui.callback.NavigationCallBack;
import com.pelvenix.operation.utils.NavigationUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.Poup_check_map;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class InverterDetailMapActivity extends BaseActivity {
    /**
     * Key for the inverter bean in both the launch intent and the saved-state bundle.
     */
    private static final String INVERTER = "INVERTER";

    @BindView(R.id.fl_google_mapView)
    FrameLayout fl_google_mapView;

    @BindView(R.id.img_navi_2)
    ImageView img_navi_2;
    @BindView(R.id.ll_plant_detail_header)
    LinearLayout ll_plant_detail_header;


    /**
     * Map fragment from the layout; its getMapAsync callback supplies googleMap.
     */
    SupportMapFragment googleMapView;

    /**
     * Null until onMapReady runs, and move checks it before touching the camera.
     */
    private GoogleMap googleMap;

    private NavigationUtils navigationUtils;

    Animation shake_location;

    private Poup_check_map poup_check_map;

    private boolean mB;
    private InverterBaseInfoResponse.DataBean mInverter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_map_detail;
    }

    /**
     * initView runs right after super.onCreate, reading the bean and requesting the map.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    /**
     * Not an override here. When told the screen is visible, it shows a toast if both stored
     * coordinates are still zero, for example when checkPosition failed in initView and the fields
     * kept their defaults.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (isVisibleToUser) {
            if (plant_Latitude == 0 && plant_Longitude == 0) {
                Utils.toast(R.string.unknow_address);
            }
        }
    }


    void initView(Bundle savedInstanceState) {

        // A fresh start reads the bean from the intent; after recreation it comes from the bundle
        // written by onSaveInstanceState.
        if (savedInstanceState==null){
            mInverter =(InverterBaseInfoResponse.DataBean)this.getIntent().getSerializableExtra(INVERTER);
        }else{
            mInverter =(InverterBaseInfoResponse.DataBean)savedInstanceState.getSerializable(INVERTER);
        }
        ll_plant_detail_header.setVisibility(View.GONE);
        navigationUtils = new NavigationUtils(this);
        // The map request does not depend on the copied fields, because onMapReady reads the bean
        // directly.
        initGoogleMap();
        fl_google_mapView.setVisibility(View.VISIBLE);

        // The copies are set only when checkPosition passes; otherwise they stay 0, which the
        // navigation callback treats as no location.
        if (checkPosition()) {
            plant_Latitude = mInverter.getLatitude();
            plant_Longitude = mInverter.getLongitude();
        }
        shake_location = AnimationUtils.loadAnimation(this, R.anim.shake_location);
    }

    @Override
    public void onStart() {
        super.onStart();

        // If the map is not ready yet, move returns without effect and onMapReady repeats the
        // centring.
        if (checkPosition()) {
            moveToPosition();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds a list of every installed package name and reports whether packageName is among them;
     * a null list from the package manager yields false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<>();//用于存储所有已安装程序的包名
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 判断gps  location服务是否开启
     *
     * @return true 表示开启
     */
    public static final boolean isOPen(final Context context) {
        // Location counts as on when either the GPS or the network provider is enabled; with both
        // off it returns false.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // 通过WLAN或移动网络确定的位置
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps || network;

    }

    /**
     * findFragmentById needs the map fragment declared in this layout. The callback turns off the
     * zoom buttons, keeps the my-location button and centres on the inverter when its position
     * passes checkPosition.
     */
    private void initGoogleMap() {
        googleMapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_mapView);
        googleMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                googleMap.getUiSettings().setZoomControlsEnabled(false);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                if (checkPosition()) {
                    moveToPosition();
                }
            }
        });
    }

    /**
     * 判断经纬度是否合法
     */
    private boolean checkPosition() {
        try {
            // A position passes if at least one coordinate is non-zero. For example,
            // (-33.9, 18.4) and (-33.9, -70.6) pass, while (0, 0) fails.
            // Any exception while reading the values gives false.
            if (Double.valueOf(mInverter.getLatitude()) != 0 || Double.valueOf(mInverter.getLongitude()) != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private double plant_Latitude, plant_Longitude;

    /**
     * 地图滚动到电站所在地址
     */
    private void moveToPosition() {
        // Each coordinate is read in its own try, so a NumberFormatException on one leaves only
        // that value at 0.0.
        double latidute = 0.0, longitude = 0.0;
        try {
            latidute = Double.valueOf(mInverter.getLatitude());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            longitude = Double.valueOf(mInverter.getLongitude());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        move(latidute, longitude);
    }

    /**
     * Centres the camera at zoom level 10 on the point and adds a marker there. moveCamera jumps
     * without animation, and the method returns early while googleMap is still null.
     */
    private void move(double latidute, double longitude) {

        if (googleMap == null) {
            return;
        }
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(latidute, longitude))                   // Sets the center of the map to location user
                .zoom(10)                   // Sets the zoom
                .build();                   // Creates a CameraPosition from the builder
        googleMap.addMarker(new MarkerOptions().position(new LatLng(latidute, longitude)));
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Tapping the header re-centres the map, the picture tap does nothing, and the navigation icon
     * opens the map picker.
     */
    @OnClick({R.id.ll_plant_detail_header, R.id.iv_plant_picture, R.id.img_navi_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_plant_detail_header:
                if (checkPosition()) {
                    moveToPosition();
                }
                break;
            case R.id.iv_plant_picture:
                break;
            case R.id.img_navi_2:
                pop_SelectMap();
                break;
        }
    }

    /**
     * 选择地图弹窗
     */
    private void pop_SelectMap() {
        // The popup and its callback are built once and reused on later taps.
        if (poup_check_map == null) {
            poup_check_map = new Poup_check_map(this);
            poup_check_map.setNavigationCallback(new NavigationCallBack() {
                @Override
                public void startNavigateCallback(int type) {
                    // Navigation needs both coordinates to be non-zero, which is stricter than
                    // checkPosition. A position of (0, 18.4) is centred on the map, but navigation
                    // shows the location-error toast.
                    if (plant_Latitude != 0 && plant_Longitude != 0) {
                        navigationUtils.startNavigate("", "", type, plant_Latitude, plant_Longitude);
                    } else {
                        Toast.makeText(InverterDetailMapActivity.this, getResources().getString(R.string.plant_location_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // Shown at the bottom centre of the root layout, and only when it is not already visible,
        // so repeated taps do not stack it.
        if (!poup_check_map.isShowing()) {
            poup_check_map.showAtLocation((View) findViewById(R.id.layout_plant_map_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private Subscription reverseLocationSubscription;

    /**
     * Unregisters from EventBus and cancels the reverse-location subscription if one is still
     * active.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (reverseLocationSubscription != null && (!reverseLocationSubscription.isUnsubscribed())) {
            reverseLocationSubscription.unsubscribe();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(INVERTER, mInverter);
    }

    /**
     * The framework calls this only for configuration changes the activity declares it handles;
     * here the map is shown again and re-centred.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fl_google_mapView.setVisibility(View.VISIBLE);
        if (checkPosition()) {
            moveToPosition();
        }
    }

    /**
     * Starts this screen with the bean as a serializable extra under INVERTER.
     */
    public static void launch(Context context, InverterBaseInfoResponse.DataBean mInverter) {
        Intent intent = new Intent(context, InverterDetailMapActivity.class);
        intent.putExtra(INVERTER, mInverter);
        context.startActivity(intent);
    }
}
