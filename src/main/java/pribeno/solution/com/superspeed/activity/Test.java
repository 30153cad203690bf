/*
 * Screen that shows a TimerView from the activity_test layout, started with a length of 10 × 60.
 */
package pribeno.solution.com.superspeed.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.check.TimerView;

public class Test extends AppCompatActivity {


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        TimerView textView = findViewById(R.id.timer);
        // The callback's body is empty, so the timer finishing has no effect on this screen.
        textView.start(10 * 60L,new TimerView.OnTimeViewListener() {
            @Override
            public void onTimeViewFinish() {

            }
        });
    }
}
