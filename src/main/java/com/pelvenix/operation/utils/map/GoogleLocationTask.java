/*
 * Picks the freshest cached fix from the system LocationManager and never requests a new one. It
 * returns null early when no location permission is granted or the service is absent, and
 * otherwise compares the last-known fix of each enabled provider by time.
 */
package com.pelvenix.operation.utils.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import java.util.List;

/**
 * Location from the system's location service, without Play services.
 */
public class GoogleLocationTask {

    /**
     * The most recent last-known fix of all enabled providers, or null without permission or fix.
     */
    public static Location getLocationWithSystemApi(Context context) {
        // Before API 23 permissions are granted at install, so the check runs only on newer
        // releases, and either fine or coarse permission is enough to go on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Comparing getTime() keeps the newest fix: with gps at 1000 ms and network at 5000
            // ms, network wins. Providers with no cached fix are skipped.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
