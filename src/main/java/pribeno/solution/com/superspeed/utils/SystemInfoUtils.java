package pribeno.solution.com.superspeed.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

public class SystemInfoUtils {

    private static Bitmap drawableBitmap;

    /**
     * Free memory in bytes as reported by ActivityManager; 0 for a null context.
     */
    public static long getAvailableMemory(Context context) {
        if (context == null) {
            return 0;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }
    //lấy tổng memory của Devices
    public static long getTotalMemory() {
        // Reads only the first line of /proc/meminfo, the MemTotal line in kB. "MemTotal:  3891234
        // kB" splits to ["MemTotal:", "3891234", "kB"], and 3891234 * 1024 gives 3984623616 bytes.
        // Any read or parse failure leaves 0.
        String meminfoPath = "/proc/meminfo";
        String firstLine;
        String[] fields;
        long memTotalKb = 0;
        try {
            FileReader fileReader = new FileReader(meminfoPath);
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            firstLine = reader.readLine();

            fields = firstLine.split("\\s+");

            memTotalKb = Integer.valueOf(fields[1]).intValue();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return memTotalKb * 1024;
    }
    /**
     * Percent of total memory, rounded half-up to two places. For example, 2147483648 used of
     * 4294967296 gives 50.0, and a third of the total gives 33.33. Total memory is reread from the
     * file on each call.
     */
    public static float percentOfTotalMemory(long used) {
        double percent = used * 1.0 / getTotalMemory() * 100;
        BigDecimal rounded = new BigDecimal(percent).setScale(2, BigDecimal.ROUND_HALF_UP);
        return rounded.floatValue();
    }

    public static float getUsedMemoryPercent(Context context) {
        if (context == null) {
            return 0.0f;
        }
        return percentOfTotalMemory(getTotalMemory() - getAvailableMemory(context));
    }

    /**
     * Draws the drawable at its intrinsic size, using ARGB_8888 for drawables with transparency
     * and RGB_565 for opaque ones. The latest bitmap is kept for recycleBitmap, and each call
     * replaces that reference.
     */
    @SuppressLint("WrongConstant")
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        drawableBitmap = bitmap;
        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Keeps only apps that have a launch intent, in random order; a null context yields an empty
     * list.
     */
    public static ArrayList<ApplicationInfo> filterLaunchableApps(Context context, ArrayList<ApplicationInfo> appInfoList) {
        ArrayList<ApplicationInfo> list = new ArrayList<>();
        for (ApplicationInfo appInfo : appInfoList
        ) {
            if (context != null) {
                try {
                    if (context.getPackageManager().getLaunchIntentForPackage(appInfo.packageName) != null) {
                        list.add(appInfo);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Collections.shuffle(list);
        return list;
    }

    public static Drawable getPackageIcon(Context context, String packageName) {
        Drawable icon = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo != null) {
                    icon = applicationInfo.loadIcon(context.getPackageManager());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return icon;
    }

    /**
     * Recycles only the last bitmap made by drawableToBitmap; that bitmap must not be drawn
     * afterwards.
     */
    public static void recycleBitmap() {
        if (drawableBitmap != null)
            drawableBitmap.recycle();
        System.gc();
    }

}
