package app.util;

import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;

/**
 * EmptyCheckUtils under the lock part's name; isEmpty2 is isEmpty.
 */
public class EmptyChecker extends EmptyCheckUtils {

    public static boolean isEmpty2(Object value) {
        return isEmpty(value);
    }
}
