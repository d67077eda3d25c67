/*
 * Builds one detail page per entry of the Arabic array and fills it from the four parallel arrays
 * at the same position. Each page's play button calls back into the owning NamesList's playSound.
 * Each page's root layout is tagged with its position so that NamesList can find the current page
 * to share.
 */
package com.bellemex.duaeeqanootproject.nameofAllah;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.duaeeqanootproject.R;

public class NewCustomPagerAdapter extends PagerAdapter {
    Context context;
    String Arabic[];
    String English[];
    String Meaning[];
    String Details[];
    LayoutInflater inflater;
    NamesList namesList;
    private MediaPlayer mediaPlayer;


    public NewCustomPagerAdapter(Context cntxt, String Arbic[], String Englsh[], String Mean[], String Descript[]) {
        this.context = cntxt;
        this.Arabic = Arbic;
        this.English = Englsh;
        this.Meaning = Mean;
        this.Details = Descript;
        // This cast throws ClassCastException for any context other than NamesList, so the adapter
        // can only serve that screen.
        namesList=(NamesList)cntxt;

        mediaPlayer=new MediaPlayer();
    }

    @Override
    public int getCount() {
        // English, Meaning and Details are indexed with the same positions, so each must be at
        // least as long as Arabic.
        return Arabic.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated root, and this cast requires that root to be a
        // RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is inflated without being attached, so the single addView below is what puts it
        // into the pager.
        View view = inflater.inflate(R.layout.detailsitems, container, false);
        RelativeLayout layout = view.findViewById(R.id.mainlayout);
        TextView Arabictxt = view.findViewById(R.id.Arabictxt);
        TextView Englishtxt = view.findViewById(R.id.Englishtxt);
        TextView Descriptiontxt = view.findViewById(R.id.Descriptiontxt);
        TextView Meaningtxt = view.findViewById(R.id.Meaningtxt);
        Button btn_play=view.findViewById(R.id.btnPlay);

        Arabictxt.setText(Arabic[position]);
        Englishtxt.setText(English[position]);
        Meaningtxt.setText(Meaning[position]);
        Descriptiontxt.setText(Details[position]);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured per page, so each button plays its own page's audio; for
                // example, page 4's button opens asset 4.MP3 through playSound.
                namesList.playSound(position);
                Log.i("testing", "Adapter_position: " + position);
            }
        });
        container.addView(view);
        Log.i("NewCustomPagerAdapter", "position:" + position);
        // the tag lets NamesList find the current page's layout for sharing
        layout.setTag(position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

}
