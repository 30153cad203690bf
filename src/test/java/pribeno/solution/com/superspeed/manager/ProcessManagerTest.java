package pribeno.solution.com.superspeed.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pribeno.solution.com.superspeed.Device;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;

@RunWith(RobolectricTestRunner.class)
public class ProcessManagerTest {
    @Test
    public void listsUserAppsOnlyLeavingOutItsOwnProcessAndSystemApps() {
        Device.install("com.example.system", android.content.pm.ApplicationInfo.FLAG_SYSTEM);
        List<String> apps = Device.runningApps(2, RuntimeEnvironment.getApplication().getPackageName(),
                "com.example.system", "com.example.notinstalled", "com.example.app1:remote");
        List<String> listed = new ArrayList<>();
        for (AppProcessInfo app : ProcessManager.getInstance().getRunningAppListObservable().blockingFirst()) listed.add(app.getAppPkg());
        apps.add("com.example.app1");
        assertEquals(apps, listed);
    }
}
