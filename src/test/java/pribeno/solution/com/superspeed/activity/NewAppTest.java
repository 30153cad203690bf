package pribeno.solution.com.superspeed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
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
import java.util.ArrayList;

import pribeno.solution.com.superspeed.Device;
import pribeno.solution.com.superspeed.bean.FileApkModel;
import pribeno.solution.com.superspeed.bean.ListAppModel;
import pribeno.solution.com.superspeed.service.RemoveAppJobService;
import pribeno.solution.com.superspeed.service.RemoveAppService;
import pribeno.solution.com.superspeed.utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class NewAppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The job MainNewMainActivity schedules starts the service; the service hears the package broadcast. */
    private NewAppActivity newApp(String action, String pkg) {
        Robolectric.buildService(RemoveAppJobService.class).create().get().onStartJob(null);
        assertEquals(RemoveAppService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Robolectric.buildService(RemoveAppService.class).create();
        app.sendBroadcast(new Intent(action, Uri.parse("package:" + pkg)));
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(NewAppActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void installedAppLeadsToCleanedApk() throws Exception {
        cleanApkOfNewApp(false);
    }

    /** The app is uninstalled again before Clean is tapped: its APK is still removed and named. */
    @Test
    public void apkOfAnAppRemovedMeanwhileIsStillCleaned() throws Exception {
        cleanApkOfNewApp(true);
    }

    private void cleanApkOfNewApp(boolean removedBeforeClean) throws Exception {
        ShadowChoreographer.setPaused(true);
        File apk = new File(Environment.getExternalStorageDirectory(), "base.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[5120]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.name = "Notes";
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(info.packageName, new ColorDrawable());

        NewAppActivity newApp = newApp(Intent.ACTION_PACKAGE_ADDED, info.packageName);
        assertEquals("NOTES is installed, clean apk file to release 5 KB space.", text(newApp, R.id.detailApp));
        if (removedBeforeClean) { // the shadow keeps an icon it was given after the package goes
            shadowOf(app.getPackageManager()).removePackage(info.packageName);
            shadowOf(app.getPackageManager()).setApplicationIcon(info.packageName, null);
        }
        newApp.findViewById(R.id.clean).performClick();
        CleanApkMainActivity clean = Robolectric.buildActivity(CleanApkMainActivity.class,
                shadowOf(newApp).getNextStartedActivity()).setup().get();
        assertFalse(apk.exists());
        Device.waitFor(clean, () -> clean.findViewById(R.id.completeView).getVisibility() == View.VISIBLE);
        assertEquals("APK file of Notes is cleaned!", text(clean, R.id.textComplete));
    }

    @Test
    public void removedAppLeadsToJunkClean() {
        FileApkModel model = new FileApkModel();
        model.packageName = "com.example.game";
        model.nameApk = "Space Game";
        ListAppModel installed = new ListAppModel();
        installed.list = new ArrayList<>();
        installed.list.add(model);
        PrefUtils.put(app, ListAppModel.class.getName(), installed);

        NewAppActivity newApp = newApp(Intent.ACTION_PACKAGE_REMOVED, model.packageName);
        assertTrue(text(newApp, R.id.detailApp).startsWith("Space Game is uninstalled"));
        newApp.findViewById(R.id.clean).performClick();
        assertEquals(RubbishCleanMainActivity.class.getName(), shadowOf(newApp).getNextStartedActivity().getComponent().getClassName());
    }
}
