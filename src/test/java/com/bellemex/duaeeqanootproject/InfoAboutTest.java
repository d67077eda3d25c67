/*
 * Clicks each link on the info screen and checks which web host the started view intent points at.
 * It then checks that the back controls of the info and about screens finish them.
 */
package com.bellemex.duaeeqanootproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The info screen's links and the back paths of the info and about screens.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoAboutTest {

    private static String opened(InfoScreenActivity info, int id) {
        info.findViewById(id).performClick();
        Intent view = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the host is compared, so a change of path or scheme in a link still passes.
        return view.getData().getHost();
    }

    @Test
    public void infoOpensFacebookAndTwitterAndBackFinishes() {
        InfoScreenActivity info = Robolectric.setupActivity(InfoScreenActivity.class);
        assertEquals("www.facebook.com", opened(info, R.id.btnFb));
        assertEquals("twitter.com", opened(info, R.id.btnTwitter));

        info.findViewById(R.id.rlBack).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void aboutBackFinishes() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }
}
