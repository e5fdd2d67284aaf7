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
class CustomList1 extends ArrayAdapter<String> {


    int s1, image[];
    ArrayList<Integer> position1, position2;
    private final ArrayList<String> titles;
    private final Activity context;
    Integer[] mImageIds;
    TypedArray recipeimage;

    /**
     * The super call takes titles, so getCount follows its size; position1 and position2 are only
     * stored.
     */
    public CustomList1(Activity context, ArrayList<String> titles, ArrayList<Integer> position1, ArrayList<Integer> position2) {
        super(context, R.layout.listview1, titles);

        this.context = context;
        this.titles = titles;
        this.position1 = position1;
        this.position2 = position2;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Inflates a fresh row on every call and ignores the recycled view.
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.listview1, null, true);
        TextView text2 = rowView.findViewById(R.id.text2);
        text2.setText(titles.get(position));


        return rowView;
    }
}
