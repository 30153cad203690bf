package pribeno.solution.com.superspeed;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Test device: installed launchable apps, running processes, recorded stop requests. */
public class Device {
    /** Records every package the app asks the system to stop. */
    @Implements(ActivityManager.class)
    public static class Kills extends ShadowActivityManager {
        public static final List<String> stopped = new ArrayList<>();

        @Implementation
        protected void killBackgroundProcesses(String packageName) {
            stopped.add(packageName);
        }
    }

    /** Installs n launchable user apps, each with a running process; returns their packages. */
    public static List<String> runningApps(int n, String... extraProcesses) {
        Context context = RuntimeEnvironment.getApplication();
        List<String> packages = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            String pkg = "com.example.app" + i;
            install(pkg, 0);
            packages.add(pkg);
            processes.add(new ActivityManager.RunningAppProcessInfo(pkg, 1000 + i, new String[]{pkg}));
        }
        for (String name : extraProcesses) processes.add(new ActivityManager.RunningAppProcessInfo(name, 900, new String[]{name}));
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
        Kills.stopped.clear();
        return packages;
    }

    public static void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.processName = pkg;
        info.applicationInfo.flags = flags;
        info.applicationInfo.nonLocalizedLabel = "App " + pkg.substring(pkg.length() - 2);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Runs the main looper (and lets background threads work) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1200 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        if (!condition.call()) throw new AssertionError("timed out");
    }
}
