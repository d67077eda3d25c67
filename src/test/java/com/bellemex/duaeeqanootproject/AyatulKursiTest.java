/*
 * Runs every test twice, once for each DetailActivity (the one in this package and the one in
 * ayatulkursi), so both screens must behave the same way. Each run prepares the assets through
 * Host, starts the screen and finds its verse list. The tests then advance time with Host.idle and
 * check which clip is playing, the highlighted row, the play icon, the shared intent and whether
 * the screen finishes.
 */
package com.bellemex.duaeeqanootproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/**
 * Ayatul Kursi on both of its screens: recited verse by verse or whole, with play, pause, reset,
 * share and back.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AyatulKursiTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each Object[] holds one constructor argument; the name {0} labels each run with its
        // screen class.
        return Arrays.asList(new Object[][]{
                {DetailActivity.class}, {com.bellemex.duaeeqanootproject.ayatulkursi.DetailActivity.class}});
    }

    private final Class<? extends Activity> screenClass;
    private Activity screen;
    private ListView verses;

    public AyatulKursiTest(Class<? extends Activity> screenClass) {
        this.screenClass = screenClass;
    }

    @Before
    public void setUp() throws Exception {
        // Called before the screen starts, because recitation begins during setup: the tests
        // expect Ayat 0.mp3 to be playing without any tap.
        Host.playableAssets();
        screen = Robolectric.setupActivity(screenClass);
        verses = screen.findViewById(R.id.lvAyat);
    }

    /**
     * Builds a fresh row view from the adapter and compares its background with selected_color, so
     * the check reflects the adapter's state rather than the visible list.
     */
    private boolean highlighted(int row) {
        View view = verses.getAdapter().getView(row, null, verses);
        return Host.backgroundColor(view) == screen.getColor(R.color.selected_color);
    }

    /**
     * Returns the drawable resource the play icon's background was created from: R.drawable.play
     * while paused, R.drawable.pause while playing.
     */
    private int playIcon() {
        return shadowOf(screen.findViewById(R.id.ivPlay).getBackground()).getCreatedFromResId();
    }

    @Test
    public void recitesVerseByVerseHighlightingEachThenFinishes() {
        String[] arabic = screen.getResources().getStringArray(R.array.arabic);
        String[] translation = screen.getResources().getStringArray(R.array.translation);
        // One row per Arabic verse string.
        assertEquals(arabic.length, verses.getAdapter().getCount());
        View row = verses.getAdapter().getView(2, null, verses);
        assertEquals(arabic[2], ((TextView) row.findViewById(R.id.tvArabic)).getText().toString());
        assertEquals(translation[2], ((TextView) row.findViewById(R.id.tvTranslation)).getText().toString());
        // The Arabic text is expected in the color #420001.
        assertEquals(Color.parseColor("#420001"), ((TextView) row.findViewById(R.id.tvArabic)).getCurrentTextColor());

        assertTrue(highlighted(0));
        assertFalse(highlighted(1));
        Host.assertPlaying(screen, "Ayat 0.mp3");

        // Clips are named Ayat n.mp3 after the verse index. With N verses, the last one plays
        // after N-1 waits of CLIP_MS, and one more wait ends the recitation and finishes the
        // screen.
        for (int verse = 1; verse < arabic.length; verse++) {
            Host.idle(Host.CLIP_MS);
            Host.assertPlaying(screen, "Ayat " + verse + ".mp3");
            assertTrue(highlighted(verse));
            assertFalse(highlighted(verse - 1));
            assertFalse(screen.isFinishing());
        }
        Host.idle(Host.CLIP_MS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tappingAVersePlaysItAndBackFinishes() {
        // Tapping position 4 starts recitation from verse 4, and it continues on to verse 5.
        verses.performItemClick(null, 4, 4);
        Host.assertPlaying(screen, "Ayat 4.mp3");
        assertTrue(highlighted(4));
        assertFalse(highlighted(0));

        Host.idle(Host.CLIP_MS);
        Host.assertPlaying(screen, "Ayat 5.mp3");

        screen.findViewById(R.id.rlLeft).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wholeRecitationShowsTheImageAndFinishesWhenItEnds() {
        ToggleButton whole = screen.findViewById(R.id.tbAyat);
        // The verse tapped here must not carry over: unchecking the toggle later restarts from
        // verse 0, not verse 3.
        verses.performItemClick(null, 3, 3);

        // Checking the toggle shows the image in scrollView, hides the list and plays the whole
        // recitation in one clip.
        whole.setChecked(true);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scrollView).getVisibility());
        assertEquals(View.INVISIBLE, verses.getVisibility());
        Host.assertPlaying(screen, "Ayaat al kursi.mp3");

        whole.setChecked(false);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.scrollView).getVisibility());
        assertEquals(View.VISIBLE, verses.getVisibility());
        Host.assertPlaying(screen, "Ayat 0.mp3");
        assertTrue(highlighted(0));
        assertFalse(highlighted(3));

        whole.setChecked(true);
        Host.idle(Host.CLIP_MS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playPausesAndResumesAndResetRestartsTheClip() {
        View play = screen.findViewById(R.id.rlPlay);
        // Playback is already running from setup, so the first click pauses it.
        play.performClick();
        assertFalse(Host.player(screen).isPlaying());
        assertEquals(R.drawable.play, playIcon());

        play.performClick();
        Host.assertPlaying(screen, "Ayat 0.mp3");
        assertEquals(R.drawable.pause, playIcon());

        // Half a clip in, reset must swap in a new player at position 0; that clip then ends only
        // after a full CLIP_MS.
        Host.idle(Host.CLIP_MS / 2);
        MediaPlayer before = Host.player(screen);
        assertTrue(before.getCurrentPosition() > 0);
        screen.findViewById(R.id.rlReset).performClick();
        assertNotSame(before, Host.player(screen));
        assertEquals(0, Host.player(screen).getCurrentPosition());
        Host.assertPlaying(screen, "Ayat 0.mp3");
        Host.idle(Host.CLIP_MS);
        Host.assertPlaying(screen, "Ayat 1.mp3");

        ((ToggleButton) screen.findViewById(R.id.tbAyat)).setChecked(true);
        // With the toggle checked, reset restarts the whole recitation rather than a single verse.
        screen.findViewById(R.id.rlReset).performClick();
        Host.assertPlaying(screen, "Ayaat al kursi.mp3");
        Host.idle(Host.CLIP_MS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareAsksForStorageFirstThenSharesTheImage() {
        View share = screen.findViewById(R.id.rlShare);
        // Without the permission, the first click only requests WRITE_EXTERNAL_STORAGE. The only
        // started activity is the permission request, so no share chooser opens.
        share.performClick();
        Host.idle(100);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Once the permission is granted, the same click shares a JPEG through a chooser and
        // pauses playback; tapping play then resumes from verse 0.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.performClick();
        Host.idle(100);
        Intent image = Host.chosen(screen);
        assertEquals("image/jpeg", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(Host.player(screen).isPlaying());

        screen.findViewById(R.id.rlPlay).performClick();
        Host.assertPlaying(screen, "Ayat 0.mp3");
    }
}
