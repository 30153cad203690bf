package com.zenvatro.base.vmobile.db;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.zenvatro.base.vmobile.db.model.TableDeviceInfo;

import java.util.Locale;

/**
 * Reads the device record from the device itself: package, version, install time, Android id and
 * the locale's country.
 */
public class DatabaseUtil {
    private static DatabaseUtil instance;
    private final Context context;

    private DatabaseUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DatabaseUtil getInstant(Context context) {
        if (instance == null) {
            instance = new DatabaseUtil(context);
        }
        return instance;
    }

    public TableDeviceInfo getTabDeviceInfo() {
        TableDeviceInfo info = new TableDeviceInfo();
        info.code = context.getPackageName();
        info.timereg = String.valueOf(System.currentTimeMillis());
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(info.code, 0);
            info.version = packageInfo.versionName;
            info.timereg = String.valueOf(packageInfo.firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        info.deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        info.country = Locale.getDefault().getCountry();
        return info;
    }
}
