package com.zenvatro.maxlockapp.model.app;

import android.content.pm.ApplicationInfo;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal record of one app in the lock list; also a header (type 1) or closing (type 2) row of
 * the list, and the EventBus event that the list was reloaded.
 */
public class CommLockInfo extends LitePalSupport {
    private String packageName;
    private String appName;
    private boolean isLocked;
    private boolean isFaviterApp;
    private boolean isSetUnlock;
    private boolean isSysApp;
    private boolean isMostSensitive;
    private String topTitle;
    private int positionView;
    private int type;
    private transient ApplicationInfo appInfo;

    public CommLockInfo() {
    }

    public CommLockInfo(String packageName) {
        this.packageName = packageName;
    }

    public CommLockInfo(String packageName, boolean isLocked, boolean isFaviterApp) {
        this.packageName = packageName;
        this.isLocked = isLocked;
        this.isFaviterApp = isFaviterApp;
    }

    public CommLockInfo(int type, String topTitle) {
        this.type = type;
        this.topTitle = topTitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isFaviterApp() {
        return isFaviterApp;
    }

    public void setSetUnlock(boolean setUnlock) {
        isSetUnlock = setUnlock;
    }

    public void setSysApp(boolean sysApp) {
        isSysApp = sysApp;
    }

    public boolean isMostSensitive() {
        return isMostSensitive;
    }

    public void setMostSensitive(boolean mostSensitive) {
        isMostSensitive = mostSensitive;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public int getPositionView() {
        return positionView;
    }

    public void setPositionView(int positionView) {
        this.positionView = positionView;
    }

    public int getType() {
        return type;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }
}
