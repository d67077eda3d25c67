/*
 * Runs each test twice, once for NamesListActivity and once for the older NamesList, with the
 * parameterized runner passing the class to the constructor. setUp makes assets playable before
 * building the screen, then finds the list and pager by ids both screens share. The tests click
 * rows, arrows and play buttons. They then check that the pager position, the highlighted row, the
 * arrow visibility and the player's clip all agree.
 */
package com.bellemex.duaeeqanootproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellemex.duaeeqanootproject.nameofAllah.NamesList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/**
 * The names of Allah on both of their screens: a list and a pager kept in step, each name with
 * its clip.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NamesTest {

    /**
     * Each run is named after the screen class it tests.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{{NamesListActivity.class}, {NamesList.class}});
    }

    private final Class<? extends Activity> screenClass;
    private Activity screen;
    private ListView names;
    private ViewPager pages;

    public NamesTest(Class<? extends Activity> screenClass) {
        this.screenClass = screenClass;
    }

    @Before
    public void setUp() throws Exception {
        Host.playableAssets();
        screen = Robolectric.setupActivity(screenClass);
        names = screen.findViewById(R.id.lvNames);
        pages = screen.findViewById(R.id.vpNames);
    }

    private boolean highlighted(int row) {
        // A null convertView makes the adapter build a fresh row, so the highlight is read as it
        // would be drawn now. A background that is not a ColorDrawable throws.
        return Host.backgroundColor(names.getAdapter().getView(row, null, names)) == Color.parseColor("#8C6239");
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void listAndPagerStayInStepAndPlayEachName() {
        String[] english = screen.getResources().getStringArray(R.array.EnglishArrayofNames);
        // The list must have 100 rows, while the pager only has to match the English names array.
        assertEquals(100, names.getAdapter().getCount());
        assertEquals(english.length, pages.getAdapter().getCount());
        View row = names.getAdapter().getView(99, null, names);
        assertEquals(english[99], ((TextView) row.findViewById(R.id.EnglishName)).getText().toString());
        // The shown index is one-based: row 99 shows 100.
        assertEquals("100", ((TextView) row.findViewById(R.id.indexnumber)).getText().toString());

        // At start, row 0 is highlighted and 0.mp3 plays, and the previous arrow is hidden on the
        // first page.
        assertTrue(highlighted(0));
        Host.assertPlaying(screen, "0.mp3");
        assertEquals(View.INVISIBLE, visibility(R.id.btnPrev));
        assertEquals(View.VISIBLE, visibility(R.id.btnNext));

        // Clicks position 67 with id 67, and no row view is needed.
        names.performItemClick(null, 67, 67);
        assertEquals(67, pages.getCurrentItem());
        assertTrue(highlighted(67));
        Host.assertPlaying(screen, "67.mp3");
        assertEquals(View.VISIBLE, visibility(R.id.btnPrev));

        screen.findViewById(R.id.btnNext).performClick();
        assertEquals(68, pages.getCurrentItem());
        assertTrue(highlighted(68));
        // The data source is compared as an exact string, so the screen must use the asset's exact
        // case, 68.MP3 here against 0.mp3 above.
        Host.assertPlaying(screen, "68.MP3");

        // Moving the pager straight to the last page still moves the highlight to row 99 and hides
        // the next arrow.
        pages.setCurrentItem(english.length - 1);
        assertTrue(highlighted(99));
        assertEquals(View.INVISIBLE, visibility(R.id.btnNext));
        screen.findViewById(R.id.btnPrev).performClick();
        assertEquals(english.length - 2, pages.getCurrentItem());
    }

    @Test
    public void eachPagePlaysItsOwnNameAndBackFinishes() {
        pages.setCurrentItem(5);
        // With the pager on 5, page 6 exists as the neighbouring page the pager keeps ready.
        View nextPage = pages.findViewWithTag(6);
        assertEquals(screen.getResources().getStringArray(R.array.ArabicName)[6],
                ((TextView) nextPage.findViewById(screenClass == NamesList.class ? R.id.Arabictxt : R.id.tvArabic)).getText().toString());
        if (screenClass == NamesList.class) {
            assertEquals(screen.getResources().getStringArray(R.array.Details)[6],
                    ((TextView) nextPage.findViewById(R.id.Descriptiontxt)).getText().toString());
        }
        nextPage.findViewById(R.id.btnPlay).performClick();
        Host.assertPlaying(screen, "6.MP3");
        // Playing the neighbour's clip must not move the pager off page 5.
        assertEquals(5, pages.getCurrentItem());

        if (screenClass == NamesListActivity.class) {
            // The new screen finishes through its rlLeft control, and the older one through back.
            screen.findViewById(R.id.rlLeft).performClick();
        } else {
            screen.onBackPressed();
        }
        assertTrue(screen.isFinishing());
    }
}
