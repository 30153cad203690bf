package app.util;

import pribeno.solution.com.superspeed.utils.NetworkStateUtils;

/**
 * NetworkStateUtils under the lock part's name.
 */
public class NetworkUtils extends NetworkStateUtils {
}
