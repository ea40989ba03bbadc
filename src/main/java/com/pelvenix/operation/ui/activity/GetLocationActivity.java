/*
 * Lets the user pick a location on a Google map and hands it back to the calling screen as an
 * activity result. The user can pan the camera, and a red marker follows the camera target, or
 * choose a place from the autocomplete search. initViews sets up the toolbar and calls
 * initGoogleMap, which loads the map asynchronously and runs updateLocationUI once location
 * permission is present, either at once or through onRequestPermissionsResult. The fields lat, lng
 * and isGoogleSearch are shared between these paths: a place selection fills the coordinates and
 * sets the flag, and any camera move clears it. The save button passes either the stored
 * coordinates or the camera target to setUserGoogleAddress, which builds the result and closes the
 * screen.
 */
package com.pelvenix.operation.ui.activity;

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

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.norverio.air.model.UserLocate;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GetLocationActivity extends BaseActivity {
    /**
     * Request code passed to requestPermissions, and checked again in onRequestPermissionsResult
     * to recognise the answer.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 100;

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;

    /**
     * Found through the fragment manager rather than bound, because it is a fragment and not a
     * view. The lifecycle methods forward to it, and the delayed runnable in updateLocationUI
     * reaches into its view tree.
     */
    SupportMapFragment googleMapView;
    @BindView(R.id.fl_google_mapView)
    FrameLayout fl_google_mapView;

    private GoogleMap googleMap;
    private Marker mMarker;
    /**
     * lat and lng hold the last chosen coordinates. Place selection, forward geocoding and the
     * save button all write them, and 0,0 stands for "no position".
     */
    private double lat;
    private double lng;
    private UIHelper uiHelper;
    /**
     * True from a place selection until the next camera move. It tells the save button to trust
     * lat and lng instead of the camera target.
     */
    private boolean isGoogleSearch = false;
    @BindView(R.id.rl_google_map)
    RelativeLayout rl_google_map;
    private UserLocate userLocate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_location;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setVisibility(View.VISIBLE);
        ivAction2.setImageResource(R.drawable.ic_save);
        tvTitle.setText(R.string.get_location);

        initGoogleMap();
        uiHelper = UIHelper.attachToActivity(this);
    }


    /**
     * Places is initialised before initAutoPlacesSearchDialog runs, because the autocomplete
     * fragment depends on that SDK.
     */
    private void initGoogleMap() {
        // Initialize the SDK
        Places.initialize(getApplicationContext(), getString(R.string.om_google_maps_key));

        googleMapView = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.google_mapView);

        // The callback fires later, so googleMap stays null until it does.
        // moveToGoogleMapLocation, updateLocationUI and the save button all check for that null.
        googleMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;

                googleMap.getUiSettings().setZoomControlsEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);

                // Asks for permission only when both fine and coarse location are missing on API
                // 23 or later. If either one is already granted, it goes straight to
                // updateLocationUI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ActivityCompat.checkSelfPermission(GetLocationActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(GetLocationActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {

                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
                } else {
                    updateLocationUI();
                }
            }
        });
        // Set up right away, without waiting for the map. A place chosen before the map is ready
        // still stores lat and lng, but the move does nothing.
        initAutoPlacesSearchDialog();
    }

    private void initAutoPlacesSearchDialog() {
        AutocompleteSupportFragment autocompleteFragment =
                (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);

        // LAT_LNG is not among the requested fields, which is why onPlaceSelected geocodes the
        // place name when getLatLng() is null.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS);

        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(fields);

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                try {
                    // Set first, so the save button uses these coordinates even if the lookups
                    // below fail partway.
                    isGoogleSearch = true;
                    AppLog.i("Place: " + place.getName() + ", " + place.getId());

                    // Forward-geocodes the place name. If nothing matches, lat and lng keep their
                    // previous values, and the map moves to those.
                    if (place.getLatLng() == null) {
                        getLatAndLngFromAddress(place.getName());
                        moveToGoogleMapLocation(new LatLng(lat, lng));
                    } else {
                        lat = place.getLatLng().latitude;
                        lng = place.getLatLng().longitude;
                        moveToGoogleMapLocation(place.getLatLng());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Status status) {
                AppLog.i("An error occurred: " + status);
            }
        });
    }

    /**
     * Reverse-geocodes to at most one Address in the default locale. It returns null when there is
     * no match or when the lookup throws IOException.
     */
    private Address getNowAddress(double lat, double lng) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
            if (addressList != null && addressList.size() > 0) {
                AppLog.d("获取的国家：" + addressList.get(0).getCountryName());
                AppLog.d("详细地址：" + addressList.get(0).getFeatureName());
                return addressList.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks the geocoder for up to three matches and uses only the first. With no match or any
     * exception, lat and lng are left unchanged.
     */
    public void getLatAndLngFromAddress(String address) {
        Geocoder coder = new Geocoder(this);
        try {
            // May throw an IOException!!
            List<Address> addressList = coder.getFromLocationName(address, 3);
            if (addressList != null && addressList.size() > 0) {
                lat = addressList.get(0).getLatitude();
                lng = addressList.get(0).getLongitude();

                AppLog.d("lat: " + lat + " lng: " + lng);
            }
        } catch (Exception e) {
            AppLog.e("error," + e.getMessage().toString());
        }
    }

    /**
     * Moves the marker and camera to the point at zoom 16. Before the map is ready it does
     * nothing, and it relies on mMarker having been created by updateLocationUI.
     */
    private void moveToGoogleMapLocation(LatLng latLng) {
        if (googleMap == null) return;

        mMarker.setPosition(latLng);

        CameraPosition cameraPosition = CameraPosition.builder().target(new LatLng(latLng.latitude, latLng.longitude))
                .zoom(16).build();

        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both permissions were requested, so two results are expected. Either granted result
        // is enough. Denying both shows a dialog that closes the screen.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Index 0 is fine and index 1 is coarse, matching the order of the request. For
            // example, results [DENIED, GRANTED] still reach updateLocationUI, because coarse
            // alone is enough.
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                updateLocationUI();
            } else {
                ViewUtils.buildSimpleDialog(this, getString(R.string.hint),
                        getString(R.string.map_permission), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
            }
        }
    }

    /**
     * Returns silently without permission or before the map exists, so it is safe to call from
     * both the map callback and the permission result. Otherwise it turns on the my-location
     * layer, places the marker, and keeps the marker on the camera target.
     */
    private void updateLocationUI() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (googleMap == null) {
            return;
        }

        googleMap.setMyLocationEnabled(true);

        // Starts at the current camera target, with the marker centred on the point by anchor
        // 0.5,0.5.
        mMarker = googleMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(new LatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

        googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                LatLng latLng = googleMap.getCameraPosition().target;
                mMarker.setPosition(latLng);

                // Once the camera moves, the chosen position is the camera target rather than the
                // last search result.
                isGoogleSearch = false;
            }
        });

        // Clicks the map's own my-location button once the map view is laid out
        AppContextB.getMy().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // This path depends on the map fragment's internal view layout: child 0, then
                    // child 2, then child 0. If the layout differs, the exception is caught and
                    // only the automatic click is skipped. The one-second delay gives the view
                    // time to be built.
                    ViewGroup locationButton = ((ViewGroup) ((ViewGroup) googleMapView.getView()).getChildAt(0));
                    ViewGroup targetGroup = (ViewGroup) locationButton.getChildAt(2);
                    targetGroup.getChildAt(0).performClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume and pause to the map fragment, but only after initGoogleMap has found
        // it.
        if (googleMapView != null)
            googleMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress shown by the save button in case the screen is left before a result
        // is set.
        uiHelper.hideDarkProgress();
        if (googleMapView != null)
            googleMapView.onPause();
    }

    /**
     * Back closes the screen without setting a result. Save shows progress, chooses the
     * coordinates and always ends in setUserGoogleAddress.
     */
    @OnClick({R.id.iv_action_1, R.id.iv_action_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_action_2:
                try {
                    if (uiHelper != null) {
                        uiHelper.showDarkProgress();
                    }

                    // If the map is not ready, it reports 0,0, which setUserGoogleAddress turns
                    // into an empty location.
                    if (googleMap == null || googleMap.getCameraPosition() == null) {
                        //return 0,0
                        lat = 0.0d;
                        lng = 0.0d;
                        setUserGoogleAddress(0, 0);
                        return;
                    }

                    // After a search the stored place coordinates are used; after panning, the
                    // camera target is read fresh. For example, search for a place at 48.85,2.35
                    // and then pan slightly: the flag is now false, so the panned target is saved.
                    if (isGoogleSearch) {
                        setUserGoogleAddress(lat, lng);
                    } else {
                        lat = googleMap.getCameraPosition().target.latitude;
                        lng = googleMap.getCameraPosition().target.longitude;
                        setUserGoogleAddress(lat, lng);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * If either coordinate is exactly 0, it returns an empty UserLocate with "0","0" extras. For
     * example, lat 0 with lng 12.5 counts as empty. Otherwise it fills the zone, coordinates,
     * country and feature name. Both branches set RESULT_OK and finish.
     */
    private void setUserGoogleAddress(double lat, double lng) {
        AppLog.d("经纬度：lat=" + lat + ",lon:" + lng);
        if (lat == 0d || lng == 0d) {
            userLocate = new UserLocate();
            userLocate.setZoneUTC("");
            userLocate.setCountryName("");
            userLocate.setStreet("");
            userLocate.setLatitude("");
            userLocate.setLongitude("");

            if (uiHelper != null) {
                uiHelper.hideDarkProgress();
            }

            Intent intent = new Intent();
            intent.putExtra("lat", "0");
            intent.putExtra("lon", "0");
            intent.putExtra("UserLocate", userLocate);
            AppLog.d("userLocate=>>" + userLocate.toString());
            this.setResult(RESULT_OK, intent);
            finish();
        } else {
            try {
                userLocate = new UserLocate();
                // An exception here or in the geocoding below is only logged. The result is still
                // returned with whatever fields were set before the failure.
                String zoneUTC = Utils.getUTCZone(lat, lng);
                userLocate.setZoneUTC(zoneUTC);
                userLocate.setLatitude(String.valueOf(lat));
                userLocate.setLongitude(String.valueOf(lng));

                Address address = getNowAddress(lat, lng);
                // A null Address from getNowAddress becomes empty country and street strings.
                userLocate.setCountryName(address == null ? "" : address.getCountryName());
                userLocate.setStreet(address == null ? "" : address.getFeatureName());

                AppLog.d("userLocate=>>" + userLocate.toString());
            } catch (Exception ex) {
                AppLog.e(ex.toString());
            }

            if (uiHelper != null) {
                uiHelper.hideDarkProgress();
            }

            Intent intent = new Intent();
            // The extras are strings produced by String.valueOf, so 31.2 is sent as "31.2" under
            // the keys "lat" and "lon".
            intent.putExtra("lat", String.valueOf(lat));
            intent.putExtra("lon", String.valueOf(lng));
            intent.putExtra("UserLocate", userLocate);
            this.setResult(RESULT_OK, intent);
            finish();
        }
    }
}
