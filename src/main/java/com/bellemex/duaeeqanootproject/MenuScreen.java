/*
 * Main menu that opens the other screens and offers sharing, feedback, rating and a language
 * choice. onCreate registers this activity as the listener of every tappable view, and onClick
 * routes each id to a helper after the superclass has seen the click. The language choice is kept
 * through User under the key "0" as 0 or 1, and the dialog reads it back to mark the current one.
 * The share, feedback and rating helpers each build an intent for other apps and start it, share
 * and feedback through a chooser.
 */
package com.bellemex.duaeeqanootproject;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.duaeeqanootproject.model.User;
import com.bellemex.duaeeqanootproject.nameofAllah.NamesList;

import java.util.ArrayList;
import java.util.List;

public class MenuScreen extends BaseClass {

    RelativeLayout shareapp, feedback, rateapp, infoview, ivSettings;
    TextView imageid1, imageid2, tvAyatulkursi, tvAsma;
    private Context context;
    private Dialog langdialog;
    /**
     * Used both inside the share body and as the web fallback when rating.
     */
    String link = "https://play.google.com/store/apps/details?id=com.bellemex.duaeeqanootproject";
    String body = "Due e Qunoot App is free to download Android App. Check this out! " + link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_screen);
        context = this;

        tvAsma = findViewById(R.id.tvAsma);
        tvAsma.setOnClickListener(this);

        tvAyatulkursi = findViewById(R.id.tvAyatulkursi);
        tvAyatulkursi.setOnClickListener(this);

        imageid1 = findViewById(R.id.imageid1);
        imageid1.setOnClickListener(this);


        imageid2 = findViewById(R.id.imageid2);
        imageid2.setOnClickListener(this);

        shareapp = findViewById(R.id.shareapp);
        shareapp.setOnClickListener(this);

        feedback = findViewById(R.id.feedback);
        feedback.setOnClickListener(this);

        rateapp = findViewById(R.id.rateapp);
        rateapp.setOnClickListener(this);

        infoview = findViewById(R.id.infoview);
        infoview.setOnClickListener(this);

        ivSettings = findViewById(R.id.ivSettings);
        ivSettings.setOnClickListener(this);

        bannerAdd();


    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.imageid1:
                Duashowclick();
                break;
            case R.id.imageid2:
                AboutDuaeQunoot();
                break;
            case R.id.shareapp:
                shareAppclick();
                break;
            case R.id.feedback:
                feedBackClick();
                break;

            case R.id.rateapp:
                rateAppClick();
                break;
            case R.id.infoview:
                infoClick();
                break;
            case R.id.ivSettings:
                ShowLangDialog();
                break;

            case R.id.tvAyatulkursi:
                startActivity(new Intent(this, com.bellemex.duaeeqanootproject.ayatulkursi.DetailActivity.class));
                break;
            case R.id.tvAsma:
                startActivity(new Intent(this, NamesList.class));
                break;

        }
    }

    /**
     * Builds a new dialog on each call. Both stars start hidden and only the one matching the
     * saved value is shown, so a stored value other than 0 or 1 marks neither.
     */
    public void ShowLangDialog() {
        langdialog = new Dialog(this, R.style.DialogSlideAnim);
        langdialog.setCancelable(true);
        langdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        langdialog.setContentView(R.layout.language_dialog);

        TextView tvEnglish = langdialog.findViewById(R.id.tvEnglish);
        TextView tvUrdu = langdialog.findViewById(R.id.tvUrdu);
        LinearLayout ltvEnglish = langdialog.findViewById(R.id.ltvEnglish);
        LinearLayout ltvUrdu = langdialog.findViewById(R.id.ltvUrdu);
        ImageView btnStarEng = langdialog.findViewById(R.id.btnStarEng);
        ImageView btnStarUrdu = langdialog.findViewById(R.id.btnStarUrdu);
        btnStarEng.setVisibility(View.INVISIBLE);
        btnStarUrdu.setVisibility(View.INVISIBLE);

        // 0 = English, 1 = Urdu
        int lang = User.getInt("0", 0, context);
        switch (lang) {
            case 0:
                btnStarEng.setVisibility(View.VISIBLE);

                break;
            case 1:
                btnStarUrdu.setVisibility(View.VISIBLE);

                break;
        }


        ltvEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping a row only saves the value and closes the dialog; the stars are set
                // again the next time the dialog opens.
                User.saveInt("0", 0, context);

                langdialog.dismiss();

            }
        });

        ltvUrdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                User.saveInt("0", 1, context);
                langdialog.dismiss();
            }
        });


        langdialog.show();

    }

    public void infoClick() {
        startActivity(new Intent(MenuScreen.this, InfoScreenActivity.class));
    }

    public void Duashowclick() {

        Intent i = new Intent(MenuScreen.this, Duashowpage.class);
        startActivity(i);

    }

    public void AboutDuaeQunoot() {

        Intent i = new Intent(MenuScreen.this, AboutActivity.class);
        startActivity(i);

    }


    /**
     * Builds the chooser around sharingIntent and adds, through EXTRA_INITIAL_INTENTS, one
     * labelled entry for each activity that answers a plain-text send. The list of those
     * activities comes from querying with sendIntent.
     */
    public void shareAppclick() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " Dua e Qunoot app");

        sharingIntent.setType("text/plain");
        PackageManager packageManager = getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String title = "Share";
        Intent chooser = Intent.createChooser(sharingIntent, title);
        // sendIntent only drives this query; an empty result adds no extra entries to the chooser.
        List < ResolveInfo > resolveInfo = packageManager.queryIntentActivities(sendIntent, 0);
        List < LabeledIntent > intentList = new ArrayList < LabeledIntent > ();

        for (int i = 0; i < resolveInfo.size(); i++) {
            Intent intent = new Intent();
            ResolveInfo info = resolveInfo.get(i);
            String packageName = info.activityInfo.packageName;
            // Every entry is aimed at its app's exact activity. Packages whose name contains
            // "facebook" get only a link as text, without the body or subject.
            intent.setComponent(new ComponentName(packageName, info.activityInfo.name));
            intent.setAction(Intent.ACTION_SEND);
            if (packageName.contains("facebook")) {
                intent.setType("text/plain");
                String searchLink = "https://play.google.com/store/search?q=LanternWorks&hl=en";
                intent.putExtra(Intent.EXTRA_TEXT, searchLink);
            } else {
                intent.putExtra(Intent.EXTRA_SUBJECT, "Dua e Qunoot App");
                intent.putExtra(Intent.EXTRA_TEXT, body);
            }
            intent.setType("text/plain");

            // Each entry shows the app's own label and icon from its ResolveInfo, with packageName
            // given as the package the icon is looked up in.
            intentList.add(new LabeledIntent(intent, packageName, info.loadLabel(packageManager), info.icon));
        }

        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);

        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        startActivity(chooser);

    }

    /**
     * The message/rfc822 type steers the chooser toward mail apps, and the recipient, subject and
     * body come prefilled.
     */
    public void feedBackClick() {
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@crescent-studio.example"});
        Email.putExtra(Intent.EXTRA_SUBJECT, "Comments & Suggestions - Dua e Qanoot App");
        Email.putExtra(Intent.EXTRA_TEXT, "Here is my feedback on this App");
        Email.setType("message/rfc822");
        startActivity(Intent.createChooser(Email, "Choose an Email client :"));
    }

    /**
     * The market: scheme is tried first so a store app opens on this package's page.
     */
    public void rateAppClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri
                .parse("market://details?id=" + getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app: the store's web page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }

    }

    /**
     * The back key finishes the menu at once with no transition and is consumed; every other key
     * returns false without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
            return true;
        }
        return false;
    }

}
