/*
 * Fills a list view with verse rows, each showing Arabic text, transliteration and translation
 * taken from the static list DetailActivity.arrData. Row count, items and text all read that
 * shared list at call time, so it must be filled before the list is shown, and a change to it
 * appears only when rows are redrawn. getView reuses recycled rows through a ViewHolder kept in
 * the view's tag. It then colors each row by position parity and the item's selected flag before
 * setting its text.
 */
package com.bellemex.duaeeqanootproject.ayatulkursi.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.duaeeqanootproject.R;
import com.bellemex.duaeeqanootproject.ayatulkursi.AyatModel;
import com.bellemex.duaeeqanootproject.ayatulkursi.DetailActivity;

import java.util.ArrayList;

public class Ayat_Adapter extends BaseAdapter {
    /**
     * Used in getView to get a layout inflater, and getView casts it to Activity, so any other
     * Context fails with a ClassCastException on the first row.
     */
    Context mcontext;
    boolean isHide = false;

    public Ayat_Adapter(Context context, ArrayList<AyatModel> arrayList, boolean isHide) {
        Log.i("", "Ayat_Adapter");
        this.mcontext = context;
        this.isHide = isHide;
    }


    @Override
    public int getCount() {
        // An empty list gives zero rows, so getView is not called.
        return DetailActivity.arrData.size();
    }

    @Override
    public Object getItem(int i) {
        return DetailActivity.arrData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so an id follows the slot, not the verse, if the
        // list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rowView;
        ViewHolder viewHolder;
        Log.i("", "getView");
        // A null view means no row can be reused; the row is inflated against the parent for its
        // layout params but not attached, because the list view adds it itself.
        if (view == null) {
            rowView = ((Activity) this.mcontext).getLayoutInflater().inflate(R.layout.item_ayat, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.rlMain = rowView.findViewById(R.id.rlMain);
            viewHolder.tvArabic = rowView.findViewById(R.id.tvArabic);
            viewHolder.pronounciation = rowView.findViewById(R.id.tvTranslitration);
            viewHolder.translation = rowView.findViewById(R.id.tvTranslation);
            rowView.setTag(viewHolder);
        } else {
            // A recycled view came from this adapter, so its tag is the ViewHolder stored above.
            viewHolder = (ViewHolder) view.getTag();
            rowView = view;
        }
        // Even rows use a yellow background, odd rows white; selected rows are highlighted
        if (i %2 == 0) {
            // Every branch sets the background and all three text colors, because a recycled row
            // may still carry another position's highlight; for example i = 4 unselected gets
            // yellow with #420001 text, while i = 5 selected gets selected_color with white text.
            if (DetailActivity.arrData.get(i).isSelected()) {
                viewHolder.rlMain.setBackgroundResource(R.color.selected_color);
                viewHolder.tvArabic.setTextColor(Color.WHITE);
                viewHolder.pronounciation.setTextColor(Color.WHITE);
                viewHolder.translation.setTextColor(Color.WHITE);
            } else {
                viewHolder.rlMain.setBackgroundResource(R.color.yellow);
                viewHolder.tvArabic.setTextColor(Color.parseColor("#420001"));
                viewHolder.pronounciation.setTextColor(Color.parseColor("#420001"));
                viewHolder.translation.setTextColor(Color.parseColor("#420001"));
            }
        } else {
            if (DetailActivity.arrData.get(i).isSelected()) {
                viewHolder.rlMain.setBackgroundResource(R.color.selected_color);
                viewHolder.tvArabic.setTextColor(Color.WHITE);
                viewHolder.pronounciation.setTextColor(Color.WHITE);
                viewHolder.translation.setTextColor(Color.WHITE);
            } else {
                viewHolder.rlMain.setBackgroundResource(R.color.white);
                viewHolder.tvArabic.setTextColor(Color.parseColor("#420001"));
                viewHolder.pronounciation.setTextColor(Color.parseColor("#420001"));
                viewHolder.translation.setTextColor(Color.parseColor("#420001"));
            }
        }
        // Text is set on every call so a reused row shows this position's verse.
        viewHolder.tvArabic.setText(DetailActivity.arrData.get(i).getArabic());
        viewHolder.pronounciation.setText(DetailActivity.arrData.get(i).getTranslitration());
        viewHolder.translation.setText(DetailActivity.arrData.get(i).getTranslation());
        return rowView;
    }

    /**
     * Caches the row's four child views so reuse skips findViewById.
     */
    class ViewHolder {
        public TextView pronounciation;
        public RelativeLayout rlMain;
        public TextView translation;
        public TextView tvArabic;
    }
}
