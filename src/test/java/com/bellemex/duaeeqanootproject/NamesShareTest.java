/*
 * Checks the older names screen's image share with native graphics, so views really draw. Tapping
 * a page's share text must start a chooser for a JPEG stream and leave the page's controls as
 * asserted. Calling shareclick before the pages exist must start nothing.
 */
package com.bellemex.duaeeqanootproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bellemex.duaeeqanootproject.nameofAllah.NamesList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/**
 * A page of the older names screen, shared as an image from its share control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NamesShareTest {

    @Test
    public void pageShareOffersTheCapturedPageWithItsCaptionHiddenAgain() throws Exception {
        Host.playableAssets();
        NamesList screen = Robolectric.setupActivity(NamesList.class);
        // Pages are tagged with their position, so tag 0 is the first page.
        View page = ((ViewPager) screen.findViewById(R.id.vpNames)).findViewWithTag(0);
        ArrayList<View> share = new ArrayList<>();
        // The share control is found by its displayed text rather than an id, and get(0) throws if
        // no view matches.
        page.findViewsWithText(share, screen.getString(R.string.share), View.FIND_VIEWS_WITH_TEXT);
        share.get(0).performClick();

        Intent image = Host.chosen(screen);
        assertEquals("image/jpeg", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.showtxtme).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnPlay).getVisibility());
    }

    @Test
    public void shareBeforeThePagesAreLaidOutOffersNothing() throws Exception {
        Host.playableAssets();
        // Only create() runs, with no start, resume or layout, so the pager holds no pages yet.
        NamesList screen = Robolectric.buildActivity(NamesList.class).create().get();
        screen.shareclick(null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
