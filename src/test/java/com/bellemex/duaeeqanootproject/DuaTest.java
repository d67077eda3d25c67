/*
 * Tests Duashowpage with dua.mp3 given a length of DUA_MS. The tests read the screen's index and
 * arrInterval fields directly: each entry of arrInterval is the wait before index moves on to the
 * next of the 16 lines. Play, the playlayout row, share and back are driven by clicks and checked
 * through the player, the play icon and finishing.
 */
package com.bellemex.duaeeqanootproject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The dua screen: its 16 lines scroll by while it is recited, with pause, restart, share and
 * back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DuaTest {
    /**
     * Idling for this long plays the dua through to its end.
     */
    private static final int DUA_MS = 60000;

    private Duashowpage dua;

    @Before
    public void setUp() throws Exception {
        Host.playableAssets();
        // Registered before the activity starts, because the activity begins playing during setup.
        Host.clip("dua.mp3", DUA_MS);
        dua = Robolectric.setupActivity(Duashowpage.class);
    }

    private int playIcon() {
        return shadowOf(dua.findViewById(R.id.playbtn).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsSixteenLinesAndScrollsThemWithTheRecitation() {
        ListView lines = dua.findViewById(R.id.listshow);
        assertEquals(16, lines.getAdapter().getCount());
        // Row 15 is the last one and shows image_16, so image names count from 1 while rows count
        // from 0.
        View last = lines.getAdapter().getView(15, null, lines);
        assertEquals(dua.getResources().getStringArray(R.array.RomanEnglish)[15],
                ((TextView) last.findViewById(R.id.tvArabic)).getText().toString());
        assertEquals(dua.getResources().getStringArray(R.array.EnglishArray)[15],
                ((TextView) last.findViewById(R.id.tvEnglish)).getText().toString());
        assertEquals(R.drawable.image_16,
                shadowOf(((ImageView) last.findViewById(R.id.ivDisplay)).getDrawable()).getCreatedFromResId());

        Host.assertPlaying(dua, "dua.mp3");
        assertEquals(R.drawable.pause, playIcon());
        // Waiting arrInterval[0] moves index from 0 to 1; waiting arrInterval[1] then moves it to
        // 2.
        Host.idle(dua.arrInterval[0]);
        assertEquals(1, dua.index);
        Host.idle(dua.arrInterval[1]);
        assertEquals(2, dua.index);
        // Waiting the sum of all the intervals takes the scroll past the last line, and index is
        // expected back at 0.
        Host.idle(Arrays.stream(dua.arrInterval).sum());
        assertEquals(0, dua.index);
    }

    @Test
    public void playButtonPausesAndResumesTheRecitationAndItsScrolling() {
        View play = dua.findViewById(R.id.playbtn);
        play.performClick();
        assertFalse(Host.player(dua).isPlaying());
        assertEquals(R.drawable.play, playIcon());
        // After 10 s of pause, index is still 0, so the scroll timer stops along with playback.
        Host.idle(10000);
        assertEquals(0, dua.index);

        play.performClick();
        Host.assertPlaying(dua, "dua.mp3");
        assertEquals(R.drawable.pause, playIcon());
        Host.idle(dua.arrInterval[0]);
        assertEquals(1, dua.index);
    }

    @Test
    public void firstRecitationEndsOnTheScreenAndARestartedOneFinishesIt() {
        // The first recitation reaching its end leaves the screen open with the play icon showing;
        // only a recitation restarted afterwards finishes the screen when it ends.
        Host.idle(DUA_MS);
        assertFalse(dua.isFinishing());
        assertEquals(R.drawable.play, playIcon());

        // Clicks on playlayout alternate playing and paused. After four of them, a playbtn click
        // starts again from position 0.
        View restart = dua.findViewById(R.id.playlayout);
        restart.performClick();
        Host.assertPlaying(dua, "dua.mp3");
        restart.performClick();
        assertFalse(Host.player(dua).isPlaying());
        assertEquals(R.drawable.play, playIcon());
        restart.performClick();
        Host.assertPlaying(dua, "dua.mp3");
        assertEquals(R.drawable.pause, playIcon());
        restart.performClick();
        dua.findViewById(R.id.playbtn).performClick();
        Host.assertPlaying(dua, "dua.mp3");
        assertEquals(0, Host.player(dua).getCurrentPosition());

        Host.idle(DUA_MS);
        assertTrue(dua.isFinishing());
    }

    @Test
    public void shareWritesTheCapturedImageAndSharesThatFileThenBackFinishes() throws Exception {
        shadowOf(dua.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dua.findViewById(R.id.rlShare).performClick();
        Host.idle(100);

        Intent image = Host.chosen(dua);
        // The image is written as Dua-e-Qanoot.jpg in external storage, shared by its file Uri,
        // and must begin with the two-byte JPEG start marker.
        File written = new File(Environment.getExternalStorageDirectory(), "Dua-e-Qanoot.jpg");
        assertEquals(Uri.fromFile(written), image.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] jpeg = Files.readAllBytes(written.toPath());
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
        assertFalse(Host.player(dua).isPlaying());

        // backbtn closes the screen.
        dua.findViewById(R.id.backbtn).performClick();
        assertTrue(dua.isFinishing());
    }
}
