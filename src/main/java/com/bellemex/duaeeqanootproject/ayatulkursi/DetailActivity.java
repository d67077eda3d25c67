/*
 * Plays Ayat al-Kursi audio from asset MP3 files and shows its text either as one block in a
 * scroll view or as a verse list whose current row is highlighted. The single mediaPlayer field is
 * rebuilt by playSound at every clip change. Each caller then attaches one of two completion
 * listeners: ayatByAyatCompletion moves `selected` down the list and plays the next "Ayat N" clip,
 * and fullCompletion closes the screen after the single "Ayaat al kursi" clip. The toggle, the
 * play and reset buttons, list taps and onResume all use that same playSound-then-listener pair.
 * Sharing writes a bundled JPEG to MediaStore, opens a chooser, and sets isShareTapped so that
 * later onResume calls skip resumeClick.
 */
package com.bellemex.duaeeqanootproject.ayatulkursi;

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
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bellemex.duaeeqanootproject.BaseClass;
import com.bellemex.duaeeqanootproject.R;
import com.bellemex.duaeeqanootproject.model.User;
import com.bellemex.duaeeqanootproject.ayatulkursi.adapter.Ayat_Adapter;

import java.io.OutputStream;
import java.util.ArrayList;

public class DetailActivity extends BaseClass {

    ListView listAyat;
    /**
     * Static, so it outlives this activity. Row i here matches the clip "Ayat i" and the value of
     * `selected`.
     */
    public static ArrayList<AyatModel> arrData = new ArrayList<>();
    ToggleButton toggleAyat;
    ScrollView scrollView;
    Ayat_Adapter adapter;
    Context context;

    RelativeLayout rlLeft, rlShare, rlReset, rlPlay, rlAyat;

    ImageView ivPlay, ivSetting, ivAyat;
    MediaPlayer mediaPlayer;
    /**
     * Read only once, when loadData builds the adapter.
     */
    boolean IS_HIDE = false;
    /**
     * Index of the current verse. It names the clip ("Ayat " + selected) and is the one row
     * maintainSelected marks.
     */
    int selected = 0;
    View dua_view;
    private String TAG = "DetailActivity";
    View rl;
    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Kept on while reciting; cleared by both completion listeners and by onBackPressed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        // A first player so mediaPlayer is not null before any clip plays; playSound releases it
        // when it builds its own.
        mediaPlayer = new MediaPlayer();

        listAyat = findViewById(R.id.lvAyat);
        rlAyat = findViewById(R.id.rlAyat);
        ivAyat = findViewById(R.id.ivAyat);
        bannerAdd();
        interstitialAds();
        rlLeft = findViewById(R.id.rlLeft);
        scrollView = findViewById(R.id.scrollView);

        toggleAyat = findViewById(R.id.tbAyat);
        ivPlay = findViewById(R.id.ivPlay);
        rlPlay = findViewById(R.id.rlPlay);
        rlShare = findViewById(R.id.rlShare);
        rlShare.setOnClickListener(this);
        rlPlay.setOnClickListener(this);
        rlReset = findViewById(R.id.rlReset);
        rlReset.setOnClickListener(this);
        rlLeft.setOnClickListener(this);

        setImage();
        // Must run before the lines after the toggle setup, which use the adapter and
        // arrData.get(selected) that this creates and fills.
        loadData();

        toggleAyat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both branches start a clip, so the icon shows pause either way.
                ivPlay.setBackgroundResource(R.drawable.pause);

                if (b) {
                    scrollView.setVisibility(View.VISIBLE);
                    listAyat.setVisibility(View.INVISIBLE);
                    // Resetting to 0 means switching back to list mode starts again at "Ayat 0".
                    selected = 0;
                    playSound("Ayaat al kursi");
                    // Set after playSound because playSound replaces the player; a listener set
                    // earlier would sit on the released instance.
                    mediaPlayer.setOnCompletionListener(fullCompletion);
                } else {
                    playSound("Ayat " + selected);
                    mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
                    scrollView.setVisibility(View.INVISIBLE);
                    listAyat.setVisibility(View.VISIBLE);
                    maintainSelected();
                }
            }
        });
        // Starts verse 0 on launch. Setting the listener above does not fire it, so row 0 is
        // marked directly here.
        playSound("Ayat " + selected);
        arrData.get(selected).isSelected = true;
        adapter.notifyDataSetChanged();

        listAyat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                playSound("Ayat " + position);
                selected = position;
                ivPlay.setBackgroundResource(R.drawable.pause);
                listAyat.setSelection(position);
                mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
                maintainSelected();
            }
        });
        // Attaches to the player that playSound built for "Ayat 0" above.
        mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
    }

    /* For Loading Ayatul kursi Data */

    void loadData() {
        // arrData is static, so without clearing, a second opening of this screen would append a
        // second copy of every verse.
        if (arrData != null && arrData.size() > 0) arrData.clear();
        String[] arabic = getResources().getStringArray(R.array.arabic);
        String[] translation = getResources().getStringArray(R.array.translation);
        String[] translitration = getResources().getStringArray(R.array.translitration);
        // The three arrays are read with the same index; translation and translitration need at
        // least as many entries as arabic, or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < arabic.length; i++)
            arrData.add(new AyatModel(arabic[i], translation[i], translitration[i], false));
        adapter = new Ayat_Adapter(context, arrData, IS_HIDE);
        listAyat.setAdapter(adapter);
    }

    /* On Click Listeners */

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int id = v.getId();
        switch (id) {
            case R.id.rlLeft:
                onBackPressed();
                break;
            case R.id.rlPlay:
                // The play button is a toggle: pause keeps the position, and resumeClick continues
                // from it.
                if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    ivPlay.setBackgroundResource(R.drawable.play);
                } else {
                    resumeClick();
                }
                break;
            case R.id.rlReset:
                // Reset restarts the current mode's clip from its start: the full recitation, or
                // only the verse at `selected`.
                if (mediaPlayer != null) {
                    boolean isChecked = toggleAyat.isChecked();
                    if (isChecked) {
                        playSound("Ayaat al kursi");
                        mediaPlayer.setOnCompletionListener(fullCompletion);
                    } else {
                        playSound("Ayat " + selected);
                        mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
                    }
                    ivPlay.setBackgroundResource(R.drawable.pause);
                }
                break;
            case R.id.rlShare:
                // When the permission is missing, the request is shown and this tap does nothing;
                // the user has to tap share again after granting.
                if (isStoragePermissionGranted()) {
                    dua_view = getLayoutInflater().inflate(R.layout.complete_ayat, null);
                    // Value for key "0": 0 picks img_02 and 1 picks img_01; any other value leaves
                    // the layout's own background.
                    final int language = User.getInt("0", 0, this);
                    Log.i("language", "Lang: " + language);
                    if (language == 0)
                        dua_view.findViewById(R.id.iv).setBackgroundResource(R.drawable.img_02);
                    else if (language == 1)
                        dua_view.findViewById(R.id.iv).setBackgroundResource(R.drawable.img_01);
                    rl = dua_view.findViewById(R.id.rl);
                    // shareImage runs 100 ms later on the main thread, through a Handler on the
                    // current looper.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            shareImage(language);
                        }
                    }, 100);
                }
                break;
        }

    }

    /* For Playing Sounds*/
    public void playSound(String filename) {
        // The old player is stopped, reset and released before a new one is made. Any failure,
        // such as a missing asset, is only logged, and mediaPlayer is left holding the fresh
        // player with no data source.
        try {
            if (null != mediaPlayer) {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            // For example, "Ayat 3" opens the asset "Ayat 3.mp3". prepare() below is synchronous,
            // so the clip is loaded before start().
            AssetFileDescriptor afd = getAssets().openFd(filename + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // setDataSource keeps its own reference, so the descriptor can be closed once that
            // call returns.
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("IOException playBeep ", "" + e);
        }
    }

    MediaPlayer.OnCompletionListener fullCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Runs once the whole recitation ends. It closes the screen directly, with no
            // interstitial, unlike onBackPressed.
            mediaPlayer.setOnCompletionListener(null);
            ivPlay.setBackgroundResource(R.drawable.play);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            finish();
        }
    };

    MediaPlayer.OnCompletionListener ayatByAyatCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Example: with 7 rows, after "Ayat 5" ends, selected becomes 6 and "Ayat 6" plays.
            // When that ends, 6 < 6 is false, so the screen closes.
            if (selected < adapter.getCount() - 1) {
                selected++;
                listAyat.setSelection(selected);
                listAyat.smoothScrollToPosition(selected);
                playSound("Ayat " + selected);
                Log.i("testing", "if_selected:" + selected);
                maintainSelected();

                // Needed because playSound above replaced the player this listener was on.
                mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
            } else {
                mediaPlayer.setOnCompletionListener(null);

                Log.i("testing", "else_selected:" + selected);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                DetailActivity.this.finish();
                ivPlay.setBackgroundResource(R.drawable.play);

            }
        }
    };

    /* For Setting image*/

    void setImage() {
        // Same key "0" lookup as in the share branch, with the same 0/1 mapping.
        int language = User.getInt("0", 0, context);
        if (language == 0)
            ivAyat.setBackgroundResource(R.drawable.img_02);
        else if (language == 1)
            ivAyat.setBackgroundResource(R.drawable.img_01);
    }

    @Override
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // interstitial comes from BaseClass. The screen closes when the ad is dismissed or fails
        // to show, and at once when there is no ad.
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
        } else finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the icon is updated here; onResume resumes through resumeClick unless share was
        // tapped.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            ivPlay.setBackgroundResource(R.drawable.play);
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
     * Marks only row `selected` and clears every other row, so at most one row is highlighted,
     * then redraws the list.
     */
    void maintainSelected() {
        for (int i = 0; i < arrData.size(); i++) {
            if (i == selected)
                arrData.get(i).isSelected = true;
            else
                arrData.get(i).isSelected = false;
        }
        adapter.notifyDataSetChanged();
    }

    /* Playback is not resumed when returning from the share chooser */

    @Override
    protected void onResume() {
        super.onResume();

        Log.i("testing", "onResume");
        // isShareTapped is set by shareImage and never cleared in this class, so after the first
        // share, returning here no longer resumes audio by itself.
        if (!isShareTapped)
            resumeClick();

    }

    /**
     * A paused player continues from where it stopped, or from the start after shareImage rewound
     * it. A playing player restarts its clip through playSound. On first launch, onCreate is
     * already playing "Ayat 0", so this call restarts it.
     */
    void resumeClick() {
        Log.i("testing", "resumeClick");
        final boolean isChecked = toggleAyat.isChecked();
        ivPlay.setBackgroundResource(R.drawable.pause);
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            if (isChecked)
                mediaPlayer.setOnCompletionListener(fullCompletion);
            else
                mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
        } else {
            if (isChecked) {
                playSound("Ayaat al kursi");
                mediaPlayer.setOnCompletionListener(fullCompletion);
            } else {
                playSound("Ayat " + selected);
                mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
            }
        }
    }

    /**
     * Set only in shareImage and read only in onResume.
     */
    boolean isShareTapped = false;

    /* for Sharing data via intent*/

    public void shareImage(int language) {
        // The player is paused and rewound, so a later play tap starts the clip afresh.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            ivPlay.setBackgroundResource(R.drawable.play);
        }

        isShareTapped = true;
        Bitmap bitmap;
        // 1 picks img_01_spe; any other value picks img_02_spe.
        if (language == 1)
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_01_spe);
        else
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_02_spe);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Each share adds a new image entry titled "title" to shared storage, and the JPEG is
        // written into it.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outstream;
        try {
            outstream = context.getContentResolver().openOutputStream(uri);
            // 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // When the user comes back from the chooser, onResume runs but skips resumeClick.
        startActivity(Intent.createChooser(intent, "Share Image"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code, ivPlay gets its own click handler. A pause works as on rlPlay,
        // but playing restarts the mode's clip instead of continuing. In list mode it plays verse
        // `selected` while scrolling to row 0.
        if (requestCode == 8898) {
            Log.i("testing", "requestCode: " + requestCode);
            ivPlay.setBackgroundResource(R.drawable.play);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        ivPlay.setBackgroundResource(R.drawable.play);
                    } else {
                        boolean isChecked = toggleAyat.isChecked();
                        ivPlay.setBackgroundResource(R.drawable.pause);
                        if (isChecked) {
                            scrollView.setVisibility(View.VISIBLE);
                            listAyat.setVisibility(View.INVISIBLE);
                            selected = 0;
                            playSound("Ayaat al kursi");
                            mediaPlayer.setOnCompletionListener(fullCompletion);
                        } else {
                            playSound("Ayat " + selected);
                            mediaPlayer.setOnCompletionListener(ayatByAyatCompletion);
                            scrollView.setVisibility(View.INVISIBLE);
                            listAyat.setVisibility(View.VISIBLE);
                            listAyat.smoothScrollToPosition(0);
                            maintainSelected();
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the view's drawing-cache bitmap, or null if building it throws.
     */
    private Bitmap screenShot(View view) {
        try {
            view.setDrawingCacheEnabled(true);
            return view.getDrawingCache();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * On API 23 and up this checks the runtime permission, and if it is missing, requests it with
     * code 1 and returns false. Below 23 it returns true.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {
                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant is only logged here; the share is not retried.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("", "Permission: " + permissions[0] + "was " + grantResults[0]);
        }
    }
}
