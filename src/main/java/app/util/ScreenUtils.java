package app.util;

/**
 * pribeno ScreenUtils under the lock part's name.
 */
public class ScreenUtils extends pribeno.solution.com.superspeed.utils.ScreenUtils {
}
