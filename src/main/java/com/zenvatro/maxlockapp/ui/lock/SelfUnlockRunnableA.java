package com.zenvatro.maxlockapp.ui.lock;

final class SelfUnlockRunnableA implements Runnable {
  private final GestureSelfUnlockActivity activity;

  private SelfUnlockRunnableA(GestureSelfUnlockActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(GestureSelfUnlockActivity activity) {
    return new SelfUnlockRunnableA(activity);
  }

  @Override
  public void run() {
    this.activity.clearWrongPattern();
  }
}
