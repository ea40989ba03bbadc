/*
 * Displays one plant on a Google Map and lets the user choose a map app to navigate there.
 * initView gets the Plant_java from the host activity's "PLANT" intent extra, or from saved state
 * that onSaveInstanceState writes under the same key. It then requests the map asynchronously and
 * fills plant_Latitude and plant_Longitude either from the plant's text or from a city geocoding
 * request. The camera is positioned from onStart, onConfigurationChanged and onMapReady, but move
 * does nothing until googleMap is set, so whichever runs after the map is ready takes effect. The
 * navigation button opens Poup_check_map, whose callback navigates using the stored coordinates.
 */
package com.pelvenix.operation.ui.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.helper.GeocodingHelper;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.norverio.connection.common.bean.CustomCallBack;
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

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows a plant on a Google Map and opens a map picker to navigate there. Coordinates come from
 * the plant's latitude and longitude text, or, when both are zero, from geocoding its
 * city.
 */
public class PlantMapDetailFragment extends BaseFragment {

    public PlantMapDetailFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.img_navi_2)
    ImageView img_navi_2;

    /**
     * Set in initView and written back in onSaveInstanceState, so a restored fragment uses the
     * same plant.
     */
    private Plant_java plant;
    private Poup_check_map poup_check_map;
    private NavigationUtils navigationUtils;

    /**
     * Navigation target used by the popup callback. Zero means not yet known; it is filled by
     * parsing in initView or, later, by the geocoding onNext.
     */
    private double plant_Latitude;
    private double plant_Longitude;
    private boolean inChina;
    @BindView(R.id.fl_google_mapView)
    FrameLayout fl_google_mapView;
    /**
     * Null until onMapReady runs, and move returns early while it is null.
     */
    private GoogleMap googleMap;
    SupportMapFragment googleMapView;
    /**
     * Loaded in initView and played on the navigation icon when the host activity fires its custom
     * callback.
     */
    Animation shake_location;

    /**
     * Holds at most one geocoding request: a new request cancels the previous one, and onDestroy
     * cancels whatever is left.
     */
    private Subscription reverseLocationSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_map_detail;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Both values stay zero while a geocoding request is still pending or after it failed,
            // so the toast also shows in those cases.
            if(plant_Latitude == 0 && plant_Longitude ==0){
                Utils.toast(R.string.unknow_address);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A null savedInstanceState means first creation, so the plant comes from the intent.
        // Otherwise the copy saved in onSaveInstanceState is used.
        if (savedInstanceState == null) {
            plant = (Plant_java) getActivity().getIntent().getSerializableExtra("PLANT");
        } else {
            plant = (Plant_java) savedInstanceState.getSerializable("PLANT");
        }

        navigationUtils = new NavigationUtils(getActivity());

        // Requested early because onMapReady arrives asynchronously and positions the camera
        // itself.
        initGoogleMap();
        inChina = Utils.isCN(mContext) && Utils.isChinaSimCard(mContext);

        fl_google_mapView.setVisibility(View.VISIBLE);
        // When the text has no usable position, the geocoding request only fills the fields
        // (isMove false). Camera moves come from onStart or onMapReady, which start a moving
        // request and cancel this one.
        if (checkPosition()) {
            // Example: latitude "0" with longitude "121.5" passes checkPosition and stores (0,
            // 121.5).
            plant_Latitude = Double.parseDouble(plant.getLatitude());
            plant_Longitude = Double.parseDouble(plant.getLongitude());
        } else {
            getLocationFromNetwork(false);
        }

        shake_location = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_location);

        // The callback is registered only when the host is PlantStoreDetailActivity. The flag is
        // ignored, and each call shakes the navigation icon.
        if(getActivity() instanceof PlantStoreDetailActivity){
            ((PlantStoreDetailActivity)getActivity()).setCustomCallBack(new CustomCallBack() {
                @Override
                public void customCallback(boolean flag) {
                    img_navi_2.startAnimation(shake_location);
                 //抖动动画
                }
            });
        }

    }




    @Override
    public void onStart() {
        super.onStart();
        // On the first start googleMap is usually still null, so move skips, and onMapReady later
        // repeats this same choice.
        if (checkPosition()) {
            moveToPosition();
        } else {
            moveToDefaultPosition();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //判断手机是否安装了指定包名的APP
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    //判断手机 GPS是否打开
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);

        // Either provider is enough; the result is false only when GPS and network location are
        // both disabled.
        if (gps || network) {
            return true;
        }

        return false;
    }

    //实例化google地图
    private void initGoogleMap() {
        // Looked up in the child fragment manager because the map fragment is nested inside this
        // fragment's layout.
        googleMapView = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.google_mapView));
        googleMapView.getMapAsync(new OnMapReadyCallback() {
          @Override
          public void onMapReady(GoogleMap gMap) {
            googleMap = gMap;
            //隐藏地图放大缩小按钮
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // Covers the case where the map becomes ready after onStart has already tried to
            // position it.
            if(checkPosition()){
              moveToPosition();
            }else{
              moveToDefaultPosition();
            }
          }
        });
    }


    /**
     * True when either latitude or longitude parses to a non-zero value. A null plant or
     * unparseable text gives false. Negative values count, so "-33.9","-70.6" and "-33.9","151.2"
     * both pass, while "0","0" falls back to the city.
     */
    private boolean checkPosition() {
        try {
            return Double.valueOf(plant.getLatitude()) != 0 || Double.valueOf(plant.getLongitude()) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void moveToPosition() {
        // A side that fails to parse stays 0. checkPosition does not parse longitude once latitude
        // is non-zero, so latitude "30" with longitude "abc" reaches this point and moves to (30,
        // 0).
        double latitude = 0;
        double longitude = 0;

        try {
            latitude = Double.valueOf(plant.getLatitude());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            longitude = Double.valueOf(plant.getLongitude());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        move(latitude, longitude);

    }

    private void moveToDefaultPosition() {
        // Without a city there is nothing to geocode, so the camera and the stored coordinates
        // stay as they are.
        if (TextUtils.isEmpty(plant.getCity())) {
            return;
        }
        getLocationFromNetwork(true);
    }

    private void getLocationFromNetwork(final boolean isMove) {

      // Cancelling first keeps a late result from an older request from overwriting the
      // coordinates or moving the camera.
      if (reverseLocationSubscription != null) {
          reverseLocationSubscription.unsubscribe();
      }
      // The lookup runs on the io scheduler, and results are delivered on the main thread because
      // onNext changes fields and the map.
      reverseLocationSubscription = GeocodingHelper.getGooglePositionFromCity(plant.getCity())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(new Observer<LatLng>() {
                  @Override
                  public void onCompleted() {
                  }

                  // Errors are swallowed, so the coordinates keep their previous values (zero if
                  // never set), and navigation then shows plant_location_error.
                  @Override
                  public void onError(Throwable e) {
                  }

                  @Override
                  public void onNext(LatLng latlng) {
                      // The result is stored even when isMove is false, so that navigation can use
                      // it later.
                      plant_Latitude = latlng.latitude;
                      plant_Longitude = latlng.longitude;
                      if(isMove){
                          move(latlng.latitude,latlng.longitude);
                      }
                  }
              });
    }

    private void move(double latitude, double longitude) {
        // Called before the map is ready, this does nothing; onMapReady positions the camera again
        // later.
        if (googleMap == null) return;
        final CameraPosition mCameraPosition = new CameraPosition.Builder()
                .target(new LatLng(latitude, longitude)) //设置中心点
                .zoom(10f) //设置缩放级别
                .build();

        // This method adds a marker on every call and removes none.
        googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
        // Jumps to the plant at zoom level 10 without animating.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(mCameraPosition));
    }

    @OnClick({R.id.img_navi_2})
    public void onClick(View view) {
        int vId = view.getId();
        // Every click opens the map picker, whichever view was tapped.
        pop_SelectMap();
    }

    private void pop_SelectMap() {
        // The popup and its callback are created once and reused on later taps.
        if (poup_check_map == null) {
            poup_check_map = new Poup_check_map(getActivity());
            poup_check_map.setNavigationCallback(new NavigationCallBack() {
                @Override
                public void startNavigateCallback(int mapmodel) {
                    // Uses the stored coordinates, not the plant text. If either one is zero, for
                    // example after a failed geocoding request, a toast is shown instead of
                    // starting navigation.
                    if(plant_Latitude == 0 || plant_Longitude ==0)
                    {
                        Toast.makeText(getActivity(),getResources().getString(R.string.plant_location_error),Toast.LENGTH_SHORT).show();
                    }
                    else {
                        navigationUtils
                                .startNavigate(plant.getPlantname(), plant.getCity(), mapmodel, plant_Latitude, plant_Longitude);
                    }
                }
            });
        }
        // Shown only when it is not already visible. It is anchored to the activity's
        // layout_plant_map_detail view, at the bottom centre.
        if (!poup_check_map.isShowing())
            poup_check_map.showAtLocation((View) getActivity().findViewById(R.id.layout_plant_map_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops a pending geocoding result from reaching onNext after the fragment is destroyed.
        if (reverseLocationSubscription != null) {
            reverseLocationSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Matches the restore branch in initView, which reads the same "PLANT" key.
        outState.putSerializable("PLANT", plant);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Makes the map visible again and repeats the positioning choice after the configuration
        // change.
        fl_google_mapView.setVisibility(View.VISIBLE);
        if (checkPosition()) {
            moveToPosition();
        } else {
            moveToDefaultPosition();
        }
    }


}
