/*
 * Info screen with a back control and two buttons that hand web links to whichever app views them;
 * it loads an interstitial and a banner ad when created. Leaving goes through onBackPressed, which
 * shows the interstitial when one is loaded and finishes once it is dismissed or fails to show.
 */
package com.bellemex.duaeeqanootproject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bellemex.duaeeqanootproject.databinding.ActivityInfoScreenBinding;

public class InfoScreenActivity extends BaseActivity {

    private ActivityInfoScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_screen);
        binding.rlBack.setOnClickListener(this);
        binding.btnFb.setOnClickListener(this);
        binding.btnTwitter.setOnClickListener(this);

        loadInterstitialAds();
        bannerAdd();
    }

    @Override
    public void onClick(View view) {
        // The superclass gets the click first, then the switch handles this screen's three views.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rlBack:
                onBackPressed();
                break;
            case R.id.btnTwitter:
                twitterClick();
                break;
            case R.id.btnFb:
                fbClick();
                break;
        }
    }

    public void twitterClick() {
        // The link opens in any app registered to view it; startActivity throws
        // ActivityNotFoundException if there is none.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/CrescentStudio")));
    }

    @Override
    public void onBackPressed() {

        if (interstitial != null) {
            interstitial.show(InfoScreenActivity.this);
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    finish();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    finish();
                }
            });
        } else {
            // Without an ad the screen closes with no transition animation.
            finish();
            overridePendingTransition(0, 0);
        }
    }


    public void fbClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/Crescent-Studio/000000000000000")));
    }

}
