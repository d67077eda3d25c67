/*
 * Makes the app's audio assets playable under Robolectric. playableAssets registers each .mp3
 * asset as a clip, and lets the shadow player map an asset's file descriptor back to its name by
 * start offset. The other helpers read a screen's mediaPlayer field by reflection, assert what it
 * plays, advance the main looper and unwrap a chooser. playableAssets must run before a screen
 * makes its player, since the create listener only reaches players made afterwards.
 */
package com.bellemex.duaeeqanootproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's parts that the tests set up: every audio asset becomes a clip of CLIP_MS that the
 * shadow media player knows by its asset name, and a player used in a state where a device's
 * would refuse refuses too.
 */
final class Host {
    static final int CLIP_MS = 1000;

    private Host() {
    }

    static void playableAssets() throws IOException {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        Map<Long, String> names = new HashMap<>();
        for (String name : assets.list("")) {
            // Matched without regard to case, so both 0.mp3 and 68.MP3 become clips.
            if (name.toLowerCase().endsWith(".mp3")) {
                try (AssetFileDescriptor afd = assets.openFd(name)) {
                    // The start offset is the key because the transform set below gets only a
                    // descriptor and an offset, and it must return the name that clip registered.
                    names.put(afd.getStartOffset(), name);
                }
                clip(name, CLIP_MS);
            }
        }
        DataSource.setFileDescriptorTransform((fd, offset) -> names.get(offset));
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    static void clip(String asset, int durationMs) {
        // A preparation delay of 0 lets prepare complete at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(asset), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    static MediaPlayer player(Activity activity) {
        // Throws if the screen has no field named mediaPlayer.
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    static void assertPlaying(Activity activity, String asset) {
        MediaPlayer player = player(activity);
        assertTrue(asset + " plays", player.isPlaying());
        assertEquals(DataSource.toDataSource(asset), shadowOf(player).getDataSource());
    }

    static void idle(long ms) {
        // Runs the main-looper tasks that fall due within the next ms milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static int backgroundColor(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Fails with a NullPointerException if the click started nothing.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
