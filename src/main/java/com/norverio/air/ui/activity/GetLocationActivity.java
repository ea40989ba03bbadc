/*
 * Lets the user pick a point on a Google map, either by panning the camera under a centred red
 * marker or by choosing a Places autocomplete result, and returns that point to the caller as an
 * activity result. initViews sets up the toolbar and starts loading the map. Once the map is ready
 * and a location permission is held, updateLocationUI adds the marker, tracks camera moves and,
 * after a second, clicks the map's own my-location button. The fields lat, lng and isGoogleSearch
 * are shared by the search listener, the camera listener and the save click: a search sets the
 * coordinates and raises the flag, and any camera move lowers it again. Saving reverse-geocodes
 * the point into a UserLocate, puts it in the result Intent and finishes with RESULT_OK.
 */
package com.norverio.air.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.model.UserLocate;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 获取定位
 */

public class GetLocationActivity extends BaseActivity {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.fl_google_mapView)
    FrameLayout fl_google_mapView;
    @BindView(R.id.rl_google_map)
    RelativeLayout rl_google_map;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * only its equality matters.
     */
    private final static int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 100;

    private GoogleMap googleMap;
    /**
     * Created only in updateLocationUI, so it stays null until the map is ready and a location
     * permission is held.
     */
    private Marker mMarker;
    SupportMapFragment googleMapView;
    /**
     * Chosen latitude and longitude, set by a search result or read from the camera target when
     * saving without a search.
     */
    private double lat;
    private double lng;
    private UIHelper uiHelper;
    private UserLocate userLocate;
    /**
     * Raised when a place is chosen from search and cleared by any camera move; onClick reads it
     * to choose between keeping lat/lng and reading the camera target.
     */
    private boolean isGoogleSearch = false;


    @Override
    public int getLayoutId() {
        return R.layout.air_activity_get_location;
    }

    @Override
    public void initViews(Bundle paramBundle) {

        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setVisibility(View.VISIBLE);
        ivAction2.setImageResource(R.drawable.air_ic_save);
        tvTitle.setText(R.string.get_location);
        initGoogleMap();
        uiHelper = UIHelper.attachToActivity(this);
    }

    /**
     * 谷歌地图初始化
     */
    private void initGoogleMap() {
        // Places has to be initialised with the key before the autocomplete fragment set up in
        // initAutoPlacesSearchDialog is used.
        Places.initialize(getApplicationContext(), getString(R.string.air_google_maps_key));
        googleMapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_mapView);
        // The map arrives asynchronously, so googleMap stays null until this callback runs, and
        // moveToGoogleMapLocation and updateLocationUI return early while it is null.
        googleMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                GetLocationActivity.this.googleMap = googleMap;
                googleMap.getUiSettings().setZoomControlsEnabled(true);//显示+ -
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);//显示定位按钮
                //检查定位权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(GetLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(GetLocationActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION};
                    // Asks for both permissions only when neither is held; the answer comes back
                    // in onRequestPermissionsResult with this request code.
                    requestPermissions(perms, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
                } else {
                    // Reached when either permission is already held or the device is below API
                    // 23.
                    updateLocationUI();
                }
            }
        });

        // The search box is wired without waiting for the map; a place chosen before the map is
        // ready still updates lat/lng, but the camera does not move.
        initAutoPlacesSearchDialog();//初始化 google 搜索框
    }

    // 自动补充地点搜索控件
    private void initAutoPlacesSearchDialog() {
        // Initialize the AutocompleteSupportFragment.
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS));
        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {

            @Override
            public void onPlaceSelected(@NonNull Place place) {
                try {
                    // The flag is raised before the lookup, so a save uses lat/lng even if the
                    // lookup below throws and leaves them unchanged.
                    isGoogleSearch = true;
                    AppLog.i("Place: " + place.getName() + ", " + place.getId());
                    // Only ID, NAME and ADDRESS are requested as place fields, so getLatLng() can
                    // be null; in that case the place name is forward-geocoded instead.
                    if (place.getLatLng() == null) {
                        getLatAndLngFromAddress(place.getName());
                        // If geocoding finds no match, lat and lng keep their previous values and
                        // the map moves there.
                        moveToGoogleMapLocation(new LatLng(lat, lng));
                    } else {
                        lat = place.getLatLng().latitude;
                        lng = place.getLatLng().longitude;
                        moveToGoogleMapLocation(place.getLatLng());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Status status) {
                AppLog.i("An error occurred: " + status);
            }

        });
    }

    /**
     * 通过经纬度信息来获取详细地址信息
     */
    private Address getNowAddress(double lat, double lon) {
        Geocoder geocoder;
        geocoder = new Geocoder(GetLocationActivity.this, Locale.getDefault());
        try {
            // Asks for at most one result; returns null when nothing is found or on IOException,
            // and setUserGoogleAddress then stores empty country and street.
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            if (addresses != null && addresses.size() > 0) {
                AppLog.d("获取的国家：" + addresses.get(0).getCountryName());
                AppLog.d("详细地址：" + addresses.get(0).getFeatureName());
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //动态通过地址获取经纬度
    public void getLatAndLngFromAddress(final String address) {
        Geocoder coder = new Geocoder(GetLocationActivity.this);
        List<Address> addresses;
        try {
            // Up to three matches are requested but only the first is used; with no match or on
            // error, lat and lng are left unchanged.
            addresses = coder.getFromLocationName(address, 3);
            if (addresses != null && addresses.size() > 0) {
                Address addressResult = addresses.get(0);
                lat = addressResult.getLatitude();//维度
                lng = addressResult.getLongitude();//经度
                AppLog.d("lat: " + lat + " lng: " + lng);
            }
        } catch (Exception e) {
            AppLog.e("error," + e.getMessage().toString());
        }

    }

    //定位到此城市
    private void moveToGoogleMapLocation(LatLng latLng) {
        if (googleMap == null) {
            return;
        }
        mMarker.setPosition(latLng);
        // Centres on the target at zoom 16; moveCamera jumps there without animation.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(
                new LatLng(latLng.latitude, latLng.longitude)).zoom(16f).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The indices follow the perms array built in onMapReady: index 0 is fine location and
        // index 1 is coarse.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // Below API 23 no dialog is shown from here and nothing else happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // Counts as granted when either fine or coarse location is granted. Otherwise a
                    // hint dialog is shown, and its button closes the activity.
                    updateLocationUI();
                } else {
                    ViewUtils.buildSimpleDialog(this, getString(R.string.hint), getString(R.string.map_permission),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            }).show();
                }
            }
        }
    }

    private void updateLocationUI() {
        // Checked again because this method is also reached from onRequestPermissionsResult and
        // from the pre-API-23 branch; setMyLocationEnabled needs one of the two permissions.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (googleMap == null) {
            return;
        } else {
            googleMap.setMyLocationEnabled(true);
            // The marker starts at the current camera target and follows it on every camera move,
            // so it stays centred and marks the point that a non-search save reads.
            mMarker = googleMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(new LatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    LatLng latLng = googleMap.getCameraPosition().target;
                    mMarker.setPosition(latLng);
                    // Any camera move reported here clears the search flag, so a later save uses
                    // the camera target instead of the searched coordinates.
                    isGoogleSearch = false;
                }
            });

            // After one second, the map fragment's my-location button is found by child position
            // (first child, then its third child, then that child's first child) and clicked so
            // the map centres on the device; if the view tree is laid out differently, the cast or
            // index throws and the exception is only printed.
            AppContextC.getMy().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        //定位到当前位置, 通过查看地图=>在地图上点击工具选项=>定位到当前位置按钮，在地图上定位到当前位置
                        ((ViewGroup) ((ViewGroup) ((ViewGroup) googleMapView.getView()).getChildAt(0)).
                                getChildAt(2)).getChildAt(0).performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the map fragment only once initGoogleMap has found it.
        if (googleMapView != null)
            googleMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any progress left on screen by the save button when the activity is paused.
        uiHelper.hideDarkProgress();
        if (googleMapView != null)
            googleMapView.onPause();
    }


    @OnClick({R.id.iv_action_1, R.id.iv_action_2})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {//back
            finish();

        } else if (id == R.id.iv_action_2) {//save
            try {
                if (null != uiHelper)
                    uiHelper.showDarkProgress();
                // Search coordinates are used when the flag is set, otherwise the camera target;
                // without a map the point becomes 0,0, which setUserGoogleAddress treats as no
                // location.
                if (googleMap != null && googleMap.getCameraPosition() != null) {
                    if (isGoogleSearch) {
                        setUserGoogleAddress(lat, lng);
                    } else {
                        lat = googleMap.getCameraPosition().target.latitude;
                        lng = googleMap.getCameraPosition().target.longitude;
                        setUserGoogleAddress(lat, lng);
                    }
                } else {
                    lat = 0;
                    lng = 0;
                    setUserGoogleAddress(lat, lng);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setUserGoogleAddress(double tempLat, double tempLng) {
        AppLog.d("经纬度：lat=" + tempLat + ",lon:" + tempLng);

        // Both coordinates must be non-zero. For example, lat 0 with lng 12.5 takes the else
        // branch and returns "0" and "0" with an empty UserLocate.
        if (tempLat != 0 && tempLng != 0) {
            try {
                userLocate = new UserLocate();
                // If the time zone lookup or geocoding throws, the catch only logs it and the
                // partly filled userLocate is still returned below.
                String utcZone = Utils.getUTCZone(tempLat, tempLng);
                userLocate.setZoneUTC(utcZone);
                userLocate.setLatitude(String.valueOf(tempLat));
                userLocate.setLongitude(String.valueOf(tempLng));
                Address address = getNowAddress(tempLat, tempLng);
                userLocate.setCountryName(address == null ? "" : address.getCountryName());
                userLocate.setStreet(address == null ? "" : address.getFeatureName());

                AppLog.d("userLocate=>>" + userLocate.toString());
            } catch (Exception exception) {
                AppLog.e(exception.toString());
            }

            if (null != uiHelper)
                uiHelper.hideDarkProgress();
            // The caller receives lat and lon as strings under the "lat" and "lon" keys, plus the
            // UserLocate under "UserLocate".
            Intent intent = new Intent();
            intent.putExtra("lat", String.valueOf(tempLat));
            intent.putExtra("lon", String.valueOf(tempLng));
            intent.putExtra("UserLocate", userLocate);
            setResult(RESULT_OK, intent);
            finish();

        } else {
            // Every UserLocate field is set to an empty string, so the caller gets no location
            // details.
            userLocate = new UserLocate();
            userLocate.setZoneUTC("");
            userLocate.setCountryName("");
            userLocate.setStreet("");
            userLocate.setLatitude("");
            userLocate.setLongitude("");
            if (null != uiHelper)
                uiHelper.hideDarkProgress();
            Intent intent = new Intent();
            intent.putExtra("lat", "0");
            intent.putExtra("lon", "0");
            intent.putExtra("UserLocate", userLocate);
            AppLog.d("userLocate=>>" + userLocate.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
