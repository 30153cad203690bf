/*
 * Keeps the app-lock list in a LitePal database. CommLockInfo rows per package carry the locked
 * flag, FaviterInfo rows mark favorites, and DataStoreLockApp and LockCheck are each read and
 * updated as the row with id 1. saveInstalledApps seeds unlocked rows, onPackageChanged locks a
 * package or removes its rows once it is uninstalled, and getSortedLockInfos orders rows through
 * LockInfoComparator. The three synchronized methods share this instance's lock, so a sort cannot
 * interleave with a bulk save or delete made through the same manager.
 */
package app.lock.manager;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zenvatro.maxlockapp.model.app.CommLockInfo;
import com.zenvatro.maxlockapp.model.app.DataStoreLockApp;
import com.zenvatro.maxlockapp.model.app.FaviterInfo;
import com.zenvatro.maxlockapp.model.app.LockCheck;

import app.util.EmptyChecker;
import app.lock.support.LockInfoDeduper;
import app.lock.support.SharedState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.litepal.LitePal;

public class LockInfoManager {

    private Comparator sortComparator = LockInfoComparator.getInstance();
    private PackageManager packageManager;

    public LockInfoManager(Context context) {
        // Keeps the PackageManager from the given context for the label and application-info
        // lookups in saveInstalledApps.
        packageManager = context.getPackageManager();
    }

    // Kiểm tra app có phải là favorite không
    private boolean isFavoriteApp(String packageName) {
        // Any matching FaviterInfo row counts, so duplicates still give true; no row gives false.
        return LitePal.where("packageName = ?", packageName).find(FaviterInfo.class).size() > 0;
    }

    // Lưu thông tin app đã cài vào danh sách lock
    public synchronized void saveInstalledApps(List<ResolveInfo> installedApps) throws PackageManager.NameNotFoundException {
        // Rows are collected here and written in one saveAll after the loop. A
        // NameNotFoundException from getApplicationInfo for any package therefore leaves the whole
        // batch unsaved.
        List<CommLockInfo> lockInfos = new ArrayList<>();
        for (ResolveInfo resolveInfo : installedApps) {
            String packageName = resolveInfo.activityInfo.packageName;
            boolean isFavorite = isFavoriteApp(packageName);
            CommLockInfo lockInfo = new CommLockInfo(packageName, false, isFavorite);

            ApplicationInfo appInfo = packageManager.getApplicationInfo(lockInfo.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);

            String appName = packageManager.getApplicationLabel(appInfo).toString();
            // The package equal to SharedState.sharedText is left out. Every other package is
            // queued unlocked, with setUnlock false and its label as appName.
            if (!lockInfo.getPackageName().equals(SharedState.sharedText)) {
                lockInfo.setLocked(false);
                lockInfo.setAppName(appName);
                lockInfo.setSetUnlock(false);
                lockInfos.add(lockInfo);
            }


        }
        // There is one ResolveInfo per resolved activity, so a package can appear more than once
        // in lockInfos. The list goes through LockInfoDeduper.distinctByPackage before it is
        // written.
        LitePal.saveAll(LockInfoDeduper.distinctByPackage(lockInfos));
    }

    // Kiểm tra xem package có đang bị khóa không
    public boolean isPackageLocked(String packageName) {
        // Returns true if any row for the package is locked; with no rows at all it returns false.
        // isAppLocked runs the same query and loop.
        List<CommLockInfo> lockInfos = LitePal.where("packageName = ?", packageName).find(CommLockInfo.class);
        for (CommLockInfo lockInfo : lockInfos) {
            if (lockInfo.isLocked()) {
                return true;
            }
        }
        return false;
    }

    // Kiểm tra xem app có bị khóa không (tương tự isPackageLocked)
    public boolean isAppLocked(String packageName) {
        List<CommLockInfo> lockInfos = LitePal.where("packageName = ?", packageName).find(CommLockInfo.class);
        for (CommLockInfo lockInfo : lockInfos) {
            if (lockInfo.isLocked()) {
                return true;
            }
        }
        return false;
    }

    // Lưu DataStoreLockApp (tạo mới hoặc cập nhật)
    public void saveDataStoreLockApp(String appnamePack) {
        // Reads row 1 and prints it as JSON. It then either saves a new record or updates row 1
        // with the new value, and reads row 1 again to print the result. The prints do not affect
        // what is stored.
        DataStoreLockApp dataStoreLockApp = LitePal.find(DataStoreLockApp.class, 1);
        System.out.println("Lorne---SAVE;dataStoreLockApp" +new Gson().toJson(dataStoreLockApp));
        if (dataStoreLockApp == null) {
            dataStoreLockApp = new DataStoreLockApp();
            dataStoreLockApp.setAppNamePack(appnamePack);
            dataStoreLockApp.save();

        } else {
            dataStoreLockApp.setAppNamePack(appnamePack);
            dataStoreLockApp.update(1);
        }
        dataStoreLockApp = LitePal.find(DataStoreLockApp.class, 1);
        System.out.println("Lorne---GET-dataStoreLockApp" +new Gson().toJson(dataStoreLockApp));
    }

    // Mở khóa package
    public void unlockPackage(String packageName) {
        setLocked(packageName, false);
    }

    // Tìm app bị khóa theo tên app
    public CommLockInfo findLockedAppByName(String appName) {
        // query theo appName, sau đó lọc theo isLocked
        List<CommLockInfo> lockInfos = LitePal.where("appName = ?", appName).find(CommLockInfo.class);
        // Returns the first locked row with this label and skips unlocked rows. It returns null
        // when nothing matches, so callers must check for null. If two apps share a label,
        // whichever locked row comes first is returned.
        for (CommLockInfo lockInfo : lockInfos) {
            if (lockInfo.isLocked()) {
                return lockInfo;
            }
        }
        return null;
    }

    // Lấy DataStoreLockApp duy nhất
    public DataStoreLockApp getDataStoreLockApp() {
        // Returns null until saveDataStoreLockApp has created the row.
        return LitePal.find(DataStoreLockApp.class, 1);
    }



    // Lấy danh sách CommLockInfo đã sắp xếp
    public synchronized List<CommLockInfo> getSortedLockInfos() {
        List<CommLockInfo> allLockInfos = LitePal.findAll(CommLockInfo.class);
        // Sorts the freshly loaded list in place and returns it, so each call reorders a new query
        // result.
        Collections.sort(allLockInfos, sortComparator);
        return allLockInfos;
    }

    // Xóa danh sách app bị khóa
    public synchronized void deleteLockInfos(List<CommLockInfo> infos) {
        for (CommLockInfo info : infos) {
            // Deletes every row for each entry's package. If two entries share a package, the
            // second deletes nothing.
            LitePal.deleteAll(CommLockInfo.class, "packageName = ?", info.getPackageName());
        }
    }


    // Khóa package nếu còn được cài đặt, nếu không thì xóa khỏi danh sách
    public void onPackageChanged(Context context, String packageName) {
        System.out.println("Orvel1111: +" + packageName);
        // Only names accepted by EmptyChecker.isNotEmpty are processed.
        if (EmptyChecker.isNotEmpty(packageName)) {
            // Uses the passed context's PackageManager. For an installed package, all existing
            // rows are set locked, and no row is created if none exists.
            if (isPackageInstalled(packageName, context.getPackageManager())) {
                setLocked(packageName, true);
            } else {
                System.out.println("Orvel1111: +22222" + packageName);
                // An uninstalled package loses all its rows. A local activity_event broadcast then
                // lets in-process receivers registered for that action react.
                LitePal.deleteAll(CommLockInfo.class, "packageName = ?", packageName);

                Intent intent = new Intent("activity_event");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        }
    }

    private boolean isPackageInstalled(String packageName, PackageManager pm) {
        try {
            // Flags 0 requests basic package info. NameNotFoundException is the only signal used
            // for not installed.
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Cập nhật trạng thái locked cho package
    private void setLocked(String packageName, boolean locked) {
        // Writes the flag as the string 1 or 0 to every row matching the package in one updateAll;
        // a package with no rows is a no-op. For example, locked=true stores 1, the value
        // findByLockState(1) queries.
        ContentValues values = new ContentValues();
        values.put("isLocked", locked ? "1" : "0");
        LitePal.updateAll(CommLockInfo.class, values, "packageName = ?", packageName);
    }

    /**
     * Matches rows whose isLocked column equals the decimal string of lockState. For example, 1
     * gives 1 and returns the rows setLocked marked locked.
     */
    public List<CommLockInfo> findByLockState(int lockState) {
        // lockState 1: locked, 0: unlocked
        return LitePal.where("isLocked =?", String.valueOf(lockState)).find(CommLockInfo.class);
    }

    public void saveLockCheck(String packageName, String lastUnlockPackageName, String lockId) {
        // If the row is missing, a new LockCheck with id 1 is built from all three values and
        // saved. Otherwise all three fields are overwritten and updated by id 1.
        LockCheck lockCheck = LitePal.find(LockCheck.class, 1);
        if (lockCheck == null) {
            lockCheck = new LockCheck(1L, packageName, lastUnlockPackageName, lockId);
            lockCheck.setLastUnlockPackageName(lastUnlockPackageName);
            lockCheck.save();
        } else {
            lockCheck.setPackageName(packageName);
            lockCheck.setLastUnlockPackageName(lastUnlockPackageName);
            lockCheck.setLockId(lockId);
            lockCheck.update(1);
        }
    }

    public void deleteLockInfo(String packageName) {
        // Removes every row of the package without sending the activity_event broadcast that
        // onPackageChanged sends.
        LitePal.deleteAll(CommLockInfo.class, "packageName = ?", packageName);
    }
}
