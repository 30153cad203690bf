package pribeno.solution.com.superspeed.widget.snowingview.utils;

import pribeno.solution.com.superspeed.utils.ScreenUtils;

/**
 * ScreenUtils under the snowing view's name.
 */
public class ScreenUtil extends ScreenUtils {
}
