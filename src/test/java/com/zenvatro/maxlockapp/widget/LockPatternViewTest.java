package com.zenvatro.maxlockapp.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.lock.support.GesturePasswordStore;

@RunWith(RobolectricTestRunner.class)
public class LockPatternViewTest {

    @Test
    public void drawnPatternReachesListenerAndRoundTripsThroughStoredForm() {
        LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        final List<LockPatternView.Cell> detected = new ArrayList<>();
        PatternTouchListener listener = new PatternTouchListener(view);
        listener.setCallback(cells -> detected.addAll(cells));
        view.setOnPatternListener(listener);

        // cell centres are at 50, 150, 250: an L from top-left down and across the bottom row
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 150, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 52, 248, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 150, 250, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 250, 250, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 250, 250, 0));

        List<LockPatternView.Cell> expected = Arrays.asList(LockPatternView.Cell.of(0, 0), LockPatternView.Cell.of(1, 0),
                LockPatternView.Cell.of(2, 0), LockPatternView.Cell.of(2, 1), LockPatternView.Cell.of(2, 2));
        assertEquals(expected, detected);
        String stored = GesturePasswordStore.patternToString(detected);
        assertEquals(5, stored.length());
        assertEquals(expected, GesturePasswordStore.stringToPattern(stored));
    }
}
