package pribeno.solution.com.superspeed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.widget.TextView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import pribeno.solution.com.superspeed.adapter.RubbishExpandAdapter;
import pribeno.solution.com.superspeed.service.RubbishService;
import pribeno.solution.com.superspeed.view.CustomExpandListView;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private File make(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scanListsJunkByCategoryAndCleanDeletesTheChecked() throws Exception {
        ShadowChoreographer.setPaused(true); // the cleaning view bounces for ever; frames follow the clock
        File log = make("Download/app.log", 3000), tmp = make("tmp/x.tmp", 2000), apk = make("old.apk", 5000);
        File thumb = make("DCIM/.thumbnails/t.jpg", 700), photo = make("DCIM/photo.jpg", 9000);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.cached";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = new StorageStats();
        stats.cacheBytes = 4096;
        shadowOf(app.getSystemService(StorageStatsManager.class)).addStorageStats(StorageManager.UUID_DEFAULT,
                info.packageName, Process.myUserHandle(), stats);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent service = new Intent(app, RubbishService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, new ComponentName(app, RubbishService.class),
                Robolectric.buildService(RubbishService.class).create().get().onBind(service));

        RubbishCleanMainActivity activity = Robolectric.buildActivity(RubbishCleanMainActivity.class,
                new Intent(app, RubbishCleanMainActivity.class).putExtra("KEY_IN_APP_OPEN", true)).setup().get();
        CustomExpandListView list = activity.findViewById(R.id.rubbish_List);
        RubbishExpandAdapter adapter = (RubbishExpandAdapter) list.getExpandableListAdapter();
        until(() -> adapter.ready);
        String[] expected = {"com.example.cached 4096", "t.jpg 700", "app.log 3000", "x.tmp 2000", "old.apk 5000"};
        assertEquals(expected.length, adapter.getGroupCount());
        for (int g = 0; g < expected.length; g++) {
            assertEquals(1, adapter.getChildrenCount(g));
            assertEquals(expected[g], adapter.getChild(g, 0).getAppName() + " " + adapter.getChild(g, 0).getMemory());
        }
        assertEquals("Selected: 14.4 KB", ((TextView) activity.findViewById(R.id.rubbish_SelectTV)).getText().toString());

        adapter.getChildView(3, 0, true, null, list).findViewById(R.id.memory_child_checkLay).performClick();
        assertEquals("Selected: 12.5 KB", ((TextView) activity.findViewById(R.id.rubbish_SelectTV)).getText().toString());
        activity.findViewById(R.id.rubbish_CleanBtn).performClick();
        // The app cache cannot be cleared (no CLEAR_APP_CACHE); the three checked files are.
        until(() -> ((TextView) activity.findViewById(R.id.rubbish_AnimTV)).getText().toString().equals("8.5 KB"));
        assertFalse(log.exists() || apk.exists() || thumb.exists());
        assertTrue(tmp.exists() && photo.exists());
    }
}
