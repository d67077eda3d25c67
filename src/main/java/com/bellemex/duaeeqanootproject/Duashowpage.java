/*
 * Plays a recitation loaded from the app's assets while a list of sixteen rows scrolls in step
 * with it, and can share a rendered image of the full text. Each row is built from two string
 * arrays and a drawable. onCreate fills the list and starts the audio through playSound; onResume
 * and the play button post mediaRun on mediaHandler, which scrolls one row at a time using the
 * waits in arrInterval, and onPause and pausing remove it. The mediaPlayer field is shared by
 * every handler, and playSound and shareImage replace it rather than reuse it. The screen closes
 * when audio from a player built by playSound ends, except for the first one, started in onCreate.
 */
package com.bellemex.duaeeqanootproject;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bellemex.duaeeqanootproject.adapter.CustomBaseAdapter;
import com.bellemex.duaeeqanootproject.model.QanootModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Duashowpage extends BaseClass implements View.OnClickListener, MediaPlayer.OnCompletionListener {

    ListView listview;
    ImageView playbtn;
    ImageView backbtn;
    RelativeLayout playlayout;
    String[] EnglishString;
    String[] RomanEnglishString;
    List<QanootModel> qanootlist = new ArrayList<QanootModel>();
    CustomBaseAdapter adapter;
    /**
     * Matched by position to the two string arrays in getDatafromString, which reads exactly
     * sixteen of these.
     */
    int[] ImagesIndex = new int[]{R.drawable.image_1, R.drawable.image_2, R.drawable.image_3, R.drawable.image_4, R.drawable.image_5, R.drawable.image_6, R.drawable.image_7,
            R.drawable.image_8, R.drawable.image_9, R.drawable.image_10, R.drawable.image_11, R.drawable.image_12, R.drawable.image_13, R.drawable.image_14, R.drawable.image_15, R.drawable.image_16};
    SharedPreferences prefs;
    Handler handler, mediaHandler;
    private MediaPlayer mediaPlayer;
    // Delay in ms before the list scrolls on to the next verse
    int[] arrInterval = new int[]{4000, 1000, 2000, 2000, 4000, 6000, 2000, 2000, 2000, 3000, 5000, 3000, 1000, 3000, 3000, 2000, 2000};
    /**
     * The next row mediaRun scrolls to, and also the arrInterval slot holding the wait before it.
     * Starting from 0, rows 0, 1 and 2 are reached 4000, 5000 and 7000 ms after the chain is first
     * posted.
     */
    int index = 0;
    boolean isPlay = false;
    private String TAG = "DuaShowPage";
    private BroadcastReceiver mReceiver;
    private View dua_view;
    private View rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duashowpage);

        // playSound releases this player and builds the one that actually plays.
        mediaPlayer = new MediaPlayer();
        listview = findViewById(R.id.listshow);

        playbtn = findViewById(R.id.playbtn);
        playbtn.setOnClickListener(this);

        playbtn.setBackgroundResource(R.drawable.pause);


        backbtn = findViewById(R.id.backbtn);
        backbtn.setOnClickListener(this);


        playlayout = findViewById(R.id.playlayout);
        playlayout.setOnClickListener(this);


        getDatafromString();
        prefs = PreferenceManager.getDefaultSharedPreferences(Duashowpage.this);
        handler = new Handler();
        mediaHandler = new Handler();
        RelativeLayout rlShare = findViewById(R.id.rlShare);
        rlShare.setOnClickListener(this);
        isPlay = true;
        playSound();
        // playSound has already run, so this listener replaces the one it set on the new player.
        // The first playback therefore ends by showing play and scrolling back to the top instead
        // of closing the screen.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                playbtn.setBackgroundResource(R.drawable.play);
                listview.smoothScrollToPosition(0);
            }
        });
        bannerAdd();
        interstitialAds();

        // The screen stays on during recitation; the flag is cleared on back and when a player
        // built by playSound completes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Stops audio, writes a JPEG of the given view to the root of external storage and offers it
     * with a message through a chooser. onActivityResult picks up the chooser's return by the
     * request code 8898.
     */
    public void shareImage(View view) {


        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // The released player is swapped for a new empty one so later isPlaying checks have an
            // object to call; it has no data source until playSound runs.
            mediaPlayer = new MediaPlayer();
            playbtn.setBackgroundResource(R.drawable.play);
        }

        // From here on, onResume no longer restarts audio or the scroll chain; nothing in this
        // class sets it back.
        isShareTapped = true;
        // A fresh VM policy with no checks drops StrictMode's default check on handing file: URIs
        // to other apps, which the Uri.fromFile share below would otherwise trip for apps
        // targeting API 24 and up.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Bitmap bitmap;

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        bitmap = screenShot(view);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "Dua-e-Qanoot.jpg");
        try {
            // An earlier image with the same name is removed first so the file holds only this
            // capture.
            if (f.exists()) {
                if (f.delete()) {
                    Log.e("imagedelet", "delete");
                }
            }
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The share names the file just written.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        String body = "Assalamualaikum, \n\n"
                + "I have shared a Dua-e-Qanoot image with you via \"Dua-e-Qanoot\" Mobile App. Dua-e-Qanoot is free to download Android App having " +
                "recitation and beautifully written Arabic text.\n\n" + "Download Now to learn, understand and recite during prayers and share with your Friends and Family.\n" + "https://play.google.com/store/apps/details?id=com.bellemex.duaeeqanootproject\n\n\n"
                + "Jazāk Allāhu Khayran." + "\n\n" + "Crescent Studio Team" + System.getProperty("line.separator") + "https://play.google.com/store/apps/details?id=com.bellemex.duaeeqanootproject";
        share.putExtra(Intent.EXTRA_SUBJECT, "Dua-e-Qanoot");
        share.putExtra(Intent.EXTRA_TEXT, body);
        // 8898 is the code onActivityResult waits for.
        startActivityForResult(Intent.createChooser(share, "Share Via"), 8898);

    }

    /**
     * Runs after this share with any result code and replaces the play button's listener. From
     * then on a tap either pauses, or scrolls to the top and rebuilds the player through
     * playSound, without posting or removing mediaRun.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8898) {
            playbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {

                        mediaPlayer.pause();

                        playbtn.setBackgroundResource(R.drawable.play);

                    } else {

                        playbtn.setBackgroundResource(R.drawable.pause);
                        listview.smoothScrollToPosition(0);
                        playSound();

                    }
                }
            });

        }
    }


    /**
     * Returns the view's drawing cache, so the view must already have a measured size and layout,
     * as the rlShare case gives it.
     */
    private Bitmap screenShot(View view) {
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    public void getDatafromString() {
        EnglishString = getResources().getStringArray(R.array.EnglishArray);
        RomanEnglishString = getResources().getStringArray(R.array.RomanEnglish);
        QanootModel qanootModel;
        // Reads indices 0 to 15, so both string arrays must hold at least sixteen entries.
        for (int i = 0; i <= 15; i++) {
            qanootModel = new QanootModel(EnglishString[i], RomanEnglishString[i], ImagesIndex[i]);
            qanootlist.add(qanootModel);

        }
        adapter = new CustomBaseAdapter(this, qanootlist);
        listview.setAdapter(adapter);

    }


    /**
     * Scrolls to row index, then advances index and reposts itself with that slot's wait.
     */
    Runnable mediaRun = new Runnable() {
        public void run() {
            listview.smoothScrollToPosition(index);

            // On the last slot of arrInterval the chain ends without reposting and index rewinds,
            // so the next post starts again from row 0 with the first wait.
            if (index < (arrInterval.length - 1)) {
                index++;
                mediaHandler.postDelayed(mediaRun, arrInterval[index]);
            } else {

                index = 0;
            }

        }
    };

    boolean isShareTapped = false;

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs right after onCreate, so this is where the scroll chain first starts.
        if (!isShareTapped) {
            // Resumes audio that onPause paused; right after onCreate the player is normally
            // already playing and is left alone.
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            mediaHandler.postDelayed(mediaRun, arrInterval[index]);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // index is kept, so resuming carries on from the row where scrolling stopped.
        mediaHandler.removeCallbacks(mediaRun);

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
     * Shows a loaded interstitial and finishes when it is dismissed or fails to show; with no ad
     * the screen finishes at once.
     */
    @Override
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (interstitial != null) {
            interstitial.show(Duashowpage.this);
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
        } else
            finish();
    }

    @Override

    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.backbtn:
                onBackPressed();
                break;
            case R.id.playbtn:
                // Pausing also cancels the pending scroll. Playing again starts the same player
                // without rebuilding it and reposts the chain from the saved index with that
                // slot's wait.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playbtn.setBackgroundResource(R.drawable.play);
                    mediaHandler.removeCallbacks(mediaRun);
                    Log.d("Testing", "Testing/" + 3);

                } else {
                    if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                    playbtn.setBackgroundResource(R.drawable.pause);
                    mediaHandler.postDelayed(mediaRun, arrInterval[index]);

                }

                break;
            case R.id.playlayout:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Pausing and rewinding, rather than stop(), keeps the player usable, so the
                    // play button and onResume can start it again. The else branch goes through
                    // playSound, which builds a new player. This case does not touch mediaRun.
                    mediaPlayer.pause();
                    mediaPlayer.seekTo(0);
                    playbtn.setBackgroundResource(R.drawable.play);
                } else {
                    playSound();
                    playbtn.setBackgroundResource(R.drawable.pause);
                }

                break;

            case R.id.rlShare:

                // When permission is missing it is requested and the tap ends here, so sharing
                // needs another tap once permission is granted.
                if (isStoragePermissionGranted()) {
                    // complete_dua is inflated without a parent, so it is never on screen.
                    // Measuring with UNSPECIFIED gives its natural size, and laying it out at that
                    // size gives the drawing cache something to draw.
                    dua_view = getLayoutInflater().inflate(R.layout.complete_dua, null);
                    rl = dua_view.findViewById(R.id.rl);
                    dua_view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    dua_view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    dua_view.layout(0, 0, dua_view.getMeasuredWidth(), dua_view.getMeasuredHeight());

                    // The capture of rl, the inner view, runs 100 ms later through a new Handler
                    // on this thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareImage(rl);
                        }
                    }, 100L);


                }


                break;
        }
    }

    /**
     * Always starts from a new player: the old one is stopped if playing and then released, and
     * the new one is loaded and started from the beginning.
     */
    public void playSound() {
        try {

            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();

            }

            mediaPlayer = new MediaPlayer();
            // The asset sits inside the package file, so the player needs the descriptor together
            // with its offset and length.
            AssetFileDescriptor afd = getAssets().openFd("dua.mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1, 1);
            mediaPlayer.start();

        } catch (Exception e) {
            // Any failure is only logged; the field may then hold a player that was never
            // prepared.
            Log.e("IOException playBeep ", "" + e);
        }

    }


    /**
     * Ends playback, lets the screen sleep and closes the screen; it fires for players built by
     * playSound.
     */
    @Override
    public void onCompletion(MediaPlayer player) {

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        playbtn.setBackgroundResource(R.drawable.play);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        finish();
    }


    /**
     * Below API 23 the permission is granted at install. Only newer levels check it, and when it
     * is missing they request it with code 1 and return false.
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

    /**
     * Only logs a grant; it does not repeat the share.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Log.v("", "Permission: " + permissions[0] + "was " + grantResults[0]);
        }
    }


}
