/*
 * Lists the recipe titles of one category, chosen by the "position" extra, and opens Detail for
 * the tapped row. onCreate sets up the banner and the interstitial, loads both only when nothing
 * has been purchased, and then fills the list from DatabaseHelper. Row taps go through a shared
 * counter: on every third tap a loaded interstitial is shown and the chosen row waits in
 * pendingPosition until onInterstitialDismissed opens it. onDestroy releases both ad objects.
 */
package com.mellanix.homeopathyinhindi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class RecipeList extends Activity {
    /**
     * The log tag is MainActivity's simple name, so entries from this screen appear under that
     * tag.
     */
    private final String TAG = MainActivity.class.getSimpleName();
    TypedArray recipeimage;
    static String[] category_names = {"डाएट और फिटनेस ", "आयुर्वेद ", "ब्युटी टिप्स", "होमिओपॅथी"};

    static int[] imageId = {R.drawable.a,R.drawable.b,R.drawable.c,R.drawable.d};
    ListView lv;
    ImageView imageview1;
    TextView textview1;
    int position1;
    int pos;
    int s1;
    private ArrayList<String> titlelist;
    DatabaseHelper databaseHelper;

    InterstitialAd interstitialAd;
    InterstitialAdListener interstitialAdListener;
    int ad;
    LinearLayout adContainer;
    AdView adView;

    androidx.recyclerview.widget.RecyclerView vertical_recycler_view;

    /**
     * Detail receives both the tapped row ("lstpos") and the category index ("position"), so the
     * same row number in different categories reaches it as different items.
     */
    public void detailActivity(int listPosition){
        Intent intent=new Intent();
        intent.setClass(RecipeList.this,Detail.class);
        intent.putExtra("lstpos",listPosition);
        intent.putExtra("position",position1);
        startActivity(intent);
    }
    public void initListener() {
        // The same listener object is passed to every loadAd call, including the reload after
        // dismissal, so each new ad reports back through these callbacks.
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG,"Disp");
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // pendingPosition was set to the tapped row just before show(), so this opens the
                // item the user picked.
                detailActivity(pendingPosition);
                // A new ad is requested only after a shown one is closed, so one can be ready by
                // the next third tap.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }//after the ad is closed, open the item and load the next ad

            @Override
            public void onError(Ad ad, AdError adError) {
                // Nothing reloads here, and the dismiss callback is the only reload, so after a
                // failed load every later third tap opens the item directly.
                Toast.makeText(getApplicationContext(), "Intertital: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                //when any error occur then display error message using Toast
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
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
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.recipe_list);
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        initListener();

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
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
        // When a purchase exists no load is requested, so isAdLoaded stays false and every tap
        // goes straight to Detail.
        if (!InAppPurchasesHandler.isPurchased()){
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            adView.loadAd(
                    adView.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        }

        // getExtras() must be non-null, so this activity must be started with extras; a missing
        // "position" key yields 0, the first category.
        position1 = getIntent().getExtras().getInt("position");

        lv = findViewById(R.id.dynamiclistview);
        imageview1 = findViewById(R.id.imageView);
        imageview1.setImageResource(R.mipmap.ic_launcher);
        textview1 = findViewById(R.id.textView);
        textview1.setText(category_names[position1]);


        databaseHelper = new DatabaseHelper(this);
        // The database is queried with the index plus one, so category index 2 asks for titles
        // with 3.
        titlelist = databaseHelper.getTitle(position1 + 1);
        CustomListview1 adapter= new CustomListview1(this, titlelist);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int listPosition, long l) {
                // pos counts taps on any row and is reset at the third, whether or not an
                // interstitial is shown.
                pos++;
                // every third click shows an interstitial before opening the item
                if (pos == 3) {
                    pos = 0;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        // Stored before show() because onInterstitialDismissed reads it to open
                        // the row; a later tap would overwrite it.
                        pendingPosition = listPosition;
                        interstitialAd.show();
                    } else {
                        detailActivity(listPosition);
                    }
                } else
                    detailActivity(listPosition);
            }
        });

    }

    // item to open once the interstitial is dismissed
    int pendingPosition;

    @Override
    protected void onDestroy() {
        // Release the banner and the interstitial before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
