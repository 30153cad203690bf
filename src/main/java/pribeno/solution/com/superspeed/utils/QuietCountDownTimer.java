package pribeno.solution.com.superspeed.utils;

import android.os.CountDownTimer;

/**
 * A CountDownTimer that does nothing on tick or finish; the name argument is not kept.
 */
public class QuietCountDownTimer extends CountDownTimer {
    public QuietCountDownTimer(long millisUntilFinished, long countDownInterval, String name) {
        super(millisUntilFinished, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
