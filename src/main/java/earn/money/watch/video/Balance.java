/*
 * Shows the storage total saved in the "freemoney" preferences, fills a spinner with network
 * providers, and loads an interstitial ad that shows itself as soon as it finishes loading.
 * onCreate binds the views, fills the spinner and starts the ad request before it reads the total.
 * The recharge button parses the total and compares it with 950. Either way it shows toasts, opens
 * MainActivity and finishes this screen. The Up arrow also finishes it.
 */
package earn.money.watch.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Balance extends AppCompatActivity {
    TextView mobileNumberText,totalBalanceText;

    /**
     * Raw string read once in onCreate; kept as text so it can be shown with the GB suffix and
     * parsed again on each click.
     */
    String totalStorage;
    Button rechargeButton;
    InterstitialAd interstitialAd;
    /**
     * Spinner entries; index 0 is a prompt row rather than a provider.
     */
    ArrayList<String> providerList;

    Spinner operatorSpinner;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectsprovider);

        // The Up arrow's press arrives in onOptionsItemSelected as android.R.id.home.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Free Storage");


        mobileNumberText = findViewById(R.id.mobile_Number);
        totalBalanceText = findViewById(R.id.finalbal);
        rechargeButton = findViewById(R.id.Btn_Recharge);
        operatorSpinner = findViewById(R.id.operator_spinner);

        providerList=new ArrayList<>();
        providerList.add("Select Network Provider");
        providerList.add("Idea");
        providerList.add("Airtel");
        providerList.add("Vadafone");
        providerList.add("jio");
        providerList.add("Uninor");
        providerList.add("Relience");
        providerList.add("Aircel");
        providerList.add("Tata Docomo");
        providerList.add("Idea");
        // No dropdown layout is set, so simple_list_item_1 serves both the closed spinner and its
        // dropdown rows.
        ArrayAdapter arrayAdapter=new ArrayAdapter(Balance.this,android.R.layout.simple_list_item_1, providerList);
        operatorSpinner.setAdapter(arrayAdapter);

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("");
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Showing from onAdLoaded opens the ad as soon as the request completes, with no user
        // action; a load that fails never shows anything.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        // Defaults to "0" when the key is absent, so a fresh install shows 0GB and parses to 0.
        totalStorage=getSharedPreferences("freemoney",Balance.MODE_PRIVATE).getString("totalmoney","0");
        totalBalanceText.setText(totalStorage+"GB");
        rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parseInt throws NumberFormatException for anything but a plain decimal integer,
                // such as "12.5". The comparison is strict: "951" takes the first branch and "950"
                // takes the else branch.
                int st=Integer.parseInt(totalStorage);
                if(st>950){
                    Toast.makeText(Balance.this," Pleae Wait.... ",Toast.LENGTH_LONG).show();
                    Intent intent=new Intent(Balance.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }else
                {
                    // The three toasts queue and show one after another, and they keep showing
                    // after finish().
                    Toast.makeText(Balance.this," Your Storage value less than Threshold Value ",Toast.LENGTH_SHORT).show();
                    Toast.makeText(Balance.this,"Threshold Value 1000 GB ",Toast.LENGTH_SHORT).show();
                    Toast.makeText(Balance.this," Install App and Increase your Storage ",Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(Balance.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }
    /**
     * Guards show() with isLoaded(), so a call before loading completes does nothing.
     */
    public void displayInterstitial()
    {
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }


    }

    /**
     * After finishing on Up, the item still goes to the superclass, and its return value is
     * returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            case android.R.id.home:
                finish(); // close this activity and return to the previous activity (if there is any)
                break;
            default:break;
        }

        return super.onOptionsItemSelected(item);

    }

}
