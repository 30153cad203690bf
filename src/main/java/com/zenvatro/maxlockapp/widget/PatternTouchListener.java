package com.zenvatro.maxlockapp.widget;

import java.util.List;

/**
 * Passes each pattern drawn on a LockPatternView on to the screen's callback.
 */
public class PatternTouchListener implements LockPatternView.OnPatternListener {

    public interface ListCallback {
        void onPatternDetected(List<LockPatternView.Cell> cells);
    }

    private ListCallback callback;

    public PatternTouchListener(LockPatternView view) {
    }

    public void setCallback(ListCallback callback) {
        this.callback = callback;
    }

    public void setOnPatternDetectedListener(ListCallback callback) {
        setCallback(callback);
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        if (callback != null) callback.onPatternDetected(pattern);
    }
}
