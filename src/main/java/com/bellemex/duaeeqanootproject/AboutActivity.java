/*
 * Inflates the about layout through data binding, sends the back button's clicks to onClick, which
 * closes the screen, and then loads the banner ad.
 */
package com.bellemex.duaeeqanootproject;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellemex.duaeeqanootproject.databinding.ActivityAboutBinding;

/**
 * Shows the about text. Back closes the screen.
 */
public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bannerAdd runs, because bannerAdd looks up adView in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.back.setOnClickListener(this);

        bannerAdd();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
