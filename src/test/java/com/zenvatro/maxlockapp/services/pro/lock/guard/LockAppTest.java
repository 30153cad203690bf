package com.zenvatro.maxlockapp.services.pro.lock.guard;

import static com.zenvatro.maxlockapp.ui.pass.CreatePwdTest.cells;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;
import com.zenvatro.maxlockapp.widget.LockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.lock.IdRes;
import app.lock.manager.LockInfoManager;
import app.lock.support.GesturePasswordStore;

@RunWith(RobolectricTestRunner.class)
public class LockAppTest {
    private static final String LOCKED = "com.example.chat", OTHER = "com.example.news";
    private final Application app = RuntimeEnvironment.getApplication();
    private LockJackyService service;

    @Before
    public void setUp() {
        for (String pkg : new String[]{LOCKED, OTHER}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
            new CommLockInfo(pkg, false, false).save();
        }
        new LockInfoManager(app).onPackageChanged(app, LOCKED);
        new GesturePasswordStore(app).savePattern(cells(0, 3, 6, 7, 8));
        service = Robolectric.buildService(LockJackyService.class).create().startCommand(0, 1).get();
    }

    @After
    public void tearDown() {
        service.activityManager = null; // the monitor loop returns
    }

    @Test
    public void lockedAppIsLockedUntilTheRightPattern() throws Exception {
        View lock = foreground(LOCKED);
        assertNotNull(lock);
        draw(lock, 0, 1, 2, 5);
        assertSame(lock, lockView());
        draw(lock, 0, 3, 6, 7, 8);
        assertNull(lockView());
        assertNull(foreground(OTHER));
        assertNotNull(foreground(LOCKED));
    }

    private View foreground(String pkg) throws InterruptedException {
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent(pkg, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        for (int i = 0; i < 100 && lockView() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return lockView();
    }

    private View lockView() {
        ShadowWindowManagerImpl wm = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews())
            if (v.getWindowToken() != null && v.findViewById(IdRes.unlock_lock_view) != null) return v;
        return null;
    }

    private void draw(View lock, int... pattern) {
        LockPatternView view = lock.findViewById(IdRes.unlock_lock_view);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= pattern.length; i++) {
            int c = pattern[Math.min(i, pattern.length - 1)];
            float x = view.getPaddingLeft() + (c % 3 + 0.5f) * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3;
            float y = view.getPaddingTop() + (c / 3 + 0.5f) * (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == pattern.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
