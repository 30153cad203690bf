package pribeno.solution.com.superspeed.ani;

import android.app.Activity;
import android.view.View;

import pribeno.solution.com.superspeed.ani.listener.AnimationEndListener;
import tyrantgit.explosionfield.ExplosionField;

/**
 * ExplosionField that tells when a view's explosion is over.
 */
public class ExplosionFieldCustomer {
    private static final long EXPLODE_DURATION = 1200;
    private final ExplosionField explosionField;

    private ExplosionFieldCustomer(ExplosionField explosionField) {
        this.explosionField = explosionField;
    }

    public static ExplosionFieldCustomer attach(Activity activity) {
        return new ExplosionFieldCustomer(ExplosionField.attach2Window(activity));
    }

    public void explode(View view, final AnimationEndListener listener) {
        explosionField.explode(view);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAnimationEnd();
            }
        }, EXPLODE_DURATION);
    }
}
