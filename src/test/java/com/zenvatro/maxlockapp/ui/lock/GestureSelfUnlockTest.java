package com.zenvatro.maxlockapp.ui.lock;

import static com.zenvatro.maxlockapp.ui.pass.CreatePwdTest.cells;
import static com.zenvatro.maxlockapp.ui.pass.CreatePwdTest.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenvatro.maxlockapp.ui.app.ListAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lock.support.GesturePasswordStore;

@RunWith(RobolectricTestRunner.class)
public class GestureSelfUnlockTest {
    @Test
    public void wrongPatternCountsAndStaysRightPatternOpensTheAppList() {
        new GesturePasswordStore(RuntimeEnvironment.getApplication()).savePattern(cells(2, 4, 6, 7, 8));
        // the extras the drawer's "app lock" item puts when a pattern is saved
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GestureSelfUnlockActivity.class)
                .putExtra("lock_package_name", RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("lock_from", "lock_from_lock_main_activity");
        GestureSelfUnlockActivity activity = Robolectric.buildActivity(GestureSelfUnlockActivity.class, intent).setup().get();
        assertEquals("Phone Cleaner", activity.binding.appLabel.getText().toString());

        draw(activity.binding.patternView, 0, 1, 2, 5);
        assertEquals(1, activity.failCount);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        draw(activity.binding.patternView, 2, 4, 6, 7, 8);
        assertEquals(ListAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.unlocked);
        assertTrue(activity.isFinishing());
    }
}
