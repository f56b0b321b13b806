/*
 * Shows a screen of twenty tiles, each of which plays a rewarded video ad and credits a stored
 * money total. onCreate creates ten RewardedVideoAd instances with this activity as their listener
 * and requests an ad for each. It then wires the tiles so that tile n and tile n+10 both show ad
 * n. When any video finishes, onRewarded adds a fixed 5 to a total kept as text in shared
 * preferences. When any video closes, every ad that is not loaded is requested again. The ten ad
 * fields and the preferences file are the shared state, and the loaders need the ad fields
 * assigned first.
 */
package earn.money.watch.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Acts as the one listener for every ad instance, so each callback below handles events from all
 * ten ads and all twenty tiles.
 */
public class VideosActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Twenty tiles backed by ten ads: v1 and v11 share mAd, v2 and v12 share mAd2, and so on up to
     * v10 and v20 sharing mAd10.
     */
    LinearLayout v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12,v13,v14,v15,v16,v17,v18,v19,v20;

    /**
     * Ad k is loaded by loadRewardedVideoAdk (the first loader has no suffix) and shown by tiles k
     * and k+10.
     */
    RewardedVideoAd mAd;
    RewardedVideoAd mAd2;
    RewardedVideoAd mAd3;
    RewardedVideoAd mAd4;
    RewardedVideoAd mAd5;
    RewardedVideoAd mAd6;
    RewardedVideoAd mAd7;
    RewardedVideoAd mAd8;
    RewardedVideoAd mAd9;
    RewardedVideoAd mAd10;
    SharedPreferences newpref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or the tile lookups return
        // null and setOnClickListener throws.
        setContentView(R.layout.videosactivity);

        // The listener is set before the first loadAd call, so load and reward events from the
        // very first request reach this activity.
        mAd= MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        mAd2= MobileAds.getRewardedVideoAdInstance(this);
        mAd2.setRewardedVideoAdListener(this);
        mAd3= MobileAds.getRewardedVideoAdInstance(this);
        mAd3.setRewardedVideoAdListener(this);
        mAd4= MobileAds.getRewardedVideoAdInstance(this);
        mAd4.setRewardedVideoAdListener(this);
        mAd5= MobileAds.getRewardedVideoAdInstance(this);
        mAd5.setRewardedVideoAdListener(this);
        mAd6= MobileAds.getRewardedVideoAdInstance(this);
        mAd6.setRewardedVideoAdListener(this);
        mAd7= MobileAds.getRewardedVideoAdInstance(this);
        mAd7.setRewardedVideoAdListener(this);
        mAd8= MobileAds.getRewardedVideoAdInstance(this);
        mAd8.setRewardedVideoAdListener(this);
        mAd9= MobileAds.getRewardedVideoAdInstance(this);
        mAd9.setRewardedVideoAdListener(this);
        mAd10= MobileAds.getRewardedVideoAdInstance(this);
        mAd10.setRewardedVideoAdListener(this);


       // Each ad is requested here in onCreate, and again when a video closes.
       loadRewardedVideoAd();
        loadRewardedVideoAd2();
        loadRewardedVideoAd3();
        loadRewardedVideoAd4();
        loadRewardedVideoAd5();
        loadRewardedVideoAd6();
        loadRewardedVideoAd7();
        loadRewardedVideoAd8();
        loadRewardedVideoAd9();
        loadRewardedVideoAd10();

        // Each vd_ id must name a view in the videosactivity layout; if one is absent the field
        // stays null and its click wiring below fails.
        v1=findViewById(R.id.vd_1);
        v2=findViewById(R.id.vd_2);
        v3=findViewById(R.id.vd_3);
        v4=findViewById(R.id.vd_4);
        v5=findViewById(R.id.vd_5);
        v6=findViewById(R.id.vd_6);
        v7=findViewById(R.id.vd_7);
        v8=findViewById(R.id.vd_8);
        v9=findViewById(R.id.vd_9);
        v10=findViewById(R.id.vd_10);
        v11=findViewById(R.id.vd_11);
        v12=findViewById(R.id.vd_12);
        v13=findViewById(R.id.vd_13);
        v14=findViewById(R.id.vd_14);
        v15=findViewById(R.id.vd_15);
        v16=findViewById(R.id.vd_16);
        v17=findViewById(R.id.vd_17);
        v18=findViewById(R.id.vd_18);
        v19=findViewById(R.id.vd_19);
        v20=findViewById(R.id.vd_20);


        // The ad shows only once it has finished loading; otherwise a short toast asks the user to
        // retry. No load starts from a click, so an unloaded ad stays unloaded until some video
        // closes.
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd.isLoaded()){
                    mAd.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video1 is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd2.isLoaded()){
                    mAd2.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video2 is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd3.isLoaded()){
                    mAd3.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd4.isLoaded()){
                    mAd4.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd5.isLoaded()){
                    mAd5.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd6.isLoaded()){
                    mAd6.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd7.isLoaded()){
                    mAd7.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd8.isLoaded()){
                    mAd8.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd9.isLoaded()){
                    mAd9.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd10.isLoaded()){
                    mAd10.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video2 is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The second row reuses the same ten instances, so showing an ad through v11 uses up the
        // ad that v1 would show. Both tiles then report not loaded until the instance is requested
        // again.
        v11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd.isLoaded()){
                    mAd.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd2.isLoaded()){
                    mAd2.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd3.isLoaded()){
                    mAd3.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd4.isLoaded()){
                    mAd4.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd5.isLoaded()){
                    mAd5.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd6.isLoaded()){
                    mAd6.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd7.isLoaded()){
                    mAd7.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd8.isLoaded()){
                    mAd8.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        v19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd9.isLoaded()){
                    mAd9.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });
        v20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAd10.isLoaded()){
                    mAd10.show();
                }else{
                    Toast.makeText(VideosActivity.this, "Video is not loded try again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        }

    /**
     * Requests an ad only when none is loaded, so the bulk calls in onCreate and
     * onRewardedVideoAdClosed skip instances that already hold a ready ad. The request carries no
     * extra targeting, and the unit id string decides which ad unit fills it.
     */
    private void loadRewardedVideoAd() {
        if(!mAd.isLoaded()){
            mAd.loadAd("YOUR_AD_UNIT_ID_1",new AdRequest.Builder().build());
        }
    }

    /**
     * Same guard-then-load as loadRewardedVideoAd but for mAd2; the other loaders differ only in
     * the instance and the unit id string.
     */
    private void loadRewardedVideoAd2() {
        if(!mAd2.isLoaded()){
            mAd2.loadAd("YOUR_AD_UNIT_ID_2",new AdRequest.Builder().build());
        }
    }

    private void loadRewardedVideoAd3() {
        if(!mAd3.isLoaded()){
            mAd3.loadAd("YOUR_AD_UNIT_ID_3",new AdRequest.Builder().build());
        }
    }

    private void loadRewardedVideoAd4() {
        if(!mAd4.isLoaded()){
            mAd4.loadAd("YOUR_AD_UNIT_ID_4",new AdRequest.Builder().build());
        }
    }

    private void loadRewardedVideoAd5() {
        if(!mAd5.isLoaded()){
            mAd5.loadAd("YOUR_AD_UNIT_ID_5",new AdRequest.Builder().build());
        }
    }

    private void loadRewardedVideoAd6() {
        if(!mAd6.isLoaded()){
            mAd6.loadAd("YOUR_AD_UNIT_ID_3",new AdRequest.Builder().build());
        }
    }

    private void loadRewardedVideoAd7() {
        if(!mAd7.isLoaded()){
            mAd7.loadAd("YOUR_AD_UNIT_ID_6",new AdRequest.Builder().build());
        }
    }

   private void loadRewardedVideoAd8() {
        if(!mAd8.isLoaded()){
            mAd8.loadAd("YOUR_AD_UNIT_ID_6",new AdRequest.Builder().build());
        }
    }

    private void loadRewardedVideoAd9() {
        if(!mAd9.isLoaded()){
            mAd9.loadAd("YOUR_AD_UNIT_ID_7",new AdRequest.Builder().build());
        }
    }

    private void loadRewardedVideoAd10() {
        if(!mAd10.isLoaded()){
            mAd10.loadAd("YOUR_AD_UNIT_ID_2",new AdRequest.Builder().build());
        }
    }


    /**
     * Nothing is needed here because the tiles check isLoaded when clicked instead of reacting to
     * this event.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The callback doesn't say which ad closed; the isLoaded guards skip the ones still ready.
        loadRewardedVideoAd();
        // Calls all ten loaders in order; each one's own isLoaded check decides whether it sends a
        // request.
        loadRewardedVideoAd2();
        loadRewardedVideoAd3();
        loadRewardedVideoAd4();
        loadRewardedVideoAd5();
        loadRewardedVideoAd6();
        loadRewardedVideoAd7();
        loadRewardedVideoAd8();
        loadRewardedVideoAd9();
        loadRewardedVideoAd10();
    }

    /**
     * This single listener is shared by all ten ad instances, so a completed video from any tile
     * credits the same fixed amount through addRewardToTotal.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The RewardItem's type and amount are ignored; the credit is always the increment inside
        // addRewardToTotal.
        addRewardToTotal();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load is not retried here. The instance stays unloaded until the next
     * onRewardedVideoAdClosed calls its loader, and its two tiles keep showing the retry toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    /**
     * Reads the running total as a string, adds 5, and writes it back only while the result stays
     * below 3000. For example, a stored "2990" becomes "2995", but from "2995" the sum 3000 fails
     * the check, nothing is written, and the total stays 2995. Starting from 0 in steps of 5, 2995
     * is the highest value this method stores.
     */
    public void addRewardToTotal() {
        // Uses the private preferences file freemoney under the key totalmoney, where the total is
        // kept as text, so it is parsed before adding and formatted again before storing.
        SharedPreferences newpref=getSharedPreferences("freemoney",Context.MODE_PRIVATE);
        String storedTotal=newpref.getString("totalmoney","0");
        SharedPreferences.Editor editor=newpref.edit();
        // An absent "totalmoney" counts as 0. A stored one must be a decimal integer string, or
        // parseInt throws NumberFormatException.
        int total=Integer.parseInt(storedTotal);
        // Adds the same fixed amount for each completed video, whichever tile or ad unit played
        // it.
        int newTotal=total+5;

        // The cap is checked on the new sum, not the old one, so a total one step below the limit
        // is never raised to 3000 or beyond.
        if(newTotal<3000){
            String newTotalText=Integer.toString(newTotal);
            editor.putString("totalmoney",newTotalText);
            // commit writes synchronously on the calling thread and returns whether the write
            // succeeded; that result is not checked here. When the cap is reached, the editor is
            // left unused and nothing changes.
            editor.commit();
        }
    }
}
