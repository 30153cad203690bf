package pribeno.solution.com.superspeed.utils;

/**
 * NetworkStateUtils under the name its callers use.
 */
public class NetworkUtils extends NetworkStateUtils {
}
