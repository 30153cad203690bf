/*
 * Packages the activity's clearWrongPattern() call as a Runnable that can be passed around and run
 * later.
 */
package com.zenvatro.maxlockapp.ui.lock;

final class ClearWrongPatternRunnable implements Runnable {
  private final GestureSelfUnlockActivity activity;

  private ClearWrongPatternRunnable(GestureSelfUnlockActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new instance bound to the given activity.
   */
  public static Runnable create(GestureSelfUnlockActivity activity) {
    return new ClearWrongPatternRunnable(activity);
  }

  @Override
  public void run() {
    this.activity.clearWrongPattern();
  }
}
