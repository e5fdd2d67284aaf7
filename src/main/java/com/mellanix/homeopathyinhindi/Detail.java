/*
 * Shows one category's entries as swipeable pages with previous and next buttons, a page counter,
 * a share action and a favourite star. onCreate reads the category index and starting page from
 * the intent extras and loads titles and descriptions for type_id position + 1. It hands both
 * lists to ViewPagerAdapter1. The star reflects Database.cheak on the pair (category, current
 * page) and is refreshed on each page selection. The banner view is always added to the layout,
 * but an ad is requested only when InAppPurchasesHandler.isPurchased() is false.
 */
package com.mellanix.homeopathyinhindi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Detail extends AppCompatActivity {
    String namekey;
    ArrayList<String> values, keylist, titlelist;
    private String concat;
    ViewPager viewpager;
    Button btnleft, btnright;
    TypedArray typeimg;
    DatabaseHelper databaseHelper;
    TextView count;
    ArrayList<String> sahityaList;
    SharedPreferences shared;
    SharedPreferences.Editor editor;
    int listPosition;
    PagerAdapter padapter;
    SharedPreferences pref_story;
    SharedPreferences.Editor edit_story;
    Button share;
    ImageView star;
    int cnt = 1;
    Database database;
    int status;
    private int no;
    int item;
    List<String> vals;
    ViewPager.OnPageChangeListener pageChangeListener;
    private int length;
    private int index;
    public static Intent intent;
    int position;
    String[] colorlist = {"#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#FF3698FA","#0B3622",
            "#5C7480", "#324852", "#5C7480", "#7F2D84", "#994491", "#7F2D84", "#164A70", "#256DA4", "#164A70", "#5DB139",
            "#467F30", "#5DB139", "#80241E", "#CA5245", "#80241E", "#56698F", "#25334D", "#56698F", "#745A1B",
            "#C99E2F", "#745A1B", "#A72F25", "#822F1E", "#A72F25", "#0E2F40", "#1C6386", "#0E2F40", "#D52C32",
            "#852421", "#D52C32", "#064A2A", "#077D47", "#064A2A", "#D6388B", "#8D1E57", "#D6388B", "#467E2F"};

    AdView adView;
    LinearLayout adContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window full-screen before the layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_element_detail);
        // The launching intent must carry extras: "lstpos" is the page to open first and
        // "position" the category index. Without extras, getExtras() gives null and this line
        // fails.
        listPosition = getIntent().getExtras().getInt("lstpos");
        position = getIntent().getExtras().getInt("position");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

//         Find the Ad Container
       LinearLayout adContainer = findViewById(R.id.banner_container);

//         Add the ad view to your activity layout
        adContainer.addView(adView);

//         Request an ad
        AdListener adListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Skips the ad request for buyers. The empty banner container still holds the view.
        if(!InAppPurchasesHandler.isPurchased()) {
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        }

        viewpager = findViewById(R.id.view_pager);
        btnleft = findViewById(R.id.btnpre);
        btnright = findViewById(R.id.btnnext);
        count = findViewById(R.id.txtcitem);
        share = findViewById(R.id.share);
        star = findViewById(R.id.checkBox);
        RelativeLayout layout = findViewById(R.id.relativeLayout);
        shared = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        editor = shared.edit();


        pref_story = getSharedPreferences("Sahitya", Context.MODE_PRIVATE);
        edit_story = pref_story.edit();

        databaseHelper = new DatabaseHelper(getApplication());
        // The category index is zero-based while type_id is one-based, so position 0 reads type_id
        // 1.
        values = databaseHelper.getSahitya(position + 1);
        titlelist = databaseHelper.getTitle(position + 1);
        // Page count shown in the initial counter.
        length = titlelist.size();


        padapter = new ViewPagerAdapter1(Detail.this, titlelist, values, position);
        viewpager.setAdapter(padapter);
        // Runs after setAdapter so the requested page exists. ViewPager clamps an index past the
        // end to the last page.
        viewpager.setCurrentItem(listPosition);
        viewpager.setPageTransformer(true, new CubeOutTransformer());

        // Both operands are ints and are added before the string joins. Starting on page index 2
        // of 10 gives 1 + 2 = 3, so the text is "3/10".
        count.setText(cnt +  viewpager.getCurrentItem() + "/" + String.valueOf(length));

        database = new Database(this);
        // Decides the initial icon from the requested page index rather than the pager's current
        // item.
        status = database.cheak(position, listPosition);

        // Status 1 means no stored favourite and shows the star drawable. Status 0 means a
        // favourite exists and shows stars.
        if (status == 1)
            star.setImageResource(R.drawable.star);
        else if (status == 0)
            star.setImageResource(R.drawable.stars);

        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the first page, -1 is raised back to 0, so the button leaves the pager where
                // it is.
                int item1 = viewpager.getCurrentItem() - 1;
                if (item1 < 0) {
                    item1 = item1 + 1;
                }
                viewpager.setCurrentItem(item1);
            }
        });
        btnright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                int item = viewpager.getCurrentItem() + 1;
                // On the last page the index equals the page count and is stepped back, so the
                // button does nothing there.
                if (item >= viewpager.getAdapter().getCount()) {

                    item = item - 1;

                }

                viewpager.setCurrentItem(item);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is fixed and carries nothing from the current page.
                intent.putExtra(Intent.EXTRA_TEXT, "Homeopathy in hindi at: https://play.google.com/store/apps/details?id=com.mellanix.homeopathyinhindi");
                intent.setType("text/plain");
                startActivity(intent);

            }
        });


        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Re-reads the state for the page shown now, since the user may have swiped since
                // the last check.
                status = database.cheak(position, viewpager.getCurrentItem());
                if (status == 1) {
                    star.setImageResource(R.drawable.stars);
                    // Stores the current page's title under the pair (category, page) so favourite
                    // lists can show it.
                    database.addFavourite(1, position, viewpager.getCurrentItem(), titlelist.get(viewpager.getCurrentItem()));
                    Toast.makeText(Detail.this, "added to favourite", Toast.LENGTH_SHORT).show();
                } else if (status == 0) {
                    star.setImageResource(R.drawable.star);
                    // Removes every row for this pair, clearing the favourite even if it was added
                    // twice.
                    database.removeFavourite(position, viewpager.getCurrentItem());
                    Toast.makeText(Detail.this, "removed from favourite", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Kept in a field so onPageScrollStateChanged can call onPageSelected on the same object
        // through it.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                pageChangeListener.onPageSelected(viewpager.getCurrentItem());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                count.setText(Integer.toString(position + 1) + " / " + Integer.toString(values.size()));
                status = database.cheak(Detail.this.position, position);
                if (status == 1) {
                    star.setImageResource(R.drawable.star);
                } else if (status == 0) {
                    star.setImageResource(R.drawable.stars);
                }

            }
        };

        // The listener that keeps the counter and star in step with swipes and button presses.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the description count as the total, so page index 2 of 10 reads "3 / 10".
                count.setText(Integer.toString(position + 1) + " / " + Integer.toString(values.size()));
                // The method parameter shadows the field, so Detail.this.position is needed to
                // pass the category index.
                status = database.cheak(Detail.this.position, position);
                if (status == 1) {
                    star.setImageResource(R.drawable.star);
                } else if (status == 0) {
                    star.setImageResource(R.drawable.stars);
                }
            }
        });


    }





}
