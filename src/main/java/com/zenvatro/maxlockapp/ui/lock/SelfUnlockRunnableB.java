package com.zenvatro.maxlockapp.ui.lock;

final class SelfUnlockRunnableB implements Runnable {
  private final GestureSelfUnlockActivity activity;

  private SelfUnlockRunnableB(GestureSelfUnlockActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(GestureSelfUnlockActivity activity) {
    return new SelfUnlockRunnableB(activity);
  }

  @Override
  public void run() {
    this.activity.loadLockedAppHeader();
  }
}
