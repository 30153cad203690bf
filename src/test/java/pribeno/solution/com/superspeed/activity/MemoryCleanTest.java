package pribeno.solution.com.superspeed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import pribeno.solution.com.superspeed.Device;
import pribeno.solution.com.superspeed.adapter.AppProcessAdapter;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Kills.class)
public class MemoryCleanTest {
    @Test
    public void boostStopsTheSelectedAppsAndSaysBoosted() throws Exception {
        Device.runningApps(30);
        MemoryCleanMainActivity activity = Robolectric.buildActivity(MemoryCleanMainActivity.class,
                new Intent().putExtra("KEY_IN_APP_OPEN", true)).setup().get();
        ListView list = activity.findViewById(R.id.memory_appList);
        Device.waitFor(activity, () -> list.getAdapter().getCount() > 0);
        AppProcessAdapter adapter = (AppProcessAdapter) list.getAdapter();
        adapter.getView(0, null, list).performClick();
        List<AppProcessInfo> selected = adapter.getSelectedApps();
        assertEquals(list.getAdapter().getCount() - 1, selected.size());
        activity.findViewById(R.id.memory_cleanBtn).performClick();
        TextView done = activity.findViewById(R.id.textComplete);
        Device.waitFor(activity, () -> activity.findViewById(R.id.completeView).getVisibility() == View.VISIBLE);
        for (AppProcessInfo app : selected) assertTrue(app.getAppPkg(), Device.Kills.stopped.contains(app.getAppPkg()));
        assertEquals("Boosted!", done.getText().toString());
    }

    @Test
    public void fewerAppsThanTheDrawnCountStillFillTheList() throws Exception {
        Device.runningApps(8);
        MemoryCleanMainActivity activity = Robolectric.buildActivity(MemoryCleanMainActivity.class,
                new Intent().putExtra("KEY_IN_APP_OPEN", true)).setup().get();
        ListView list = activity.findViewById(R.id.memory_appList);
        Device.waitFor(activity, () -> list.getAdapter().getCount() > 0);
    }
}
