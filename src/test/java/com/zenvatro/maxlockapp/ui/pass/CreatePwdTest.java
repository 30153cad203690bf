package com.zenvatro.maxlockapp.ui.pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.zenvatro.maxlockapp.ui.app.ListAppActivity;
import com.zenvatro.maxlockapp.widget.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.lock.StringRes;
import app.lock.support.GesturePasswordStore;
import app.lock.support.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class CreatePwdTest {
    /** Draws cells (row * 3 + column) on the view with the finger, then lets the screen react. */
    public static void draw(LockPatternView view, int... cells) {
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(t, t + i, action, (c % 3 + 0.5f) * w, (c / 3 + 0.5f) * h, 0));
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    public static List<LockPatternView.Cell> cells(int... cells) {
        List<LockPatternView.Cell> list = new ArrayList<>();
        for (int c : cells) list.add(LockPatternView.Cell.of(c / 3, c % 3));
        return list;
    }

    @Test
    public void tooShortAndMismatchAreRefusedThenTheConfirmedPatternIsSaved() {
        CreatePwdActivity activity = Robolectric.buildActivity(CreatePwdActivity.class).setup().get();
        LockPatternView view = activity.binding.lockPatternView;
        draw(view, 0, 1, 2);
        assertEquals(activity.getString(StringRes.lock_recording_incorrect_too_short), activity.binding.lockTip.getText().toString());
        draw(view, 0, 3, 6, 7);
        assertEquals(activity.getString(StringRes.lock_need_to_confirm), activity.binding.lockTip.getText().toString());
        draw(view, 0, 3, 6, 7, 8);
        assertEquals(activity.getString(StringRes.lock_need_to_unlock_wrong), activity.binding.lockTip.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        draw(view, 0, 3, 6, 7);
        assertEquals(ListAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(PrefsHelper.getInstance().getBooleanOrDefault("is_lock", true));
        GesturePasswordStore store = new GesturePasswordStore(activity);
        assertTrue(store.checkPattern(cells(0, 3, 6, 7)));
        assertFalse(store.checkPattern(cells(0, 3, 6, 7, 8)));
    }
}
