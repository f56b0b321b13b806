/*
 * Only inflates its layout; it reads no intent extras or preferences and offers no actions of its
 * own.
 */
package earn.money.watch.video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Tells the user that the bank details are saved and await verification.
 */
public class Last extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last);
    }
}
