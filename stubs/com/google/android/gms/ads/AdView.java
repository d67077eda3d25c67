// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad server
// here: a banner stays empty and every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No ad is served, so the banner stays empty.
     */
    public void loadAd(AdRequest request) {
    }
}
