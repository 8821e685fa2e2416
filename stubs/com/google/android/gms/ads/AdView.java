/*
 * Stand-in for Google Mobile Ads (an ad service): an empty view, inflated from XML, that loads
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is empty, whereas the Google Mobile Ads AdView loads the request and displays the ad.
     */
    public void loadAd(AdRequest request) {
    }
}
