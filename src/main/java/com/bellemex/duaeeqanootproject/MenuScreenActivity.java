/*
 * Runs the app's main menu: each button and row is wired in onCreate to this activity's click
 * handler, which opens another screen, a language dialog, or a system chooser for sharing,
 * feedback mail or rating. The language choice is kept as a saved integer, 0 for English and 1 for
 * Urdu, which the dialog reads to mark the current choice and writes when a row is tapped. The
 * share text and the web fallback for rating both use the store address held in link.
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
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bellemex.duaeeqanootproject.databinding.ActivityMenuBinding;
import com.bellemex.duaeeqanootproject.model.User;

import java.util.ArrayList;
import java.util.List;

public class MenuScreenActivity extends BaseActivity {
    private static final String TAG = "MenuScreenActivity";
    private ActivityMenuBinding binding;
    private Context context;
    private Dialog langdialog;
    String link = "https://play.google.com/store/apps/details?id=com.bellemex.duaeeqanootproject";
    /**
     * Built from link once, when the object is constructed, so a later change to link does not
     * reach body.
     */
    String body = "Due e Qunoot App is free to download Android App. Check this out! " + link;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        context = this;
        // Every view registers the activity itself as listener, so all taps arrive in onClick
        // below and are told apart by view id.
        binding.btnAyatulKursi.setOnClickListener(this);
        binding.btnDuaQunoot.setOnClickListener(this);
        binding.btnAsmaHusna.setOnClickListener(this);
        binding.btnAbout.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llRateApp.setOnClickListener(this);
        binding.llInfo.setOnClickListener(this);
        binding.rlLangSettings.setOnClickListener(this);

        //show Banner
        bannerAdd();

    }

    @Override
    public void onClick(View view) {

        // The base class's handler runs first for every view; the switch then handles ids from
        // this screen's layout and ignores the rest.
        super.onClick(view);
        switch (view.getId()) {

            case R.id.btnAyatulKursi:
                Intent Ayatul = new Intent(this, DetailActivity.class);
                startActivity(Ayatul);
                break;

            case R.id.btnDuaQunoot:
                duaShow();
                break;

            case R.id.btnAsmaHusna:
                Intent myIntent = new Intent(this, NamesListActivity.class);
                startActivity(myIntent);
                break;

            case R.id.btnAbout:
                aboutDuaeQunoot();
                break;

            case R.id.llShare:
                shareApp();
                break;

            case R.id.llFeedback:
                feedBackClick();
                break;

            case R.id.llRateApp:
                rateAppClick();
                break;

            case R.id.llInfo:
                infoClick();
                break;

            case R.id.rlLangSettings:
                showLangDialog();
                break;


            default:
                break;
        }

    }

    /**
     * A new dialog is built on every call and stored in langdialog, which the row handlers dismiss
     * after saving the choice.
     */
    public void showLangDialog() {
        // custom dialog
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

        // Both stars start hidden so that exactly one shows for a saved 0 or 1; any other saved
        // value leaves neither marked.
        btnStarEng.setVisibility(View.INVISIBLE);
        btnStarUrdu.setVisibility(View.INVISIBLE);

        int savedLang = User.getInt("0", 0, context);
        switch (savedLang) {
            case 0: {
                btnStarEng.setVisibility(View.VISIBLE);
                break;
            }

            case 1: {
                btnStarUrdu.setVisibility(View.VISIBLE);
                break;
            }
        }

        ltvEnglish.setOnClickListener(view -> {

            // Only stores the choice and closes the dialog; nothing here reapplies the language to
            // screens already shown.
            User.saveInt("0", 0, context);
            langdialog.dismiss();

        });

        ltvUrdu.setOnClickListener(view -> {
            User.saveInt("0", 1, context);
            langdialog.dismiss();

        });


        langdialog.show();
    }

    public void infoClick() {
        Intent infoIntent = new Intent(this, InfoScreenActivity.class);
        startActivity(infoIntent);

    }

    public void duaShow() {
        Intent myIntent = new Intent(this, Duashowpage.class);
        startActivity(myIntent);
    }

    public void aboutDuaeQunoot() {
        Intent myIntent = new Intent(this, AboutActivity.class);
        startActivity(myIntent);
    }

    /**
     * Opens a chooser for the plain share intent and also lists one ready-made intent per
     * installed text share target, each with its own extras.
     */
    public void shareApp() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, " Dua e Qunoot app");
        intent.setType("text/plain");

        PackageManager pm = getPackageManager();
        // sendIntent only serves as the query for installed text share targets; it is never
        // started itself.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        // The chooser wraps the plain intent, and the per-app intents built below are added to it
        // as initial entries.
        Intent openInChooser = Intent.createChooser(intent, "Share");

        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++) {
            // Repackage each share target in a LabeledIntent
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            Intent targetIntent = new Intent();
            // Every target gets an explicit component. Facebook targets get a store search link
            // as text instead of the share body.
            targetIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
            targetIntent.setAction(Intent.ACTION_SEND);
           // Targets matched by this package-name check get a store search link in place of the
           // share body; all others get the subject and body.
           if (packageName.contains("facebook")) {
                targetIntent.setType("text/plain");
                String searchLink = "https://play.google.com/store/search?q=SampleStudio&hl=en";
                targetIntent.putExtra(Intent.EXTRA_TEXT, searchLink);
            } else {
                targetIntent.putExtra(Intent.EXTRA_SUBJECT, "Dua e Qunoot App");
                targetIntent.putExtra(Intent.EXTRA_TEXT, body);
            }
            targetIntent.setType("text/plain");
            // The label and icon come from the resolved activity, so each extra entry looks like
            // the app it opens.
            intentList.add(new LabeledIntent(targetIntent, packageName, ri.loadLabel(pm), ri.icon));
        }


        // An empty query result gives a zero-length array, leaving the chooser with only the
        // targets it finds for the plain intent.
        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);

        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        startActivity(openInChooser);
    }

    public void feedBackClick() {
        // The message/rfc822 type limits the chooser to apps that handle mail; recipient, subject
        // and opening text are prefilled.
        Intent feedBackEmail = new Intent(Intent.ACTION_SEND);
        feedBackEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        feedBackEmail.putExtra(Intent.EXTRA_SUBJECT, "Comments & Suggestions - Dua e Qanoot App");
        feedBackEmail.putExtra(Intent.EXTRA_TEXT, "Here is my feedback on this App");
        feedBackEmail.setType("message/rfc822");
        startActivity(Intent.createChooser(feedBackEmail, "Choose an Email client :"));

    }

    public void rateAppClick() {
        // This needs an installed app that handles the market: scheme; without one the store's
        // web page opens instead.
        Intent rateAppIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public void onBackPressed() {
        // Passing 0 for both animations right after finish closes the menu without a transition.
        finish();
        overridePendingTransition(0, 0);
    }
}
