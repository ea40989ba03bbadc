// Stand-in for the Google Places SDK (com.google.android.libraries.places, a Google service not
// served here). There is no service to reach, so the key is not used.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
