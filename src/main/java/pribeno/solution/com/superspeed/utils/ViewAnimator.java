package pribeno.solution.com.superspeed.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import app.base.App;

public class ViewAnimator {
    /**
     * Fades the view from fully transparent to opaque over duration ms and starts at once; the
     * returned set is already running.
     */
    public static AnimatorSet fadeIn(View view, long duration) {
        // Side effect: fading in the view with id completeView logs a run_function event saying
        // whether the network is available.
        if (App.getInstance() != null && view != null && view.getId() == R.id.completeView) {
            EventUtils.logEvent(App.getInstance().getApplicationContext(), "run_function", NetworkUtils.isNetworkAvailable(App.getInstance().getApplicationContext()) ? "have_internet" : "not_internet");
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        animAlpha.setDuration(duration);
        animatorSet.play(animAlpha);

        animatorSet.start();
        return animatorSet;
    }
    /**
     * Mirror of fadeIn, from opaque to transparent. The view stays in the layout at alpha 0, since
     * its visibility is not changed.
     */
    public static AnimatorSet fadeOut(final View view, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        animAlpha.setDuration(duration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animatorSet.play(animAlpha);
        animatorSet.start();
        return animatorSet;
    }
     /**
      * Grows the view from 90% to full size in 20 ms; scaleDown is the exact reverse.
      */
     public static AnimatorSet scaleUp(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view,  View.SCALE_X ,  0.9f ,  1.0f );
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view,  View.SCALE_Y ,  0.9f ,  1.0f );
        AnimatorSet set =  new  AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration( 20 );
        set.setInterpolator( new  AccelerateInterpolator());
        set.start();
        return set;
    }

     /**
      * Alpha goes from 0 to 1 while translationY moves from its current value to the given one,
      * both over duration ms.
      */
     public static AnimatorSet fadeInWithTranslation(View view, long duration, int translationY) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        animAlpha.setDuration(duration);

        ObjectAnimator animTranslationY = ObjectAnimator.ofFloat(view, "translationY", translationY);
        animTranslationY.setDuration(duration);

        animatorSet.playTogether(animTranslationY, animAlpha);

        animatorSet.start();
        return animatorSet;
    }

    public static AnimatorSet scaleDown(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view,  View.SCALE_X ,  1.0f ,  0.9f );
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view,  View.SCALE_Y ,  1.0f ,  0.9f );
        AnimatorSet set =  new  AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration( 20 );
        set.setInterpolator( new  AccelerateInterpolator());
        set.start();
        return set;
    }
}
