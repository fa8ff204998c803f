/*
 * Splash screen that shows activity_start, waits about one second on a background thread and then
 * opens MainActivity. startActivity sits in the finally block, so an interrupted sleep still moves
 * on. Opening MainActivity pauses this activity, and onPause finishes it, so pressing back from
 * MainActivity does not return to the splash.
 */
package id.delta.hlrlookup.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import id.delta.hlrlookup.R;

public class StartupActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        Thread timerThread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent intent = new Intent(StartupActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        };
        timerThread.start();

        Window window = this.getWindow();
        // Status and navigation bar colours can only be set from Lollipop on; older versions keep
        // the theme's colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            window.setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
