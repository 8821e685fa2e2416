/*
 * Stand-in for StartApp's SDK (an ad service): does nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    /**
     * This is empty, unlike StartApp's SDK, which initialises its ad service for the given app id.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
