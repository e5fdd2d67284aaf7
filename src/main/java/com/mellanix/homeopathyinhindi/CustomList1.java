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
class CustomList1 extends ArrayAdapter<String> {


    int s1, image[];
    ArrayList<Integer> position1, position2;
    private final ArrayList<String> web;
    private final Activity Context;
    Integer[] mImageIds;
    TypedArray recipeimage;

    /**
     * The super call takes web, so getCount follows its size; position1 and position2 are only
     * stored.
     */
    public CustomList1(Activity context, ArrayList<String> web, ArrayList<Integer> position1, ArrayList<Integer> position2) {
        super(context, R.layout.listview1, web);

        this.Context = context;
        this.web = web;
        this.position1 = position1;
        this.position2 = position2;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Inflates a fresh row on every call and ignores the recycled view.
        LayoutInflater inflater = Context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.listview1, null, true);
        TextView text2 = rowView.findViewById(R.id.text2);
        text2.setText(web.get(position));


        return rowView;
    }
}
