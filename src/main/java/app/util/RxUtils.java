package app.util;

/**
 * pribeno RxUtils under the lock part's name.
 */
public class RxUtils extends pribeno.solution.com.superspeed.utils.RxUtils {
}
