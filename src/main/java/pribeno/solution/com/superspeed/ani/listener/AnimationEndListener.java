package pribeno.solution.com.superspeed.ani.listener;

/**
 * Called when an animation has ended.
 */
public interface AnimationEndListener {
    void onAnimationEnd();
}
