package com.pelvenix.operation.helper;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.pelvenix.operation.AppContextB;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Finds where a plant lies from its city name, through the system geocoder.
 */
public class GeocodingHelper {

    /**
     * Emits the position of the city, or fails when the geocoder knows none.
     */
    public static Observable<LatLng> getGooglePositionFromCity(final String city) {
        return Observable.fromCallable(new Callable<LatLng>() {
            @Override
            public LatLng call() throws Exception {
                List<Address> addresses = new Geocoder(AppContextB.getInstance(), Locale.getDefault())
                        .getFromLocationName(city == null ? "" : city, 1);
                if (addresses == null || addresses.isEmpty()) {
                    throw new IOException("no position for " + city);
                }
                return new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
            }
        });
    }
}
