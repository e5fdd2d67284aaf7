/*
 * Shows one page per entry of name, with name[i] as the title and stories[i] as the body, inflated
 * from pageritem2 and added straight to the ViewPager. getCount uses name.size(), so stories needs
 * at least as many entries or get(position) throws. Each page is keyed by its own root view:
 * instantiateItem returns it and isViewFromObject compares by identity.
 */
package com.mellanix.homeopathyinhindi;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

    class ViewPagerAdapter1 extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    TypedArray typeimg;
    ImageView map;
    int grid;
    ArrayList<String> stories;
    ArrayList<String> name;
    String[] colorlist  = {"#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#0672de","#324852","#5C7480","#7F2D84","#994491","#7F2D84","#164A70","#256DA4","#164A70","#5DB139","#467F30","#5DB139","#80241E","#CA5245","#80241E","#56698F","#25334D","#56698F","#745A1B","#C99E2F","#745A1B","#A72F25","#822F1E","#A72F25","#0E2F40","#1C6386","#0E2F40","#D52C32","#852421","#D52C32","#064A2A","#077D47","#064A2A","#D6388B","#8D1E57","#D6388B","#467E2F"};
    public ViewPagerAdapter1(Context context, ArrayList<String> name, ArrayList<String> stories, int grid) {
        this.context = context;
        this.grid=grid;
        this.stories=stories;
        this.name=name;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the inflated root, so the cast holds only while pageritem2's root is a
        // ScrollView.
        container.removeView((ScrollView) object);

    }

    @Override
    public int getCount() {
        return name.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so the view is attached once, by the addView after setText, while
        // the parent still supplies layout params.
        View itemView = inflater.inflate(R.layout.pageritem2,
                (ViewGroup) container, false);

        TextView title = itemView.findViewById(R.id.titleitem);
        TextView pageritem = itemView.findViewById(R.id.pageritem);
        title.setText(name.get(position));
        pageritem.setText(stories.get(position));
        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

}
