package pribeno.solution.com.superspeed.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class SlideAnimator {
    /**
     * Builds, but does not start, an 800 ms linear move of the view's absolute Y from "from" to
     * "to"; callers must call start().
     */
    public static ObjectAnimator animateY(View view, float from, float to) {
        //Change object Y
        ObjectAnimator objYDown = ObjectAnimator.ofFloat(view, "Y", from, to);

        objYDown.setInterpolator(new LinearInterpolator());
        objYDown.setDuration(800);

        return objYDown;
    }
}
