/*
 * Runnable that calls ListAppActivity.showAppList for the held activity. ListAppActivity invokes
 * it through Thread.run, so it runs on the calling thread.
 */
package com.zenvatro.maxlockapp.ui.app;

final class AppListLoadRunnable implements Runnable {
    private final ListAppActivity activity;

    private AppListLoadRunnable(ListAppActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ListAppActivity activity) {
        return new AppListLoadRunnable(activity);
    }

    @Override
    public void run() {
        ListAppActivity.showAppList(activity);
    }
}
