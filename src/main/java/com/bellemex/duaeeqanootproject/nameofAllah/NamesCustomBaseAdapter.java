/*
 * Fills each list row with a name's index, Arabic and English text, and reuses rows through a
 * ViewHolder stored in the view's tag. The highlighted row is not tracked here: getView compares
 * each position with the static NamesList.valuepostionid, so NamesList sets that field and then
 * calls notifyDataSetChanged to repaint.
 */
package com.bellemex.duaeeqanootproject.nameofAllah;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellemex.duaeeqanootproject.R;

import java.util.List;

public class NamesCustomBaseAdapter extends BaseAdapter {
    Context context;
    List<NamesModel> Nameslist;
    ViewHolder viewholder;

    public NamesCustomBaseAdapter(Context context, List<NamesModel> list) {
        this.context = context;
        Nameslist = list;
    }



    @Override
    public int getCount() {
        return Nameslist.size();
    }

    @Override
    public Object getItem(int position) {
        return Nameslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal element; NamesModel does not override equals, so this is
        // normally the position itself.
        return Nameslist.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        viewholder = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null)
        {
            view = inflater.inflate(R.layout.names_listitems, parent, false);

            viewholder = new ViewHolder();
            viewholder.IndexNumber = view.findViewById(R.id.indexnumber);
            viewholder.Arabictxt = view.findViewById(R.id.ArbicName);
            viewholder.Englishtxt = view.findViewById(R.id.EnglishName);
            view.setTag(viewholder);
        } else {
            // A recycled row already carries the holder that was set when it was inflated, so the
            // view lookups are not repeated.
            viewholder = (ViewHolder) view.getTag();
        }

        NamesModel list_item = (NamesModel) getItem(position);
        viewholder.IndexNumber.setText(list_item.getIndexNumber());
        viewholder.Arabictxt.setText(list_item.getArabicName());
        viewholder.Englishtxt.setText(list_item.getEnglishName());

        int valuepostionid = NamesList.valuepostionid;

        Log.i("String", "value of valuepositionid" + valuepostionid);
        // Both branches set a color because recycled rows keep their old background: after the
        // highlight moves from row 3 to row 5, row 3 must be painted back to the normal color.
        if (valuepostionid == position) {
            Log.i("background is changed", "change");
            view.setBackgroundColor(Color.parseColor("#8C6239"));
        } else {
            view.setBackgroundColor(Color.parseColor("#D19822"));


        }

        return view;
    }

    private class ViewHolder {
        TextView IndexNumber;
        TextView Arabictxt;

        TextView Englishtxt;

    }
}
