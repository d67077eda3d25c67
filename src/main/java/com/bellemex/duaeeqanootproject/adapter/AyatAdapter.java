/*
 * Feeds a ListView with rows built from the shared list DetailActivity.arrData, which getCount,
 * getItem and getView all read directly rather than through a list held by the adapter. getView
 * inflates item_ayat for each new row and caches its four views in a ViewHolder tag. It then
 * colours the row by position parity and selection before filling in the Arabic, transliteration
 * and translation text. Because the list is static, a change to it, such as toggling selection,
 * shows up once the list view redraws.
 */
package com.bellemex.duaeeqanootproject.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.duaeeqanootproject.DetailActivity;
import com.bellemex.duaeeqanootproject.R;
import com.bellemex.duaeeqanootproject.model.AyatModel;

import java.util.ArrayList;

public class AyatAdapter extends BaseAdapter
{
    /**
     * Must be an Activity, since getView casts it to reach the layout inflater; any other Context
     * throws ClassCastException on the first new row.
     */
    private final Context context;
    boolean isHide;

    public AyatAdapter(Context context, ArrayList<AyatModel> arr, boolean isHide) {
        this.context = context;
        this.isHide = isHide;
    }

    @Override
    public int getCount() {
        return DetailActivity.arrData.size();
    }

    @Override
    public Object getItem(int i) {
        return DetailActivity.arrData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Only a fresh view needs inflating and view lookups; a recycled view already carries its
        // ViewHolder as its tag.
        if ( convertView == null ) {
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            convertView = layoutInflater.inflate( R.layout.item_ayat , viewGroup , false);

            viewHolder = new ViewHolder();
            viewHolder.rlMain = convertView.findViewById( R.id.rlMain );
            viewHolder.tvArabic = convertView.findViewById( R.id.tvArabic );
            viewHolder.pronounciation = convertView.findViewById( R.id.tvTranslitration );
            viewHolder.translation = convertView.findViewById( R.id.tvTranslation );

            convertView.setTag( viewHolder );
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //for alternate background colors with different colours of text
        if(i%2 ==0)
        {
            // Selection wins over striping: a selected row gets selected_color with white text
            // whatever its position. Otherwise even rows such as position 4 are yellow and odd
            // rows such as position 3 are white, both with dark red text.
            if(DetailActivity.arrData.get(i).isSelected())
            {
                viewHolder.rlMain.setBackgroundResource( R.color.selected_color );
                viewHolder.tvArabic.setTextColor(Color.WHITE);
                viewHolder.pronounciation.setTextColor(Color.WHITE);
                viewHolder.translation.setTextColor(Color.WHITE);
            }
            else
            {
                // Every branch sets the background and all three text colours, so a recycled view
                // never keeps the colours of the row it showed before.
                viewHolder.rlMain.setBackgroundResource( R.color.yellow );
                viewHolder.tvArabic.setTextColor(Color.parseColor("#420001"));
                viewHolder.pronounciation.setTextColor(Color.parseColor("#420001"));
                viewHolder.translation.setTextColor(Color.parseColor("#420001"));

            }
        }
        else
        {
            if(DetailActivity.arrData.get(i).isSelected())
            {
                viewHolder.rlMain.setBackgroundResource( R.color.selected_color );
                viewHolder.tvArabic.setTextColor(Color.WHITE);
                viewHolder.pronounciation.setTextColor(Color.WHITE);
                viewHolder.translation.setTextColor(Color.WHITE);
            }
            else
            {
                viewHolder.rlMain.setBackgroundResource( R.color.white );
                viewHolder.tvArabic.setTextColor(Color.parseColor("#420001"));
                viewHolder.pronounciation.setTextColor(Color.parseColor("#420001"));
                viewHolder.translation.setTextColor(Color.parseColor("#420001"));

            }
        }

        // Text is set on every call for the same reason: the recycled view still holds the
        // previous row's strings.
        viewHolder.tvArabic.setText(DetailActivity.arrData.get(i).getArabic());
        viewHolder.pronounciation.setText(DetailActivity.arrData.get(i).getTranslitration());
        viewHolder.translation.setText(DetailActivity.arrData.get(i).getTranslation());
        return convertView;
    }

    /**
     * Stored on the row view through setTag so that scrolling reuses the looked-up views instead
     * of calling findViewById for each row.
     */
    static class ViewHolder {
        public TextView tvArabic;
        public TextView pronounciation;
        public TextView translation;
        public RelativeLayout rlMain;
    }
}
