// Replacement for tyrantgit.explosionfield.ExplosionField, without particles: explode() shrinks and
// fades the view to nothing, then makes it invisible.
package tyrantgit.explosionfield;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ExplosionField {
    private final List<View> exploding = new ArrayList<>();

    private ExplosionField() {
    }

    public static ExplosionField attach2Window(Activity activity) {
        return new ExplosionField();
    }

    public void explode(final View view) {
        exploding.add(view);
        view.animate().setDuration(150).scaleX(0f).scaleY(0f).alpha(0f).withEndAction(() -> {
            view.setVisibility(View.INVISIBLE);
            exploding.remove(view);
        }).start();
    }

    /** Stops the animations still running. */
    public void clear() {
        for (View view : new ArrayList<>(exploding)) view.animate().cancel();
        exploding.clear();
    }
}
