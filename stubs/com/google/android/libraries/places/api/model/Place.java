// Stand-in for the Google Places SDK (a Google service not served here): a place the search field
// produced. Without the service there is no place id or position, so those stay null.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    /** The parts of a place a search asks for. */
    public enum Field {
        ID, NAME, ADDRESS
    }

    private final String id;
    private final String name;
    private final LatLng latLng;

    public Place(String id, String name, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
