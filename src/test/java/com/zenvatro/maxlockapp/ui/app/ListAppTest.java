package com.zenvatro.maxlockapp.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;
import com.zenvatro.maxlockapp.services.app.LoadAppListService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.lock.MaxLockApplication;
import app.lock.manager.LockInfoManager;

@RunWith(RobolectricTestRunner.class)
public class ListAppTest {
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Runs the app's loader service and waits until the application holds the new list. */
    static List<CommLockInfo> reload() throws Exception {
        List<CommLockInfo> before = MaxLockApplication.getInstance().getAppInfos();
        Robolectric.buildService(LoadAppListService.class).create().startCommand(0, 1);
        for (int i = 0; i < 300 && MaxLockApplication.getInstance().getAppInfos() == before; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return MaxLockApplication.getInstance().getAppInfos();
    }

    static void click(ListAppActivity activity, String packageName) {
        List<CommLockInfo> rows = activity.adapter.getItems();
        RecyclerView list = activity.binding.recyclerView.findViewById(app.R.id.recyclerViewBase);
        for (int i = 0; i < rows.size(); i++) {
            if (packageName.equals(rows.get(i).getPackageName())) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); // the adapter takes one click per 300 ms
    }

    static boolean locked(List<CommLockInfo> rows, String packageName) {
        for (CommLockInfo row : rows) if (packageName.equals(row.getPackageName())) return row.isLocked();
        throw new AssertionError(packageName + " not listed");
    }

    @Test
    public void lockingAndUnlockingAnAppIsKept() throws Exception {
        for (int i = 1; i <= 3; i++) install("com.example.app0" + i);
        ShadowSettings.setCanDrawOverlays(true);
        reload();
        ListAppActivity activity = Robolectric.buildActivity(ListAppActivity.class).setup().get();
        assertEquals(MaxLockApplication.getInstance().getAppInfos().size(), activity.adapter.getDataCount());

        click(activity, "com.example.app01");
        click(activity, "com.example.app02");
        LockInfoManager manager = new LockInfoManager(RuntimeEnvironment.getApplication());
        assertTrue(manager.isAppLocked("com.example.app01") && manager.isAppLocked("com.example.app02"));
        List<CommLockInfo> rows = reload();
        assertTrue(locked(rows, "com.example.app01") && locked(rows, "com.example.app02"));
        assertFalse(locked(rows, "com.example.app03"));

        activity.finish();
        ListAppActivity again = Robolectric.buildActivity(ListAppActivity.class).setup().get();
        assertTrue(locked(again.adapter.getItems(), "com.example.app02"));
        click(again, "com.example.app01");
        rows = reload();
        assertFalse(locked(rows, "com.example.app01"));
        assertTrue(locked(rows, "com.example.app02"));
        assertEquals(1, manager.findByLockState(1).size());
    }
}
