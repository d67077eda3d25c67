/*
 * Supplies ViewPager pages from parallel string arrays, one page per entry of the Arabic array.
 * instantiateItem inflates item_details, fills in the Arabic, English and meaning text for that
 * position and adds the page to the container. It returns the view itself as the page key, which
 * isViewFromObject checks by identity and destroyItem later removes. Each page's play button hands
 * its position to the owning NamesListActivity.
 */
package com.bellemex.duaeeqanootproject.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.duaeeqanootproject.NamesListActivity;
import com.bellemex.duaeeqanootproject.R;

public class NewCustomPagerAdapter extends PagerAdapter {
  LayoutInflater inflater;
  Context context;
  String[] Arabic;
  String[] English;
  String[] Meaning;
  String[] Details;
  NamesListActivity namesList;

  /**
   * context must be a NamesListActivity, since it is cast here. english and meaning need at least
   * as many entries as arabic, or instantiateItem throws for the later positions.
   */
  public NewCustomPagerAdapter(Context context, String[] arabic, String[] english, String[] meaning, String[] details) {
    this.context=context;
    this.Arabic =arabic;
    this.English =english;
    this.Meaning =meaning;
    this.Details=details;
    namesList = (NamesListActivity) context;
    MediaPlayer mediaPlayer=new MediaPlayer();
  }

  @Override
  public int getCount() {
    return Arabic.length;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view==object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View itemView = inflater.inflate(R.layout.item_details, container, false);

    RelativeLayout imgLayout = itemView.findViewById(R.id.mainlayout);
    TextView Arbic=itemView.findViewById(R.id.tvArabic);
    TextView English=itemView.findViewById(R.id.tvEnglish);
    TextView Meaning=itemView.findViewById(R.id.tvMeaning);
    Button btnPlay=itemView.findViewById(R.id.btnPlay);
    Arbic.setText(this.Arabic[position]);
    English.setText(this.English[position]);
    Meaning.setText(this.Meaning[position]);
    // position is final, so the lambda captures this page's index; tapping play on page 5 calls
    // playSound(5).
    btnPlay.setOnClickListener(view -> {
      namesList.playSound(position);
      Log.i("testing","Adapter_position: "+position);
    });
    container.addView(itemView);
    Log.i("NewCustomPagerAdapter","position:"+position);
    imgLayout.setTag(position);


    return itemView;

  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    ((ViewPager) container).removeView((RelativeLayout) object);

  }

}
