/*
 * Packages the activity's recordSelfUnlock() call as a Runnable that can be passed around and run
 * later.
 */
package com.zenvatro.maxlockapp.ui.lock;

final class RecordSelfUnlockRunnable implements Runnable {
  /**
   * Held strongly, so the activity stays reachable while this Runnable is.
   */
  private final GestureSelfUnlockActivity activity;

  private RecordSelfUnlockRunnable(GestureSelfUnlockActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(GestureSelfUnlockActivity activity) {
    return new RecordSelfUnlockRunnable(activity);
  }

  @Override
  public void run() {
    this.activity.recordSelfUnlock();
  }
}
