/*
 * Builds ListView rows from a list of QanootModel items, each showing Arabic text, English text
 * and an image. getItemViewType returns 1 for every position, so getView always takes the
 * item_list branch. That branch reuses a recycled view through its tagged ViewHolder and fills
 * only the fields the item supplies.
 */
package com.bellemex.duaeeqanootproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellemex.duaeeqanootproject.R;
import com.bellemex.duaeeqanootproject.model.QanootModel;

import java.util.List;

public class CustomBaseAdapter extends BaseAdapter {
 
  Context context;
  List<QanootModel> qanootList;
  ViewHolder viewholer;
 
  public CustomBaseAdapter(Context mainActivity, List<QanootModel> qanootList) {
    this.context = mainActivity;
    this.qanootList = qanootList;
   }
 
  @Override
  public int getViewTypeCount() {
    // Count the types of view you are going to use in the getView method
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    return 1;
  }
 
  @Override
  public int getCount() {
    return qanootList.size();
  }
 
  @Override
  public Object getItem(int position) {
    return qanootList.get(position);
  }
 
  @Override
  public long getItemId(int position) {
    // indexOf compares with equals, so when the list holds equal items they all get the id of the
    // first one.
    return qanootList.indexOf(getItem(position));
  }
 
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // viewholer is a field, but it is reset here and reassigned on each call, so nothing carries
    // over between rows through it.
    viewholer = null;

    LayoutInflater inflater;

    int type=getItemViewType(position);
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    switch (type) {
      case 0:
        convertView = inflater.inflate(R.layout.item_ad, null);
        return convertView;
      case 1:
    default:

      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_list, null);
        viewholer = new ViewHolder();
        viewholer.tvArabic = convertView.findViewById(R.id.tvArabic);
        viewholer.tvEnglish = convertView.findViewById(R.id.tvEnglish);
        viewholer.ivDisplay = convertView.findViewById(R.id.ivDisplay);
        convertView.setTag(viewholer);
      } else {
        viewholer = (ViewHolder) convertView.getTag();
      }

      QanootModel rowItem = (QanootModel) getItem(position);

      // A null field leaves its view untouched, so a recycled row can still show the previous
      // row's text; an image index of -1 likewise keeps the old image.
      if (rowItem.getArabic() != null) {
        viewholer.tvArabic.setText(rowItem.getArabic());
      }
      if (rowItem.getEnglish() != null) {
        viewholer.tvEnglish.setText(rowItem.getEnglish());
      }
      if (rowItem.getImageIndex() != -1) {
        viewholer.ivDisplay.setImageResource(rowItem.getImageIndex());
      }
      break;
    }
 
    return convertView;
  }
 
  /*private view holder class*/
  private static class ViewHolder {
    TextView tvArabic;
    TextView tvEnglish;
    ImageView ivDisplay;
  }
}
