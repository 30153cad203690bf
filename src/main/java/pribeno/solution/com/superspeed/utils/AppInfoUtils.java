package pribeno.solution.com.superspeed.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pribeno.solution.com.superspeed.manager.bean.AppInformBean;

public class AppInfoUtils {

    /**
     * Returns an empty list if the package manager call throws, so this path never hands back
     * null.
     */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        final PackageManager pm = context.getApplicationContext().getPackageManager();
        List<PackageInfo> packageInfoList = new ArrayList<>();
        try{
            packageInfoList =  pm.getInstalledPackages(0); // get list of installed apps.
        }catch (Exception e){
            e.printStackTrace();
        }

        return packageInfoList;
    }

    /**
     * With filter set, keeps only enabled apps that are neither system nor updated system apps.
     * Without it, every package is listed and mIsSystem is left unset. The result follows
     * AppInformBean's own ordering.
     */
    public static List<AppInformBean> getAppInfoList(Context context, boolean filter) {
        final List<PackageInfo> packageInfoList = getInstalledPackages(context);
        final List<AppInformBean> appInfoList = new ArrayList<AppInformBean>();
        for (PackageInfo packageInfo : packageInfoList) {
            AppInformBean appInfo = new AppInformBean();
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (filter) {
                if (!isSystemApp(applicationInfo) && !isDisabled(context, packageInfo.packageName)) {
                    appInfo.setmPackageInfo(packageInfo);
                    appInfo.setmPackageName(packageInfo.packageName);
                    appInfo.setmName(getAppName(context, applicationInfo));
                    appInfo.setmDrawable(getAppIcon(context, packageInfo.packageName));
                    appInfo.setmSize(getApkSize(applicationInfo));
                    appInfo.setmIsSystem(false);
                    appInfo.setmInstallTime(getInstallTime(applicationInfo));
                    appInfoList.add(appInfo);
                }
            } else {
                appInfo.setmPackageInfo(packageInfo);
                appInfo.setmPackageName(packageInfo.packageName);
                appInfo.setmPackageName(packageInfo.packageName);
                appInfo.setmName(getAppName(context, applicationInfo));
                appInfo.setmDrawable(getAppIcon(context, packageInfo.packageName));
                appInfo.setmSize(getApkSize(applicationInfo));
                appInfo.setmInstallTime(getInstallTime(applicationInfo));
                appInfoList.add(appInfo);
            }
        }
        Collections.sort(appInfoList);
        return appInfoList;
    }

    /**
     * An app whose info cannot be read counts as disabled, so filtering drops it.
     */
    public static boolean isDisabled(Context context, String packageName) {
        boolean result;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            result = !applicationInfo.enabled;
        } catch (Exception ex) {
            ex.printStackTrace();
            result = true;
        }
        return result;
    }

    public static String getAppName(Context context, ApplicationInfo applicationInfo) {
        final PackageManager pm = context.getApplicationContext().getPackageManager();
        String appName = applicationInfo.loadLabel(pm).toString(); // get name of app.
        return appName;
    }

    /**
     * Updated system apps also count as system apps; null info counts as not system.
     */
    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        if (applicationInfo != null) {
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                    (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a null name or for a package that is not installed.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (packageName != null) {
            final PackageManager pm = context.getApplicationContext().getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                return packageInfo.applicationInfo.loadIcon(pm);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return null;
            }

        }
        return null;
    }

    /**
     * Size in bytes of the public APK file. Returns 0 if reading fails, and File.length also gives
     * 0 for a missing file.
     */
    public static long getApkSize(ApplicationInfo applicationInfo) {
        try {
            File file = new File(applicationInfo.publicSourceDir);
            return file.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Uses the APK file's last-modified time, in ms since the epoch, as the install time. Returns
     * 0 on failure or for a missing file.
     */
    public static long getInstallTime(ApplicationInfo applicationInfo) {
        try {
            File file = new File(applicationInfo.sourceDir);
            return file.lastModified();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
