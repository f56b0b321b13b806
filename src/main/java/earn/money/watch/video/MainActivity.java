/*
 * Acts as the hub that the other screens are reached from. It inflates its layout, looks up the
 * three buttons by id and gives each a listener that starts one activity with an explicit intent.
 * No extras are passed and the activity does not finish, so it stays on the back stack beneath
 * whatever it opens.
 */
package earn.money.watch.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Home screen. Its three buttons open VideosActivity, MobNo_Activity and Balance.
 */
public class MainActivity extends AppCompatActivity {
    Button videosButton,profileButton,balanceButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);

        // These lookups need setContentView to have run first; before it findViewById returns null
        // and the setOnClickListener calls below would throw.
        videosButton=findViewById(R.id.Btn_videos);
        profileButton=findViewById(R.id.Btn_profile);
        balanceButton=findViewById(R.id.Btn_balance);

        videosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this,VideosActivity.class);
                startActivity(intent);
            }
        });

        profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this,MobNo_Activity.class);
                startActivity(intent);
            }
        });

        balanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this,Balance.class);
                startActivity(intent);
            }
        });
    }
}
