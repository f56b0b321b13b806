/*
 * Form for account number, bank name and branch code, saved in the "freemoney" preferences under
 * accno, bankname and branchcode. onCreate binds the fields, registers the submit handler, and
 * then prefills the form when an account number is saved; otherwise it prompts with a toast.
 * Submit checks the input, commits the three keys, shows two toasts, opens Last and finishes this
 * screen.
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

public class Updatebank extends AppCompatActivity
{
    int counter;
    EditText accountNumberText,bankNameText,branchCodeText;
    String accountNumber,bankName,branchCode;
    Button submitBankButton;
    TextView updateBankText;
    InterstitialAd interstitialAd;
    Button updateButton;
    Button shareButton;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatebankd);

        accountNumberText=findViewById(R.id.acc_mobileno);
        bankNameText=findViewById(R.id.bname);
        branchCodeText=findViewById(R.id.acc_code);


        // Read from the freshly inflated fields; the click handler reads the fields again and
        // overwrites these values before it saves them.
        accountNumber=accountNumberText.getText().toString();
        bankName=accountNumberText.getText().toString();
        branchCode=accountNumberText.getText().toString();
        submitBankButton=findViewById(R.id.Btn_submitbank);
        Dialog dialog=new Dialog(Updatebank.this);

        submitBankButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // At least 10 characters in the account field plus a non-empty bank name and
                 // branch code. For example, a 9-character account number fails.
                 if(accountNumberText.getText().toString().length()>=10&&!accountNumberText.getText().toString().equals("")&&!bankNameText.getText().toString().equals("")&&!branchCodeText.getText().toString().equals(""))
                {
                    accountNumber=accountNumberText.getText().toString();
                    bankName=bankNameText.getText().toString();
                    branchCode=branchCodeText.getText().toString();

                    SharedPreferences prefs=getSharedPreferences("freemoney",Updatebank.MODE_PRIVATE);

                    SharedPreferences.Editor editor=prefs.edit();
                    editor.putString("accno",accountNumber);
                    editor.putString("bankname",bankName);
                    editor.putString("branchcode",branchCode);
                    // commit() returns after the write, before Last starts.
                    editor.commit();

                    // Both toasts queue and still show after finish().
                    Toast.makeText(Updatebank.this,"Update Account Details Succesfull..",Toast.LENGTH_SHORT).show();
                    Toast.makeText(Updatebank.this,"Verification Required 10-15 Days...",Toast.LENGTH_SHORT).show();


                    Intent intent=new Intent(Updatebank.this,Last.class);
                    startActivity(intent);
                    // finish() keeps Back from Last from returning to this form.
                    finish();
                }

                else
                {
                    Toast.makeText(Updatebank.this,"Fill All Fileld Correctly..something Wrong...",Toast.LENGTH_SHORT).show();
                }


                return;
            }
        });

        // The prefill runs after the listener is set, which is fine because the handler reads the
        // fields only at click time.
        SharedPreferences prefs=getSharedPreferences("freemoney",Updatebank.MODE_PRIVATE);

          String accNo= prefs.getString("accno",null);
          String bName= prefs.getString("bankname",null);
          String bcode= prefs.getString("branchcode",null);

        // Only the presence of accno decides whether the form is prefilled.
        if(accNo==null){
            Toast.makeText(Updatebank.this,"Fill In Your Bank Details...",Toast.LENGTH_SHORT).show();

        }
        else {
            accountNumberText.setText(accNo);
            bankNameText.setText(bName);
            branchCodeText.setText(bcode);

        }



    }

}
