/*
 * Builds a three-page vertical intro with the VerticalIntro library; init adds the pages in
 * display order. The two exits, Skip and Done, run the same reset of the "freemoney" preferences.
 * The reset writes "0" for totalmoney and overwrites the mobile number, name and email. It commits
 * before MainActivity starts, and the intro then finishes.
 */
package earn.money.watch.video;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.luseen.verticalintrolibrary.VerticalIntro;
import com.luseen.verticalintrolibrary.VerticalIntroItem;

public class Intro extends VerticalIntro {

    @Override
    protected void init() {
        // Skip leads to onSkipPressed, which does the same reset as onDonePressed.
        setSkipEnabled(true);
        setNextText("Next");


        // Pages appear in the order they are added; colours are given as resource ids and text
        // sizes as floats.
        addIntroItem(new VerticalIntroItem.Builder()
                .backgroundColor(R.color.colorpurple)
                .image(R.drawable.earnpoints)
                .title("Best App For You !!!")
                .text("You are on Right Way")
                .textColor(R.color.colorwhite)
                .titleColor(R.color.colorwhite)
                .textSize(20f)
                .titleSize(25f)
                .nextTextColor(R.color.colorwhite)
                .build());



        addIntroItem(new VerticalIntroItem.Builder()
                .backgroundColor(R.color.colorblue)
                .image(R.drawable.visdo)
                .title("Watch Videos and Earn Money")
                .text("Best Way of make Money Online you just watch complete video and earn daily ")
                .textColor(R.color.colorwhite)
                .titleColor(R.color.colorwhite)
                .textSize(20f)
                .titleSize(25f)
                .nextTextColor(R.color.colorwhite)
                .build());

        addIntroItem(new VerticalIntroItem.Builder()
                .backgroundColor(R.color.colorpink)
                .image(R.drawable.paymthdintr)
                .title("Easy Payment Method for payout")
                .text("easy and fast payment method for payout")
                .textColor(R.color.colorwhite)
                .titleColor(R.color.colorwhite)
                .textSize(20f)
                .titleSize(25f)
                .nextTextColor(R.color.colorwhite)
                .build());

    }

    @Override
    protected Integer setLastItemBottomViewColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    protected void onSkipPressed(View currentItem) {


        // Overwrites any earlier total and contact details, not just unset ones, each time this
        // runs.
        SharedPreferences prefs=getSharedPreferences("freemoney",Intro.MODE_PRIVATE);

        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("totalmoney","0");
        editor.putString("mobileno","");
        editor.putString("name","");
        editor.putString("email","");

        // commit() returns only after the write, so the reset values are in place before
        // MainActivity starts.
        editor.commit();

        Intent intent=new Intent(Intro.this,MainActivity.class);
        startActivity(intent);
        // finish() removes the intro from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    /**
     * Page changes need no handling.
     */
    @Override
    protected void onFragmentChanged(int currentItem) {
    }

    @Override
    protected void onDonePressed() {

        // Same reset as onSkipPressed; both must change together if the keys change.
        SharedPreferences prefs=getSharedPreferences("freemoney",Intro.MODE_PRIVATE);

        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("totalmoney","0");
        editor.putString("mobileno","");
        editor.putString("name","");
        editor.putString("email","");
        editor.commit();

        Intent intent=new Intent(Intro.this,MainActivity.class);
        startActivity(intent);
        finish();
    }
}
