// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad server
// here: a banner stays empty and every load reports no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
