package pribeno.solution.com.superspeed.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared background executor for the scan and kill tasks.
 */
public class ThreadUtils {
    public static final Executor executor = Executors.newCachedThreadPool();
}
