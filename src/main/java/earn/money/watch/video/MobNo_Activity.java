/*
 * Collects a mobile number, name and email, stores them in the "freemoney" preferences, and then
 * moves on to Updatebank. onCreate loads any saved mobile number. With none, only the submit
 * button is shown. With one, the form is prefilled and the update button and bank-details link
 * appear instead. Submit and update apply the same input check and commit the same three keys, and
 * update also shows a success toast. The bank-details link parses totalmoney and opens Updatebank
 * only when the value is above 3000.
 */
package earn.money.watch.video;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

public class MobNo_Activity extends AppCompatActivity {
    EditText mobileText;
    String mobileNumber,savedMobile;
    /**
     * Always refers to the "freemoney" file, though onCreate and the link handler each assign it
     * again.
     */
    SharedPreferences prefs;
    Button shareButton;
    int counter;
    Button submitMobileButton;
    InterstitialAd interstitialAd;
    TextView updateBankText;
    Button updateButton;
    EditText nameText,emailText;
    String fullName,emailId,savedName,savedEmail;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondscreen);

        mobileText=findViewById(R.id.U_mobileno);
        nameText=findViewById(R.id.name);
        emailText=findViewById(R.id.email);
        submitMobileButton = findViewById(R.id.Btn_submit);
        updateButton = findViewById(R.id.Btn_update);
        // Starts hidden and becomes visible only when a saved mobile number is found.
        updateButton.setVisibility(View.INVISIBLE);
        updateBankText=findViewById(R.id.txtupdatebankd);
        updateBankText.setVisibility(View.INVISIBLE);

        Dialog dialog=new Dialog(MobNo_Activity.this);

       prefs=getSharedPreferences("freemoney",MobNo_Activity.this.MODE_PRIVATE);
// An exception in this block is caught and ignored, so the screen keeps whatever visibility and
// text were set before it.
try {


    prefs=getSharedPreferences("freemoney",MobNo_Activity.this.MODE_PRIVATE);

    // The null default tells a missing key apart from a stored value; name and email fall back to
    // empty text instead.
    savedMobile=prefs.getString("mobileno",null);
    savedName=prefs.getString("name","");
    savedEmail=prefs.getString("email","");

    // Only a missing mobileno key reaches this branch; any stored string selects update mode.
    if (savedMobile==null){
        Toast.makeText(MobNo_Activity.this,"Fill In Your Details...",Toast.LENGTH_SHORT).show();
        updateButton.setVisibility(View.INVISIBLE);
    }
    else {
        // details already saved: switch to update mode
        submitMobileButton.setVisibility(View.INVISIBLE);
       updateButton.setVisibility(View.VISIBLE);
       updateBankText.setVisibility(View.VISIBLE);
        mobileText.setText(savedMobile);
        nameText.setText(savedName);
        emailText.setText(savedEmail);

    }

}
catch (Exception ex)
{

}

        submitMobileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires at least 10 characters in the mobile field, which already excludes
                // empty, and non-empty name and email. For example, "12345" fails, while ten
                // digits with both other fields filled passes.
                if(mobileText.getText().toString().length()>=10&&!mobileText.getText().toString().equals("")&&!nameText.getText().toString().equals("")&&!emailText.getText().toString().equals(""))
                {

                    mobileNumber=mobileText.getText().toString();
                    fullName=nameText.getText().toString();
                    emailId=emailText.getText().toString();

                    // commit() writes synchronously before the next screen starts.
                    SharedPreferences.Editor editor=prefs.edit();
                    editor.putString("mobileno",mobileNumber);
                    editor.putString("name",fullName);
                    editor.putString("email",emailId);
                    editor.commit();

                    Intent intent=new Intent(MobNo_Activity.this,Updatebank.class);
                    startActivity(intent);
                    // finish() removes this form from the back stack, so Back from Updatebank does
                    // not return here.
                    finish();
                }

               else
                {
                    Toast.makeText(MobNo_Activity.this,"Fill All Fileld Correctly..something Wrong...",Toast.LENGTH_SHORT).show();
                }
                return;
            }


        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the submit handler; the two should stay identical.
                if(mobileText.getText().toString().length()>=10&&!mobileText.getText().toString().equals("")&&!nameText.getText().toString().equals("")&&!emailText.getText().toString().equals(""))
                {

                    mobileNumber=mobileText.getText().toString();
                    fullName=nameText.getText().toString();
                    emailId=emailText.getText().toString();

                    SharedPreferences.Editor editor=prefs.edit();
                    editor.putString("mobileno",mobileNumber);
                    editor.putString("name",fullName);
                    editor.putString("email",emailId);
                    editor.commit();


                    Toast.makeText(MobNo_Activity.this,"Updated Sucesfully...",Toast.LENGTH_SHORT).show();


                    Intent intent=new Intent(MobNo_Activity.this,Updatebank.class);
                    startActivity(intent);
                    finish();
                }
                else{
                    Toast.makeText(MobNo_Activity.this,"Fill All Fileld Correctly..something Wrong...",Toast.LENGTH_SHORT).show();
                }
            }
        });

        updateBankText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads preferences again on each tap, so a total changed on another screen is
                // seen.
                prefs=getSharedPreferences("freemoney",MobNo_Activity.this.MODE_PRIVATE);

                 String earningTotal= prefs.getString("totalmoney","0");

                // totalmoney must hold a decimal integer, and counts as 0 when absent. Intro stores
                // "0", which takes the else branch.
                int tamt=Integer.parseInt(earningTotal);
               // Strictly greater: 3001 opens the bank screen, while 3000 shows the two toasts.
               if(tamt>3000)
               {
                   // Unlike the two buttons, this path does not finish, so Back returns to this
                   // form.
                   Intent intent = new Intent(MobNo_Activity.this, Updatebank.class);
                   startActivity(intent);
               }
               else
               {
                   Toast.makeText(MobNo_Activity.this,"Your Earning Less than Threshold Value",Toast.LENGTH_SHORT).show();
                   Toast.makeText(MobNo_Activity.this,"Cross The threshold value and update Bank details",Toast.LENGTH_SHORT).show();
               }
            }
        });
    }
    }
