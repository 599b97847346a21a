/*
 * Shows the splash layout, then after 500 ms opens the main screen and finishes itself; the
 * handler made in onCreate schedules that switch in onPostCreate, and onDestroy clears its queue.
 */
package lt.aldeto.apps.sprayercalibrator;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import lt.aldeto.apps.sprayercalibrator.activities.MainActivity;

public class SplashActivity extends AppCompatActivity {
    protected Handler handler;
    public static final int REQUEST = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler = new Handler();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(MainActivity.newIntent(SplashActivity.this));
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so the delayed switch cannot fire after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
