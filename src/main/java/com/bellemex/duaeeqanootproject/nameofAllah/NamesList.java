/*
 * Shows the names as a scrolling list next to a ViewPager of detail pages and keeps the two in
 * step. A tapped row moves the pager and a selected page scrolls the list; both paths set the
 * static valuepostionid that the list adapter reads for its highlight, refresh the list and play
 * that name's audio asset. onCreate loads parallel string arrays, builds both adapters and opens
 * at the stored index. Sharing saves the current page as a JPEG in MediaStore and opens a chooser.
 * Going back shows the interstitial before finishing when one is loaded.
 */
package com.bellemex.duaeeqanootproject.nameofAllah;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bellemex.duaeeqanootproject.BaseClass;
import com.bellemex.duaeeqanootproject.R;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class NamesList extends BaseClass implements View.OnClickListener {
    ViewPager viewpager;
    ListView listview;
    public int selectedposition;
    NamesCustomBaseAdapter adapter;
    public static List<NamesModel> listname;
    String Arabic[];
    String English[];
    String IndexNumber[];
    public static int pagercheck;
    int index = 0;
    Context context;
    String Description[];
    String Meaning[];
    Button btnPrev, btnNext;
    /**
     * Static so that NamesCustomBaseAdapter can read it while drawing rows; it is reset to 0 in
     * each onCreate and updated on every row tap and page change.
     */
    public static int valuepostionid;
    Boolean checkshare = false;
    boolean isVisible = true;
    MediaPlayer mp;
    View v1;
    ImageView settingsicon;
    AppSP sp;
    /**
     * Only one player is live at a time: playSound stops and releases this one before creating a
     * replacement, and onDestroy releases the last one.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names_list);
        context=this;
        mediaPlayer=new MediaPlayer();

        sp = AppSP.getInstance(context);
        pagercheck = 0;
        valuepostionid = 0;

        listview = findViewById(R.id.lvNames);
        listview.setVisibility(View.VISIBLE);
        interstitialAds();
        bannerAdd();
        btnPrev = findViewById(R.id.btnPrev);
        btnPrev.setOnClickListener(this);
        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        // The loop below reads indices 0 to 99 of English, Arabic and IndexNumber, so each array
        // needs at least 100 entries; the pager's page count comes from Arabic.length instead.
        Arabic = getResources().getStringArray(R.array.ArabicName);
        English = getResources().getStringArray(R.array.EnglishArrayofNames);
        IndexNumber = getResources().getStringArray(R.array.IndexNumber);
        Meaning = getResources().getStringArray(R.array.Meanings);
        Description = getResources().getStringArray(R.array.Details);

        viewpager = findViewById(R.id.vpNames);

        // The pager adapter casts its context to NamesList so it can call playSound, so it must
        // receive this activity.
        NewCustomPagerAdapter pagerAdapter = new NewCustomPagerAdapter(this, Arabic, English, Meaning, Description);
        viewpager.setAdapter(pagerAdapter);

        listname = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            listname.add(new NamesModel(English[i], Arabic[i], IndexNumber[i]));
        }

        // readInt returns -1 when no index was stored; ViewPager treats a negative item as page 0.
        index = sp.readInt(AppSP.CURRENT_INDEX);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // When this changes the page, onPageSelected below also runs and repeats the
                // highlight and the sound; because playSound replaces any earlier player, only one
                // copy plays.
                viewpager.setCurrentItem(position);
                valuepostionid = position;

                Log.i("string", "myvlaue" + valuepostionid);
                selectedposition = position;
                notifyListChanged();
                playSound(position);

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setSelection jumps the list to the row and smoothScrollToPosition animates it
                // into view, so the highlighted row stays visible.
                listview.setSelection(position);
                listview.smoothScrollToPosition(position);
                valuepostionid = position;

                Log.i("string", "myvlaue" + valuepostionid);


                selectedposition = position;
                notifyListChanged();

                Log.i("testing", "ViewPager_position: " + selectedposition);
                playSound(position);
                // Re-checks the arrow buttons for the new page, because the first and last pages
                // each hide one of them.
                setVisibiltiy();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter = new NamesCustomBaseAdapter(this, listname);
        listview.setAdapter(adapter);

        // The stored index is applied only after the list adapter is set. The arrows and sound
        // below use getCurrentItem, which is the page actually shown.
        viewpager.setCurrentItem(index);
        listview.setSelection(index);
        setVisibiltiy();
        playSound(viewpager.getCurrentItem());

    }


    public void notifyListChanged() {
        adapter.notifyDataSetChanged();
    }


    protected void onPause() {
        super.onPause();

        // Only stops the player; it is released the next time playSound runs, or in onDestroy.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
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

    @Override
    protected void onResume() {
        super.onResume();
        if (checkshare) {
            checkshare = false;
        }
    }

    @Override
    public void onBackPressed() {
        // With a loaded interstitial, finishing waits until the ad is dismissed or fails to show;
        // without one, the screen finishes at once.
        if (interstitial != null) {
            interstitial.show(NamesList.this);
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
        } else {finish();}}

    public void shareclick(View view) {
        Log.i("NamesList", "GETcurrentitem : " + viewpager.getCurrentItem());
        // Pages are found by the Integer tag that NewCustomPagerAdapter puts on each page's root
        // layout; the search returns null when the current page has not been built.
        View page = viewpager.findViewWithTag(viewpager.getCurrentItem());

        if (page == null) {
            Log.i("string", "string null");
        } else {
            TextView caption = page.findViewById(R.id.showtxtme);
            Button btnPlay = page.findViewById(R.id.btnPlay);
            // The play button is hidden and the caption shown only while shareImage captures the
            // page, and both are restored afterwards; the capture happens inside that call, so
            // this order matters.
            btnPlay.setVisibility(View.INVISIBLE);
            caption.setVisibility(View.VISIBLE);
            shareImage(page);
            checkshare = true;
            caption.setVisibility(View.INVISIBLE);
            btnPlay.setVisibility(View.VISIBLE);
        }
    }

    public void requestAppPermissions(String[] requestedPermissions,
                                      int stringId, int requestCode) {

        // PERMISSION_GRANTED is 0 and a denial is -1, so the sum stays 0 only when every
        // permission is granted: with one of two denied, 0 + 0 + (-1) = -1 and the request is
        // made.
        int permissionCheck = PackageManager.PERMISSION_GRANTED;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : requestedPermissions) {
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(this, permission);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale
                    || ActivityCompat
                    .shouldShowRequestPermissionRationale(this,
                            permission);
        }

        if ((permissionCheck != PackageManager.PERMISSION_GRANTED)) {
            if (shouldShowRequestPermissionRationale) {
                ActivityCompat.requestPermissions(
                        NamesList.this,
                        requestedPermissions, requestCode);
            } else {
                ActivityCompat.requestPermissions(NamesList.this,
                        requestedPermissions, requestCode);
            }
        }

    }

    public void shareImage(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestAppPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    R.string.app_name, 1234);
        }
        // Below Android 10 the image is written only with storage permission, which the request
        // above asks for: the user taps share again once it is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // screenShot turns the page background white and returns its drawing-cache bitmap.
        Bitmap bitmap = screenShot(view);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert creates a new MediaStore image row and returns its content Uri. The JPEG is
        // written into it at quality 100, and a write failure is only printed, so the chooser
        // still opens with that Uri.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outstream;
        try {
            outstream = context.getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);

        startActivity(Intent.createChooser(share, "Share Image"));
    }

    private static Bitmap screenShot(View view) {
        view.setBackgroundColor(Color.WHITE);
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnNext:
                // Moves one page; the page change fires onPageSelected, which syncs the list and
                // plays the sound.
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                break;

            case R.id.btnPrev:
                viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                break;

        }
    }


    void setVisibiltiy() {
        // At page 0, Prev is hidden and its listener removed; at the last page, Arabic.length - 1,
        // Next is hidden and its listener removed. Otherwise both are shown and listen again.
        if (viewpager.getCurrentItem() == 0) {
            btnPrev.setVisibility(View.INVISIBLE);
            btnPrev.setOnClickListener(null);
        } else {
            btnPrev.setVisibility(View.VISIBLE);
            btnPrev.setOnClickListener(this);
        }
        if (viewpager.getCurrentItem() == Arabic.length - 1) {
            btnNext.setVisibility(View.INVISIBLE);
            btnNext.setOnClickListener(null);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setOnClickListener(this);
        }
    }

    public void playSound(int i) {
        Log.i("testing", "playSound_position: " + i);
        try {
            // Any earlier player is stopped, reset and released before a new one is made, because
            // a released MediaPlayer cannot be reused.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = null;
            // Asset names are the position plus an extension whose case differs: positions 0, 67
            // and 71 use .mp3 and all others use .MP3, so page 5 opens 5.MP3. Asset lookups are
            // case-sensitive.
            if (i == 0 || i == 67 || i == 71) {
                afd = getAssets().openFd(i + ".mp3");
            } else {
                afd = getAssets().openFd(i + ".MP3");
            }
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            afd.close();
            // prepare loads the file synchronously on the calling thread; any failure here or
            // above is only logged, which leaves the new player unstarted.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("IOException playBeep ", "" + e);
        }
    }
}
