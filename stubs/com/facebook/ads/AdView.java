/*
 * Stand-in for Facebook's Audience Network SDK (an ad service): an empty view that loads nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * This does nothing, whereas the SDK's loadAd requests a banner and shows it in the view.
     */
    public void loadAd() {
    }
}
