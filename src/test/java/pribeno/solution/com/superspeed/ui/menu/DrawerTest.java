package pribeno.solution.com.superspeed.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;
import com.zenvatro.maxlockapp.ui.pass.CreatePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.ui.big_file.JunkBigFileActivity;
import pribeno.solution.com.superspeed.ui.policy.PrivacyPolicyMainActivity;

/** Home drawer: the menu button opens it and each tapped item opens the screen its code names. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        Intent intent = new Intent().putExtra("KEY_IN_APP_OPEN", true);
        MainNewMainActivity main = Robolectric.buildActivity(MainNewMainActivity.class, intent).setup().get();
        Class<?>[] targets = {JunkBigFileActivity.class, CreatePwdActivity.class, null, null, null, PrivacyPolicyMainActivity.class};
        for (int i = 0; i < 20; i++) { // the drawer is set up from an AsyncTask
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int position : new int[]{0, 1, 5}) {
            main.findViewById(R.id.menuIcon).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            RecyclerView list = main.findViewById(R.id.listMenu);
            list.measure(0, 0);
            list.layout(0, 0, 600, 2000);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(targets[position].getName(), started.getComponent().getClassName());
        }
    }
}
