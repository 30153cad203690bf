/*
 * LitePal-persisted model with one appRun string. isCheckInApp tests "1".contains(appRun), so it
 * returns true when appRun is "1".
 */
package com.zenvatro.base.vmobile.model;

import org.litepal.crud.LitePalSupport;

public class TableInApp extends LitePalSupport {
    public String appRun;

    public TableInApp() {
    }

    public String getAppRun() {
        return appRun;
    }

    public boolean isCheckInApp() {
        return "1".contains(appRun);
    }

    public void setAppRun(String appRun) {
        this.appRun = appRun;
    }

    public TableInApp(String appRun) {
        this.appRun = appRun;
    }
}
