package app.util;

import pribeno.solution.com.superspeed.utils.SlideAnimator;

/**
 * SlideAnimator under the vmobile part's name.
 */
public class AnimationHelper extends SlideAnimator {
}
