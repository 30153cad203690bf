/*
 * Packages the activity's loadLockedAppHeader() call as a Runnable, so the header load can be
 * passed around and run later.
 */
package com.zenvatro.maxlockapp.ui.lock;

final class LoadLockedAppHeaderRunnable implements Runnable {
  private final GestureSelfUnlockActivity activity;

  private LoadLockedAppHeaderRunnable(GestureSelfUnlockActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(GestureSelfUnlockActivity activity) {
    return new LoadLockedAppHeaderRunnable(activity);
  }

  @Override
  public void run() {
    // Executes on whichever thread calls run().
    this.activity.loadLockedAppHeader();
  }
}
