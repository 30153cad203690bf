package pribeno.solution.com.superspeed.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.base.App;
import io.reactivex.Observable;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;

/**
 * Running app processes: lists them (the app's own process and system apps left out) and asks the
 * system to stop them.
 */
public class ProcessManager {
    private static ProcessManager instance;

    public static ProcessManager getInstance() {
        if (instance == null) instance = new ProcessManager();
        return instance;
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessInfo(Context context) {
        List<ActivityManager.RunningAppProcessInfo> list = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        return list == null ? new ArrayList<ActivityManager.RunningAppProcessInfo>() : list;
    }

    private static List<AppProcessInfo> getRunningAppList(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        List<AppProcessInfo> result = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo process : getRunningAppProcessInfo(context)) {
            String pkg = process.processName.split(":")[0];
            if (pkg.equals(context.getPackageName())) continue;
            try {
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) continue;
                AppProcessInfo item = new AppProcessInfo(info.loadLabel(pm).toString(), info.loadIcon(pm), 0L, pkg, null, 1, true);
                item.setPid(process.pid);
                item.setUid(process.uid);
                android.os.Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{process.pid});
                if (memory != null && memory.length > 0) item.setMemory(memory[0].getTotalPss() * 1024L);
                result.add(item);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return result;
    }

    private static long kill(Context context, List<AppProcessInfo> list) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long freed = 0;
        for (AppProcessInfo info : list) {
            if (info.getPid() != 0) Process.killProcess(info.getPid());
            am.killBackgroundProcesses(info.getAppPkg());
            freed += info.getMemory();
        }
        return freed;
    }

    public Observable<List<AppProcessInfo>> getRunningAppListObservable() {
        return Observable.fromCallable(new Callable<List<AppProcessInfo>>() {
            @Override
            public List<AppProcessInfo> call() {
                return getRunningAppList(App.getInstance());
            }
        });
    }

    /**
     * Emits the memory of the stopped processes, in bytes.
     */
    public Observable<Long> killAppWithPidObservale(final ArrayList<AppProcessInfo> list) {
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return kill(App.getInstance(), list);
            }
        });
    }

    public Observable<Long> killAllBatteryRunningAppObserable() {
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return kill(App.getInstance(), getRunningAppList(App.getInstance()));
            }
        });
    }
}
