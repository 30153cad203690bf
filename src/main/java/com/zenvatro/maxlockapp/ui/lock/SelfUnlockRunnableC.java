package com.zenvatro.maxlockapp.ui.lock;

final class SelfUnlockRunnableC implements Runnable {
  private final GestureSelfUnlockActivity activity;

  private SelfUnlockRunnableC(GestureSelfUnlockActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(GestureSelfUnlockActivity activity) {
    return new SelfUnlockRunnableC(activity);
  }

  @Override
  public void run() {
    this.activity.recordSelfUnlock();
  }
}
