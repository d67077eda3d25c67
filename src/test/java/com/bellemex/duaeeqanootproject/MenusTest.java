/*
 * Builds both home menus, MenuScreenActivity and the older MenuScreen, after making assets
 * playable. Each test clicks their views and reads the intent each click started from the
 * activity's shadow. Shared helpers run the same share and feedback checks against each menu's own
 * view ids. The language test passes state between the menus and the two detail screens only
 * through the value User stores under key "0", so its steps depend on their order.
 */
package com.bellemex.duaeeqanootproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;

import com.bellemex.duaeeqanootproject.model.User;
import com.bellemex.duaeeqanootproject.nameofAllah.NamesList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Both home menus: each opens its screens, shares the app, sends feedback, rates it, and saves
 * the language that every screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * The share text must contain this store page link, and the rate fallback must open it.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.bellemex.duaeeqanootproject";

    private MenuScreenActivity newMenu;
    private MenuScreen olderMenu;

    @Before
    public void setUp() throws Exception {
        Host.playableAssets();
        newMenu = Robolectric.setupActivity(MenuScreenActivity.class);
        olderMenu = Robolectric.setupActivity(MenuScreen.class);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what this click
     * started. Class.forName throws if the component names no loadable class.
     */
    private static Class<?> opened(Activity menu, int id) throws ClassNotFoundException {
        menu.findViewById(id).performClick();
        return Class.forName(shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newMenuOpensEachScreenAndBackFinishesIt() throws Exception {
        assertEquals(DetailActivity.class, opened(newMenu, R.id.btnAyatulKursi));
        assertEquals(Duashowpage.class, opened(newMenu, R.id.btnDuaQunoot));
        assertEquals(NamesListActivity.class, opened(newMenu, R.id.btnAsmaHusna));
        assertEquals(AboutActivity.class, opened(newMenu, R.id.btnAbout));
        assertEquals(InfoScreenActivity.class, opened(newMenu, R.id.llInfo));

        // The new menu finishes through onBackPressed, while the older one is driven through the
        // back key below.
        newMenu.onBackPressed();
        assertTrue(newMenu.isFinishing());
    }

    @Test
    public void olderMenuOpensEachScreenAndBackKeyFinishesIt() throws Exception {
        assertEquals(com.bellemex.duaeeqanootproject.ayatulkursi.DetailActivity.class, opened(olderMenu, R.id.tvAyatulkursi));
        assertEquals(Duashowpage.class, opened(olderMenu, R.id.imageid1));
        assertEquals(NamesList.class, opened(olderMenu, R.id.tvAsma));
        assertEquals(AboutActivity.class, opened(olderMenu, R.id.imageid2));
        assertEquals(InfoScreenActivity.class, opened(olderMenu, R.id.infoview));

        // True means onKeyDown consumed the back key.
        assertTrue(olderMenu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(olderMenu.isFinishing());
    }

    /**
     * Gives a fake app whose share activity is its package plus ".ShareActivity", labelled with
     * the package name.
     */
    private static ResolveInfo shareApp(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".ShareActivity";
        info.nonLocalizedLabel = packageName;
        return info;
    }

    private static void assertSharesTheApp(Activity menu, int shareId) {
        menu.findViewById(shareId).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));

        // Exactly two initial targets, in the order they were registered. The first gets a store
        // search text of its own, and the second gets the same text as the wrapped send intent.
        Parcelable[] targets = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(2, targets.length);
        Intent facebook = (Intent) targets[0];
        Intent mail = (Intent) targets[1];
        assertEquals("com.facebook.katana", facebook.getComponent().getPackageName());
        assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/search?q="));
        assertEquals("com.example.mail.ShareActivity", mail.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(send.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bothMenusShareTheAppWithItsOwnTextForFacebook() {
        Intent sendText = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Both menus share one package manager, so registering these once also covers olderMenu at
        // the second assertion.
        shadowOf(newMenu.getPackageManager()).addResolveInfoForIntent(sendText, shareApp("com.facebook.katana"));
        shadowOf(newMenu.getPackageManager()).addResolveInfoForIntent(sendText, shareApp("com.example.mail"));

        assertSharesTheApp(newMenu, R.id.llShare);
        assertSharesTheApp(olderMenu, R.id.shareapp);
    }

    private static void assertSendsFeedback(Activity menu, int feedbackId) {
        menu.findViewById(feedbackId).performClick();
        Intent email = Host.chosen(menu);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        // Exactly one recipient is required, and it only has to contain @.
        assertEquals(1, email.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        assertTrue(email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0].contains("@"));
        assertEquals("Comments & Suggestions - Dua e Qanoot App", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void bothMenusSendFeedbackByEmail() {
        assertSendsFeedback(newMenu, R.id.llFeedback);
        assertSendsFeedback(olderMenu, R.id.feedback);
    }

    @Test
    public void bothMenusRateTheAppInTheStore() {
        for (Activity menu : new Activity[]{newMenu, olderMenu}) {
            // Each menu clicks its own rate control id.
            menu.findViewById(menu == newMenu ? R.id.llRateApp : R.id.rateapp).performClick();
            Intent rate = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            // Without activity checks, Robolectric records the store-app link even though nothing
            // resolves it.
            assertEquals("market://details?id=com.bellemex.duaeeqanootproject", rate.getDataString());
        }

        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK));
        shadowOf(newMenu.getPackageManager()).addResolveInfoForIntent(browse, shareApp("com.example.browser"));
        // From here, an intent that nothing resolves makes startActivity throw. The store-app link
        // fails, the menus fall back to the web link, and the browser entry above resolves it.
        shadowOf(newMenu.getApplication()).checkActivities(true);
        for (Activity menu : new Activity[]{newMenu, olderMenu}) {
            menu.findViewById(menu == newMenu ? R.id.llRateApp : R.id.rateapp).performClick();
            assertEquals(STORE_LINK, shadowOf(menu).getNextStartedActivity().getDataString());
        }
    }

    /**
     * Returns the most recent dialog shown, or null if the click showed none.
     */
    private static Dialog languageDialog(Activity menu, int settingsId) {
        menu.findViewById(settingsId).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not starred.
     */
    private static boolean starred(Dialog dialog, int starId) {
        return dialog.findViewById(starId).getVisibility() == View.VISIBLE;
    }

    @Test
    public void languageSavedInEitherMenuIsReadByTheOtherAndTheAyatulKursiScreens() {
        Dialog dialog = languageDialog(newMenu, R.id.rlLangSettings);
        // With nothing saved yet, English is starred.
        assertTrue(starred(dialog, R.id.btnStarEng));
        assertFalse(starred(dialog, R.id.btnStarUrdu));

        dialog.findViewById(R.id.ltvUrdu).performClick();
        assertFalse(dialog.isShowing());
        // Choosing Urdu closes the dialog and stores 1 under key "0".
        assertEquals(1, User.getInt("0", 0, newMenu));

        dialog = languageDialog(olderMenu, R.id.ivSettings);
        // The older menu reads the same stored value and stars Urdu.
        assertTrue(starred(dialog, R.id.btnStarUrdu));
        assertFalse(starred(dialog, R.id.btnStarEng));
        // With Urdu saved, both detail screens show img_01; after English is chosen below, they
        // show img_02.
        assertEquals(R.drawable.img_01, wholeImage(DetailActivity.class));
        assertEquals(R.drawable.img_01, wholeImage(com.bellemex.duaeeqanootproject.ayatulkursi.DetailActivity.class));

        dialog.findViewById(R.id.ltvEnglish).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(starred(languageDialog(newMenu, R.id.rlLangSettings), R.id.btnStarEng));
        assertEquals(R.drawable.img_02, wholeImage(DetailActivity.class));
        assertEquals(R.drawable.img_02, wholeImage(com.bellemex.duaeeqanootproject.ayatulkursi.DetailActivity.class));
    }

    /**
     * Builds a fresh screen on each call, so it reads whatever language is saved at that moment.
     * Returns the drawable resource its ivAyat background was created from.
     */
    private static int wholeImage(Class<? extends Activity> screen) {
        Activity activity = Robolectric.setupActivity(screen);
        return shadowOf(activity.findViewById(R.id.ivAyat).getBackground()).getCreatedFromResId();
    }
}
