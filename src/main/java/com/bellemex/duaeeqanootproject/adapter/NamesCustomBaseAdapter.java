/*
 * Builds ListView rows for NamesModel items, each showing an index number, an Arabic name and an
 * English name. getView reuses recycled views through a tagged ViewHolder. It then reads the
 * static NamesListActivity.valuepostionid to pick the row background: the row at that position
 * gets a darker brown and every other row a golden one.
 */
package com.bellemex.duaeeqanootproject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellemex.duaeeqanootproject.NamesListActivity;
import com.bellemex.duaeeqanootproject.R;
import com.bellemex.duaeeqanootproject.model.NamesModel;

import java.util.List;

public class NamesCustomBaseAdapter extends BaseAdapter {
 
  Context context;
  List<NamesModel> namesList;
  ViewHolder viewholder;
 
  public NamesCustomBaseAdapter(Context mainActivity, List<NamesModel> namesList) {
    this.context = mainActivity;
    this.namesList = namesList;
   }
 
  @Override
  public int getCount() {
    return namesList.size();
  }
 
  @Override
  public Object getItem(int position) {
    return namesList.get(position);
  }
 
  @Override
  public long getItemId(int position) {
    // Returns the first index of an item equal to the one at position, so equal items share an id.
    return namesList.indexOf(getItem(position));
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final int valuepostionid;
    viewholder = null;
 
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      
      convertView = inflater.inflate(R.layout.item_names, parent,false);
      
      viewholder   = new ViewHolder();
      viewholder.IndexNumber = convertView.findViewById(R.id.indexnumber);
      viewholder.Arabictxt      = convertView.findViewById(R.id.ArbicName);
      viewholder.Englishtxt    = convertView.findViewById(R.id.EnglishName);
      
      convertView.setTag(viewholder);
    } else {
      viewholder= (ViewHolder) convertView.getTag();
    }
 
    // All three texts are set on every call so that a recycled view drops the previous row's
    // values.
    NamesModel rowItem = (NamesModel) getItem(position);

    viewholder.IndexNumber.setText(rowItem.getIndexNumber());
    viewholder.Arabictxt.setText(rowItem.getArabicName());
    viewholder.Englishtxt.setText(rowItem.getEnglishName());


    // Read fresh on each call, so the highlight moves once the activity changes the value and the
    // list redraws; with the value 2, only position 2 is drawn darker.
    valuepostionid = NamesListActivity.valuepostionid;
    Log.i("String", "value of valuepositionid" + valuepostionid);
    if (valuepostionid == position) {

      Log.i("background is changed", "change");
      convertView.setBackgroundColor(Color.parseColor("#8C6239"));
    }
    else {
      // Setting the default colour explicitly clears a highlight left on a recycled view.
      convertView.setBackgroundColor(Color.parseColor("#D19822"));

    }
    return convertView;
  }
 
  /*private view holder class*/
  private static class ViewHolder {
    TextView IndexNumber;
    TextView Arabictxt;
    TextView Englishtxt;
  }
}
