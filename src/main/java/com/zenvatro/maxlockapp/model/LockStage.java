package com.zenvatro.maxlockapp.model;

import app.lock.StringRes;

/**
 * Steps of recording a new pattern, each with its header text and whether the pattern view takes
 * input.
 */
public enum LockStage {
    Introduction(StringRes.lock_recording_intro_header, true),
    ChoiceTooShort(StringRes.lock_recording_incorrect_too_short, true),
    FirstChoiceValid(StringRes.lock_pattern_entered_header, false),
    NeedToConfirm(StringRes.lock_need_to_confirm, true),
    ConfirmWrong(StringRes.lock_need_to_unlock_wrong, true),
    ChoiceConfirmed(StringRes.lock_pattern_confirmed_header, false);

    public final int headerMessage;
    public final boolean patternEnabled;

    LockStage(int headerMessage, boolean patternEnabled) {
        this.headerMessage = headerMessage;
        this.patternEnabled = patternEnabled;
    }
}
