/*
 * Forwards each pattern detected by PatternTouchListener to
 * GestureSelfUnlockActivity.onPatternDetected. The private constructor means instances come only
 * from create, each bound to one activity.
 */
package com.zenvatro.maxlockapp.ui.lock;

import com.zenvatro.maxlockapp.widget.PatternTouchListener;

import java.util.List;

final class SelfUnlockPatternListener implements PatternTouchListener.ListCallback {
  private final GestureSelfUnlockActivity activity;

  private SelfUnlockPatternListener(GestureSelfUnlockActivity activity) {
    this.activity = activity;
  }

  public static PatternTouchListener.ListCallback create(GestureSelfUnlockActivity activity) {
    return new SelfUnlockPatternListener(activity);
  }

  @Override
  public void onPatternDetected(List cells) {
    this.activity.onPatternDetected(cells);
  }
}
