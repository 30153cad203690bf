package pribeno.solution.com.superspeed.utils;

import android.app.ActivityManager;
import android.content.Context;

import pribeno.solution.com.superspeed.processes.ProcessManager;

/**
 * Frees memory: asks the system to stop the background processes of other apps, then runs gc.
 */
public class MemoryUtils {
    public static void clearMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : ProcessManager.getRunningAppProcessInfo(context)) {
            if (!info.processName.startsWith(context.getPackageName())) am.killBackgroundProcesses(info.processName);
        }
        System.gc();
    }
}
