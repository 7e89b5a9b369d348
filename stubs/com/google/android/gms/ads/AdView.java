// Stand-in for the ad SDK's AdView (the ad service is not rebuilt): a plain View that a layout can
// hold, whose loadAd keeps the request it was given and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the request, which tests read by reflection; the SDK's AdView would fetch and
     * show an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
