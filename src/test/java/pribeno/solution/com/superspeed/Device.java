package pribeno.solution.com.superspeed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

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
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        pm.addActivityIfNotPresent(main);
        pm.setApplicationIcon(pkg, new ColorDrawable(0xFF4CAF50));
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /**
     * Runs the main looper, lets background threads work and draws the screen's frames (Robolectric
     * draws none, and view and layout animations advance only when drawn) until the condition holds.
     */
    public static void waitFor(Activity activity, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1200 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
            View decor = activity.getWindow().getDecorView();
            if (decor.getWidth() == 0) continue;
            ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        if (!condition.call()) throw new AssertionError("timed out");
    }
}
