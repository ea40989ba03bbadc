package com.pelvenix.soloar_profit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Robolectric calls Application.onTerminate after every test, which Android never does on a
 * device; MainAppContext.onTerminate ends the process with System.exit, which would end the test
 * run. This shadow makes that host-only call do nothing.
 */
@Implements(MainAppContext.class)
public class ShadowMainAppContext extends ShadowApplication {

    @Implementation
    protected void onTerminate() {
    }
}
