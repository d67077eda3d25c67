package com.bellemex.duaeeqanootproject;

/**
 * Base of the older screens: the same as BaseActivity, with the interstitial load under its older
 * name.
 */
public class BaseClass extends BaseActivity {

    public void interstitialAds() {
        loadInterstitialAds();
    }
}
