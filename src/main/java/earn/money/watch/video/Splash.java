/*
 * Launch screen that tints and animates a progress bar, checks for an active network, and then
 * routes the user. With no network it shows a toast and finishes at once. Otherwise a delayed task
 * on the handler opens Intro on the first run, as tracked by a flag in the default preferences, or
 * MainActivity after that, and then finishes. onDestroy clears the handler's pending callbacks, so
 * the task runs only while this activity exists.
 */
package earn.money.watch.video;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.Toast;

public class Splash extends AppCompatActivity
{
      ProgressBar progressBar;
    /**
     * Delay in milliseconds before routing, 3 seconds.
     */
    private static int SPLASH_TIME_OUT=3000;

    public boolean isFirstStart2;
    int counter;
    /**
     * Created during construction on the main thread, so posted tasks run on the UI thread and may
     * start activities.
     */
    Handler handler=new Handler();
      @Override
      protected void onCreate(Bundle savedInstanceState)
    {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);


        progressBar=findViewById(R.id.cirpbar);
        // MULTIPLY tints the indeterminate drawable with the given colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#7C4DFF"), PorterDuff.Mode.MULTIPLY);

        // Animates the progress value from 50 to 100 over 1.5 s, half of the 3 s wait.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressBar, "progress", 50, 100);
        anim.setDuration(1500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns null when no default network is active; a non-null result is accepted without
        // checking isConnected().
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null)
        {
            Toast.makeText(Splash.this, "Please Check Your Internet Connection", Toast.LENGTH_LONG).show();
           finish();

        }
        else
            {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Uses the default preferences file, which is separate from the "freemoney"
                    // file the other screens use.
                    SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                    isFirstStart2 = getPrefs.getBoolean("firstStart2", true);

                    // show the intro only on the first launch
                    if (isFirstStart2) {
                        Intent intent = new Intent(Splash.this, Intro.class);
                        startActivity(intent);
                        // The flag is cleared only once the intro has been started; apply() writes
                        // asynchronously, which is enough because the flag is next read on a later
                        // launch.
                        SharedPreferences.Editor e = getPrefs.edit();

                        e.putBoolean("firstStart2", false);
                        e.apply();
                    }
                    else
                    {
                        Intent intent = new Intent(Splash.this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }, SPLASH_TIME_OUT);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving during the wait, with Back, cancels the navigation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
