package pribeno.solution.com.superspeed.widget.snowingview.utils;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    /**
     * A value from min up to, not including, max.
     */
    public static int nextInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
