package com.mellanix.homeopathyinhindi;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows one text row per entry of titles, whose size also sets the row count.
 */
class CustomListview1 extends ArrayAdapter<String> {


    private final Activity context;
    private final ArrayList<String> titles;
    TypedArray imageId;


    public CustomListview1(Activity context, ArrayList<String> titles) {
        super(context, R.layout.listview1, titles);

        this.context = context;
        this.titles = titles;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Inflates a new row each time, so the row only ever shows titles.get(position).
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.listview1, null, true);
        TextView text2 = rowView.findViewById(R.id.text2);
        text2.setText(titles.get(position));

        return rowView;
    }

}
