/*
 * Plays recited verses stored as MP3 assets while showing their Arabic text, translation and
 * transliteration, either verse by verse in a list or as one full recording, as chosen by the
 * tbAyat toggle. onCreate fills the list from three parallel string arrays, starts the current
 * verse and attaches a completion listener. Each playSound call discards the old MediaPlayer and
 * builds a new one, so callers must attach the completion listener again after every playSound.
 * The shared selected index drives which verse plays, which row is highlighted and where the list
 * scrolls. Header buttons pause or resume, restart the track, leave through an optional
 * interstitial ad, or share a picture written to MediaStore.
 */
package com.bellemex.duaeeqanootproject;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bellemex.duaeeqanootproject.adapter.AyatAdapter;
import com.bellemex.duaeeqanootproject.databinding.ActivityDetailBinding;
import com.bellemex.duaeeqanootproject.model.AyatModel;
import com.bellemex.duaeeqanootproject.model.User;

import java.io.OutputStream;
import java.util.ArrayList;

public class DetailActivity extends BaseActivity {

    private String TAG = "DetailActivity";

    View dua_view;
    View rl;
    /**
     * Static, so the same list outlives any one instance; loadData empties and refills it each
     * time the screen is created.
     */
    public static ArrayList<AyatModel> arrData = new ArrayList<>();
    private AyatAdapter adapter;
    private ActivityDetailBinding binding;
    private Context context;
    private MediaPlayer mediaPlayer;
    boolean IS_HIDE = false;
    /**
     * Index of the current verse; it is also part of the asset name, so selected 3 plays "Ayat
     * 3.mp3".
     */
    private int selected = 0;

    /**
     * Runs when the full recording ends: it clears the keep-screen-on flag and closes the screen.
     */
    MediaPlayer.OnCompletionListener fullCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mediaPlayer.setOnCompletionListener(null);
            binding.header.ivPlay.setBackgroundResource(R.drawable.play);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            finish();
        }
    };

    /**
     * Moves through the verses in order. For example, with 7 rows and selected 2, it sets selected
     * to 3, scrolls there, plays "Ayat 3" and highlights row 3. At the last row it stops and
     * closes the screen.
     */
    MediaPlayer.OnCompletionListener ayatByAyatCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (selected < adapter.getCount() - 1) {
                selected = selected + 1;
                binding.lvAyat.setSelection(selected);
                binding.lvAyat.smoothScrollToPosition(selected);
                playSound("Ayat " + selected);
                maintainSelected();
                // playSound has just replaced mediaPlayer, so this listener must be attached to
                // the new player; without it playback would stop after this verse.
                mediaPlayer.setOnCompletionListener(this);
            } else {
                mediaPlayer.setOnCompletionListener(null);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                finish();
                binding.header.ivPlay.setBackgroundResource(R.drawable.play);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        // Keeps the screen awake during recitation. The completion listeners and onBackPressed
        // clear the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        // This player only keeps the field non-null; the playSound call further down releases it
        // and creates the one that actually plays.
        mediaPlayer = new MediaPlayer();

        bannerAdd();
        loadInterstitialAds();
        binding.header.rlShare.setOnClickListener(this);
        binding.header.rlPlay.setOnClickListener(this);
        binding.header.rlReset.setOnClickListener(this);
        binding.header.rlLeft.setOnClickListener(this);
        setImage();
        loadData();

        // Checked shows the scrolling text and plays the full recording from the start. Unchecked
        // shows the list again and plays the verse at selected. In both branches the listener is
        // set after playSound, because it must go on the new player.
        binding.tbAyat.setOnCheckedChangeListener((buttonView, isChecked) -> {

            binding.header.ivPlay.setBackgroundResource(R.drawable.pause);
            if (isChecked) {
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.lvAyat.setVisibility(View.INVISIBLE);
                // Resets the index, so switching back to verse mode starts again at the first
                // verse.
                selected = 0;
                playSound("Ayaat al kursi");
                mediaPlayer.setOnCompletionListener(fullCompletion);
            } else {
                playSound("Ayat " + selected);
                mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
                binding.scrollView.setVisibility(View.INVISIBLE);
                binding.lvAyat.setVisibility(View.VISIBLE);
                maintainSelected();
            }
        });

        // selected is still 0 here, so "Ayat 0" plays first. This relies on loadData having filled
        // arrData; an empty Arabic array makes get(0) throw.
        playSound("Ayat " + selected);
        arrData.get(selected).isSelected = true;
        adapter.notifyDataSetChanged();

        // Tapping a row plays that verse, and playback then continues verse by verse from it.
        binding.lvAyat.setOnItemClickListener((parent, view, position, id) -> {
            playSound("Ayat " + position);
            selected = position;
            binding.header.ivPlay.setBackgroundResource(R.drawable.pause);
            binding.lvAyat.setSelection(position);
            mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
            maintainSelected();
        });

        // Attaches the listener to the player created by the playSound call above.
        mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);

    }

    void loadData() {
        // Clearing is needed because the list is static and would otherwise keep rows from an
        // earlier instance.
        if (arrData != null && arrData.size() > 0) {
            arrData.clear();
        }
        String[] arrArabic = getResources().getStringArray(R.array.arabic);
        String[] arrUrdu = getResources().getStringArray(R.array.translation);
        String[] arrEng = getResources().getStringArray(R.array.translitration);

        // The loop uses the length of the Arabic array, so the translation and transliteration
        // arrays must be at least as long, or indexing throws.
        for (int index = 0; index < arrArabic.length; index++) {
            arrData.add(new AyatModel(arrArabic[index], arrUrdu[index], arrEng[index], false));
        }
        adapter = new AyatAdapter(context, arrData, IS_HIDE);
        binding.lvAyat.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.rlLeft:
                onBackPressed();
                break;
            case R.id.rlPlay:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    binding.header.ivPlay.setBackgroundResource(R.drawable.play);
                } else {
                    resumeClick();
                }
                break;
            // Restarts the current track from its beginning by loading it again in the current
            // mode.
            case R.id.rlReset:

                if (mediaPlayer != null) {
                    if (binding.tbAyat.isChecked()) {
                        playSound("Ayaat al kursi");
                        mediaPlayer.setOnCompletionListener(fullCompletion);
                    } else {
                        playSound("Ayat " + selected);
                        mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
                    }
                    binding.header.ivPlay.setBackgroundResource(R.drawable.pause);
                }

                break;
            // Shares only when storage permission is already granted; otherwise permission is
            // requested and the user must tap share again.
            case R.id.rlShare:
                if (isStoragePermissionGranted()) {
                    LayoutInflater li = getLayoutInflater();
                    dua_view = li.inflate(R.layout.complete_ayat, null);

                    // A stored value of 0 or 1 picks the background image; any other value leaves
                    // the view unchanged.
                    int img = User.getInt("0", 0, DetailActivity.this);
                    if (img == 0) {
                        dua_view.findViewById(R.id.iv).setBackgroundResource(R.drawable.img_02);
                    } else if (img == 1) {
                        dua_view.findViewById(R.id.iv).setBackgroundResource(R.drawable.img_01);
                    }

                    rl = dua_view.findViewById(R.id.rl);
                    new Handler().postDelayed(() -> shareImage(img), 100);
                }
                break;
        }

    }


    /**
     * Stops, resets and releases any existing player, then builds a new one and loads the asset
     * named name + ".mp3". prepare runs synchronously before start. Any exception, such as a
     * missing asset, is only logged; mediaPlayer is then left as a new player with no source and
     * no completion listener.
     */
    public void playSound(String name) {
        try {
            if (mediaPlayer != null) {

                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();

                mediaPlayer.reset();
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getAssets().openFd(name + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();

            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.start();

        } catch (Exception e) {
            Log.e("IOException playBeep ", "" + e);
        }

    }

    /**
     * Uses the same stored value as the share picture: 0 selects img_02 and 1 selects img_01.
     */
    void setImage(){
        int img = User.getInt("0", 0, context);
        if (img == 0) {
            binding.ivAyat.setBackgroundResource(R.drawable.img_02);
        } else if (img == 1) {
            binding.ivAyat.setBackgroundResource(R.drawable.img_01);
        }
    }


    /**
     * If an interstitial ad is loaded, the screen closes once the ad is dismissed or fails to
     * show; otherwise it closes at once.
     */
    @Override
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (interstitial != null) {
            interstitial.show(this);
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
            finish();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a playing player and shows the play icon; onResume may start it again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.header.ivPlay.setBackgroundResource(R.drawable.play);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause only pauses or stops the player; it is released with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Highlights only the row at selected. For example, with selected 2, row 2 is set true and
     * every other row false. notifyDataSetChanged then redraws the list.
     */
    void maintainSelected() {
        for (int index = 0; index < arrData.size(); index++) {
            if (index == selected) {
                arrData.get(index).isSelected = true;
            } else {
                arrData.get(index).isSelected = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    boolean isShareTapped = false;

    @Override
    protected void onResume() {
        super.onResume();
        // playback is not resumed automatically once sharing has started
        if (!isShareTapped) {
            resumeClick();
        }
    }

    /**
     * Continues the current player from where it paused rather than reloading it, then attaches
     * the listener for the active mode. Right after onCreate the player is already playing, so
     * start is skipped and only the listener is set again.
     */
    void resumeClick(){
        boolean isFullAya = binding.tbAyat.isChecked();
        binding.header.ivPlay.setBackgroundResource(R.drawable.pause);
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        if (isFullAya) {
            mediaPlayer.setOnCompletionListener(fullCompletion);
        } else {
            mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
        }
    }

    public void shareImage(int whichType) {
        // The playing player is paused and rewound, so a later play tap starts the current verse
        // again from its beginning.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            binding.header.ivPlay.setBackgroundResource(R.drawable.play);
        }
        // Set before the chooser opens, so onResume on return skips resumeClick and playback
        // waits for a play tap.
        isShareTapped = true;
        Bitmap image;

        // whichType 1 selects img_01_spe, and every other value selects img_02_spe.
        if (whichType == 1) {
            image = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_01_spe);
        } else {
            image = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_02_spe);
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Each share inserts a new image row with the title "title". The returned uri becomes the
        // shared stream.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outstream = context.getContentResolver().openOutputStream(uri);
            image.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            // A write failure is only printed; the chooser still opens with the uri.
            System.err.println(e.toString());
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 8898 is handled. It shows the play icon and installs a click handler
        // on the icon itself. That handler pauses a playing player; otherwise it restarts the full
        // recording from index 0, or replays the current verse and scrolls the list to the top.
        if (requestCode == 8898) {
            binding.header.ivPlay.setBackgroundResource(R.drawable.play);
            binding.header.ivPlay.setOnClickListener(v -> {

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    binding.header.ivPlay.setBackgroundResource(R.drawable.play);
                } else {
                    boolean isFullAya = binding.tbAyat.isChecked();
                    binding.header.ivPlay.setBackgroundResource(R.drawable.pause);

                    if (isFullAya) {
                        binding.scrollView.setVisibility(View.VISIBLE);
                        binding.lvAyat.setVisibility(View.INVISIBLE);
                        selected = 0;
                        playSound("Ayaat al kursi");
                        mediaPlayer.setOnCompletionListener(fullCompletion);
                    } else {
                        playSound("Ayat " + selected);
                        mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
                        binding.scrollView.setVisibility(View.INVISIBLE);
                        binding.lvAyat.setVisibility(View.VISIBLE);
                        binding.lvAyat.smoothScrollToPosition(0);
                        maintainSelected();
                    }
                }

            });
        }

    }

    /**
     * Returns true below API 23, or when the permission is held. Otherwise it requests the
     * permission with request code 1 and returns false.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * Only passes the result to the superclass, so granting permission does not restart the share.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
