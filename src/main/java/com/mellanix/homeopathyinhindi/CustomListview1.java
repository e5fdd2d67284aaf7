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
 * Shows one text row per entry of web, and web also sets the row count.
 */
class CustomListview1 extends ArrayAdapter<String> {


    private final Activity Context;
    private final ArrayList<String> web;
    TypedArray imageId;


    public CustomListview1(Activity context, ArrayList<String> web) {
        super(context, R.layout.listview1, web);

        this.Context = context;
        this.web = web;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Inflates a new row each time, so the row only ever shows web.get(position).
        LayoutInflater inflater = Context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.listview1, null, true);
        TextView text2 = rowView.findViewById(R.id.text2);
        text2.setText(web.get(position));

        return rowView;
    }

}
