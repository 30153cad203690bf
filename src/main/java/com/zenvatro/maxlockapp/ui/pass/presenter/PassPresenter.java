package com.zenvatro.maxlockapp.ui.pass.presenter;

import android.content.Context;
import android.os.Handler;

import com.zenvatro.maxlockapp.model.LockStage;
import com.zenvatro.maxlockapp.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * Records a new pattern: a first drawing of at least 4 dots, then the same drawing again to
 * confirm. The screen saves the pattern when told onPasswordSaved.
 */
public class PassPresenter {
    private static final int MIN_CELLS = 4;
    private PassView view;
    private final Handler handler;

    public PassPresenter(Context context, PassView view) {
        this.view = view;
        this.handler = new Handler(context.getMainLooper());
    }

    public void checkPattern(List<LockPatternView.Cell> pattern, List<LockPatternView.Cell> firstPattern, LockStage stage) {
        if (view == null || pattern == null) {
            return;
        }
        if (stage == LockStage.NeedToConfirm || stage == LockStage.ConfirmWrong) {
            updateStage(pattern.equals(firstPattern) ? LockStage.ChoiceConfirmed : LockStage.ConfirmWrong);
        } else if (stage == LockStage.Introduction || stage == LockStage.ChoiceTooShort) {
            if (pattern.size() < MIN_CELLS) {
                updateStage(LockStage.ChoiceTooShort);
            } else {
                view.setPattern(new ArrayList<>(pattern));
                updateStage(LockStage.FirstChoiceValid);
            }
        }
    }

    public void updateStage(LockStage stage) {
        if (view == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        view.setStage(stage);
        view.showMessageRes(stage.headerMessage);
        view.updatePatternView(stage.patternEnabled, LockPatternView.DisplayMode.Correct);
        switch (stage) {
            case Introduction:
                view.setPattern(null);
                view.onPatternCleared();
                break;
            case ChoiceTooShort:
                view.showWrongPattern();
                break;
            case FirstChoiceValid:
                // the first drawing stays shown a moment, then the screen asks for it again
                handler.postDelayed(() -> {
                    view.clearPattern();
                    updateStage(LockStage.NeedToConfirm);
                }, 500);
                break;
            case ConfirmWrong:
                view.showWrongPatternAgain();
                break;
            case ChoiceConfirmed:
                view.onPasswordSaved();
                break;
            default:
                break;
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        view = null;
    }
}
