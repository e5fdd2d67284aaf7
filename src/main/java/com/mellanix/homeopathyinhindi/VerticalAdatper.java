package com.mellanix.homeopathyinhindi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Category grid. Item i shows names[i] with image images[i], and a tap opens RecipeList with
 * "position" i. Every third tap may show an interstitial first.
 */
public class VerticalAdatper extends androidx.recyclerview.widget.RecyclerView.Adapter<VerticalAdatper.MyviewHolder>{

    private final String TAG = MainActivity.class.getSimpleName();
    InterstitialAd interstitialAd;
    InterstitialAdListener interstitialAdListener;
    Context context;
    String names[];
    int images[];
    int pos;
    int ad;

    /**
     * names must have at least as many entries as images, since the item count comes from images.
     */
    public VerticalAdatper(MainActivity context, String names[], int[] images) {
        this.context=context;
        this.names=names;
        this.images=images;
        // One interstitial per adapter. It is loaded here and reloaded after each dismissal.
        interstitialAd = new InterstitialAd(this.context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        initListener();
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        if (!InAppPurchasesHandler.isPurchased()){
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
    }
    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup view, int i) {

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View itemView = inflater.inflate(R.layout.recyclerview,view,false);

        return new MyviewHolder(itemView);
    }
    // category to open once the interstitial is dismissed
    int pendingPosition;
    public void initListener() {
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG,"Disp");
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Opens the category stored in pendingPosition at the moment the ad was shown.
                gridDetailActivity(pendingPosition);
                // Load the next interstitial so a later third tap can show it.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }

            @Override
            public void onError(Ad ad, AdError adError) {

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
    public void onBindViewHolder(MyviewHolder myviewHolder, int position) {

        myviewHolder.name.setText(names[position]);
        myviewHolder.img.setImageResource(images[position]);

        myviewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The counter is shared by all items, so taps on different categories add up.
                pos++;
                // The position captured when this holder was bound is the category that gets
                // opened.
                // every third click shows an interstitial before opening the category
                if (pos == 3) {
                    pos = 0;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        pendingPosition = position;
                        interstitialAd.show();
                    }
                    else {
                        gridDetailActivity(position);
                    }
                }
                else
                    gridDetailActivity(position);

            }
        });

    }
    @Override
    public int getItemCount() {

        // The count comes from images, and onBindViewHolder reads names with the same index.
        return images.length;
    }

    /**
     * context is the MainActivity given to the constructor. Because it is an Activity,
     * startActivity needs no NEW_TASK flag.
     */
    private void gridDetailActivity(int position){
        Intent intent=new Intent();
        intent.putExtra("position", position);
        intent.setClass(context,RecipeList.class);
        context.startActivity(intent);
    }

    static class MyviewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        public MyviewHolder(View v) {
            super(v);
            name=v.findViewById(R.id.textView);
            img = v.findViewById(R.id.imageView);
        }
    }
}
