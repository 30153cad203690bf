/*
 * Runnable that calls ListAppActivity.refreshAppList for the held activity. ListAppActivity
 * invokes it through Thread.run, so it runs on the calling thread.
 */
package com.zenvatro.maxlockapp.ui.app;

final class AppListRefreshRunnable implements Runnable {
    private final ListAppActivity activity;

    private AppListRefreshRunnable(ListAppActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ListAppActivity activity) {
        return new AppListRefreshRunnable(activity);
    }

    @Override
    public void run() {
        ListAppActivity.refreshAppList(activity);
    }
}
