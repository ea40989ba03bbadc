package com.pelvenix.operation.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.Poup_check_map;

/**
 * Whether the location service is on, whether a map app is installed, and the navigation to a
 * place in the map app the user picked.
 */
public class NavigationUtils {

    private final Context context;

    public NavigationUtils(Context context) {
        this.context = context;
    }

    /**
     * Opens the route from the current place (or from the given start, when not empty) to the
     * coordinates, in Google Maps, Baidu Maps or Amap as type (Poup_check_map.MAP_*) names.
     */
    public void startNavigate(String startName, String endName, int type, double lat, double lon) {
        String uri;
        String packageName;
        if (type == Poup_check_map.MAP_BAIDU) {
            packageName = "com.baidu.BaiduMap";
            uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + Uri.encode(endName)
                    + (startName.isEmpty() ? "" : "&origin=" + Uri.encode(startName)) + "&coord_type=wgs84&mode=driving";
        } else if (type == Poup_check_map.MAP_GAODE) {
            packageName = "com.autonavi.minimap";
            uri = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(endName)
                    + (startName.isEmpty() ? "" : "&sname=" + Uri.encode(startName)) + "&dev=1&t=0";
        } else {
            packageName = "com.google.android.apps.maps";
            uri = "google.navigation:q=" + lat + "," + lon;
        }
        if (!isInstalled(context, packageName)) {
            Utils.toast(R.string.map_not_installed);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.toast(R.string.map_not_installed);
        }
    }

    /**
     * True when GPS or network location is enabled.
     */
    public static boolean isOPen(Context context) {
        android.location.LocationManager locationManager =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
