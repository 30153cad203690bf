/*
 * Shows a full-screen guide in which a non-clickable switch flips on and off every second, and a
 * hand image shakes each time it turns on. onResume starts a fresh Timer whose task posts each
 * flip to the main thread through a Handler. onPause and onDestroy cancel that Timer, so the
 * animation runs only while the screen is in front. Any touch that reaches the activity closes it.
 */
package pribeno.solution.com.superspeed.ui.permission;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.Timer;
import java.util.TimerTask;

public class PermissionActivity extends AppCompatActivity {

    SwitchCompat permissionSwitch;
    private TextView titleView;
    private Timer timer;
    private Handler handler;
    private ImageView handImage;
    private Animation shakeAnimation;
    private String permissionTitle = "";

    /**
     * A cancelled Timer cannot be scheduled again, so each resume builds a new Timer and Handler.
     * The Handler binds to the main thread's looper because onResume runs there.
     */
    private void startTimer() {
        timer = new Timer();
        handler = new Handler();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own background thread, so the view changes are
                // posted to the main thread instead.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (permissionSwitch.isChecked()) {
                            permissionSwitch.setChecked(false);
                        } else if (!permissionSwitch.isChecked()) {
                            permissionSwitch.setChecked(true);
                            handImage.startAnimation(shakeAnimation);
                        }
                    }
                });
            }
        };
        // A zero delay makes the first flip happen at once on resume, followed by one flip every
        // 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.permission_activity);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        permissionSwitch = (SwitchCompat) findViewById(R.id.permission_switch);
        titleView = (TextView) findViewById(R.id.permission_title);
        handImage = (ImageView) findViewById(R.id.handImage);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
        // Taps on the switch are disabled, so only the timer changes its state.
        permissionSwitch.setClickable(false);
        try {
            // If the intent has no extras, getExtras returns null, the exception is caught and
            // permissionTitle stays the empty string. If extras exist without the key, getString
            // yields null.
            permissionTitle = getIntent().getExtras().getString("_permission_title");
        } catch (Exception e) {
        }
        // So the fixed instruction text is set in every case except one: extras present without
        // "_permission_title".
        if (permissionTitle != null) {
            titleView.setText("Find Super Cleaner application and turn on switch.");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The try also covers a null timer if the activity is destroyed before its first
            // onResume. Calling cancel again after onPause has no further effect.
            timer.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            timer.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        finish();
        return true;
    }

}
