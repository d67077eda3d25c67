/*
 * Shows the names in two synchronised views, a list and a pager of detail pages, and plays a
 * numbered audio asset for whichever name is selected. A tap in the list moves the pager and a
 * page change scrolls the list; both record the position in selectedposition and the static
 * valuepostionid, refresh the list adapter and call playSound. The prev and next buttons step the
 * pager by one and are hidden at either end. The player is replaced on every play, stopped in
 * onPause and released in onDestroy, and leaving shows a loaded interstitial ad first.
 */
package com.bellemex.duaeeqanootproject;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bellemex.duaeeqanootproject.adapter.NamesCustomBaseAdapter;
import com.bellemex.duaeeqanootproject.adapter.NewCustomPagerAdapter;
import com.bellemex.duaeeqanootproject.databinding.ActivityNamesListBinding;
import com.bellemex.duaeeqanootproject.model.NamesModel;
import com.bellemex.duaeeqanootproject.nameofAllah.AppSP;

import java.util.ArrayList;
import java.util.List;

public class NamesListActivity extends BaseActivity  implements View.OnClickListener{
    private ActivityNamesListBinding binding;
    String[] Arabic;
    String[] English;
    String[] IndexNumber;
    Context context;
    ImageView settingsicon;
    private NamesCustomBaseAdapter adapter;
    public static int pagercheck;
    public static int valuepostionid;
    String[] Meaning;
    String[] Description;
    public int selectedposition;
    Boolean checkshare=false;
    private MediaPlayer mediaPlayer;
    /**
     * Static, so it outlives this instance; it is rebuilt from the string arrays in each onCreate.
     */
    public static List<NamesModel> listname;
    int index = 0;

    AppSP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_names_list);
        context = this;

        mediaPlayer = new MediaPlayer();
        sp = AppSP.getInstance(context);

        // The static fields are reset on every creation; otherwise they would keep values from an
        // earlier instance.
        pagercheck=0;
        valuepostionid=0;
        binding.lvNames.setVisibility(View.VISIBLE);

        loadInterstitialAds();
        bannerAdd();
        binding.btnPrev.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        Arabic = getResources().getStringArray(R.array.ArabicName);
        English = getResources().getStringArray(R.array.EnglishArrayofNames);
        IndexNumber = getResources().getStringArray(R.array.IndexNumber);
        binding.header.rlLeft.setOnClickListener(this);

        Meaning = getResources().getStringArray(R.array.Meanings);
        Description = getResources().getStringArray(R.array.Details);

        // This local adapter feeds the pager from all four arrays; the adapter field set further
        // down is a different object that feeds the list.
        NewCustomPagerAdapter adapter = new NewCustomPagerAdapter(this, Arabic, English, Meaning, Description);
        binding.vpNames.setAdapter(adapter);

        listname = new ArrayList<>();
        // Reads entry i of three arrays for i from 0 to 99, so each of those arrays needs at least
        // 100 items or onCreate throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 100; i++) {
            listname.add(new NamesModel(English[i], Arabic[i], IndexNumber[i]));
        }

        // Saved start position; the pager and list are moved to it only after both adapters and
        // listeners are in place.
        index = sp.readInt(AppSP.CURRENT_INDEX);


        // When the tapped row differs from the current page, setCurrentItem also fires
        // onPageSelected below, which calls playSound again; because playSound replaces the
        // player, the clip restarts from the beginning.
        binding.lvNames.setOnItemClickListener((adapterView, view, i, l) -> {
            binding.vpNames.setCurrentItem(i);
            valuepostionid = i;
            selectedposition = i;
            notifyListChanged();
            this.playSound(i);
        });
        binding.vpNames.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int i) {
                binding.lvNames.setSelection(i);
                binding.lvNames.smoothScrollToPosition(i);
                valuepostionid = i;
                selectedposition = i;
                notifyListChanged();
                playSound(i);

                // Rechecks the ends after every page change so prev and next match the new
                // position.
                setVisibiltiy();
            }

            public void onPageScrolled(int i, float v, int i2) {

            }

            public void onPageScrollStateChanged(int i) {
            }
        });
        this.adapter = new NamesCustomBaseAdapter(this, listname);
        binding.lvNames.setAdapter(this.adapter);
        binding.vpNames.setCurrentItem(this.index);
        binding.lvNames.setSelection(this.index);
        setVisibiltiy();
        // Plays the clip for the starting page as soon as the screen opens.
        playSound(binding.vpNames.getCurrentItem());
    }

    public void notifyListChanged() {
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping ends playback only; the player object stays until the next playSound or
        // onDestroy.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.stop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause only pauses or stops the player; it is released with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkshare=false;

    }

    @Override
    public void onBackPressed() {
        if(interstitial!=null)
        {
            // The callback is set right after show; a dismissal or a failure to show both end in
            // finish, so the activity closes once the ad is gone.
            interstitial.show(NamesListActivity.this);

            interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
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
        }
        else
        {
            // Without a loaded ad the screen closes at once.
            finish();
        }


    }

    public void requestAppPermissions(String[] requestedPermissions, int stringId, final int requestCode) {
        boolean shouldShowRequestPermissionRationale = false;
        int permissionCheck = PackageManager.PERMISSION_GRANTED;
        for (String permission : requestedPermissions) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so any denied permission makes
            // the sum negative: for two permissions with one denied, 0 + 0 + -1 = -1.
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(this,
                    permission);

            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }

        // With everything granted the sum stays 0 and nothing is requested; otherwise both
        // branches make the same request.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            if (shouldShowRequestPermissionRationale) {
                ActivityCompat.requestPermissions(this, requestedPermissions, requestCode);
            } else {

                ActivityCompat.requestPermissions(this, requestedPermissions,
                        requestCode);
            }
        }
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The header's back area goes to onBackPressed so it shows the same interstitial as the
        // system back key; other ids go through the switch and return.
        if (id != R.id.rlLeft) {
            switch (id) {
                case R.id.btnNext: {
                    binding.vpNames.setCurrentItem(binding.vpNames.getCurrentItem() + 1);
                    break;
                }
                case R.id.btnPrev: {
                    binding.vpNames.setCurrentItem(binding.vpNames.getCurrentItem() - 1);
                    break;
                }
            }
            return;
        }
        onBackPressed();
    }


    /**
     * Hides and detaches prev on the first page and next on the last page, index Arabic.length -
     * 1; in between both are shown and wired back to this activity.
     */
    void setVisibiltiy() {
        if (binding.vpNames.getCurrentItem() == 0) {
            binding.btnPrev.setVisibility(View.INVISIBLE);
            binding.btnPrev.setOnClickListener(null);
        } else {
            binding.btnPrev.setVisibility(View.VISIBLE);
            binding.btnPrev.setOnClickListener(this);
        }
        if (binding.vpNames.getCurrentItem() == this.Arabic.length - 1) {
            binding.btnNext.setVisibility(View.INVISIBLE);
            binding.btnNext.setOnClickListener(null);
            return;
        }
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.btnNext.setOnClickListener(this);
    }

    public void playSound(int i) {
        AssetFileDescriptor afd = null;

        try {
            // The previous player is stopped, reset and released before a new one is made, so only
            // one clip plays at a time.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();

            }
            // Asset names are the position plus an extension: position 5 opens 5.MP3, while
            // position 67 opens 67.mp3.
            mediaPlayer = new MediaPlayer();
            // These assets use a lower-case file extension
            if (i == 0 || i == 67 || i == 71)
                afd = this.getAssets().openFd(String.valueOf(i) + ".mp3");
            else
                afd = this.getAssets().openFd(String.valueOf(i) + ".MP3");
            // The descriptor's offset and length select the file's bytes inside the packaged
            // assets, and afd can be closed once setDataSource returns.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous, so the clip is loaded on the calling thread before start.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only logged; the new player stays unstarted
            // and the screen carries on.
            Log.e("IOException playBeep ", "" + e);
        }
    }

}
