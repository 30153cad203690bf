package pribeno.solution.com.superspeed.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

import pribeno.solution.com.superspeed.bean.SDCardInfo;

/**
 * Byte counts as text (1024-based units), memory and storage sizes.
 */
public class SizeFormatUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private static int unitIndex(long size) {
        int unit = 0;
        double value = size;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit;
    }

    /**
     * The number part, for example "1.5" for 1536 bytes.
     */
    public static String getSizeValue(long size) {
        int unit = unitIndex(size);
        return unit == 0 ? String.valueOf(size) : String.format(Locale.US, "%.1f", size / Math.pow(1024, unit));
    }

    /**
     * The unit part, for example "KB" for 1536 bytes.
     */
    public static String getSizeSuffix(long size) {
        return UNITS[unitIndex(size)];
    }

    public static String formatSize(long size) {
        return getSizeValue(size) + " " + getSizeSuffix(size);
    }

    public static String formatValue(long size) {
        return getSizeValue(size);
    }

    public static String formatSuffix(long size) {
        return getSizeSuffix(size);
    }

    public static String formatTotal(long size) {
        return formatSize(size);
    }

    public static long getFreeMemory(Context context) {
        return SystemInfoUtils.getAvailableMemory(context);
    }

    public static long getTotalMemory(Context context) {
        return SystemInfoUtils.getTotalMemory();
    }

    /**
     * The data partition, or null when the shared storage is emulated on it (counted once, as external).
     */
    public static SDCardInfo getInternalStorage() {
        if (Environment.isExternalStorageEmulated()) {
            return null;
        }
        return statFs(Environment.getDataDirectory().getPath());
    }

    /**
     * The shared storage, or the data partition when it is not mounted.
     */
    public static SDCardInfo getExternalStorage(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return statFs(Environment.getExternalStorageDirectory().getPath());
        }
        return statFs(Environment.getDataDirectory().getPath());
    }

    private static SDCardInfo statFs(String path) {
        StatFs stat = new StatFs(path);
        SDCardInfo info = new SDCardInfo();
        info.total = stat.getBlockCountLong() * stat.getBlockSizeLong();
        info.free = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        return info;
    }
}
