package com.zenvatro.maxlockapp.ui.pass.presenter;

import com.zenvatro.maxlockapp.model.LockStage;
import com.zenvatro.maxlockapp.widget.LockPatternView;

import java.util.List;

/**
 * What PassPresenter asks of a pattern-recording screen.
 */
public interface PassView {
    void onPatternStarted();

    void onPatternCompleted();

    void onPatternCleared();

    void clearPattern();

    void setStage(LockStage stage);

    void setPattern(List<LockPatternView.Cell> pattern);

    void showMessage(String message, boolean show);

    void showMessageRes(int resId);

    void updatePatternView(boolean clearPattern, LockPatternView.DisplayMode displayMode);

    void showWrongPattern();

    void showWrongPatternAgain();

    void onPasswordSaved();
}
