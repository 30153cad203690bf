package pribeno.solution.com.superspeed.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.ads.FinishActivity;
import pribeno.solution.com.superspeed.bean.FinishModel;

/** Back on home asks through ExitDialog; "exit" without a loaded exit ad closes the task and the process. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void backThenExitClosesTheApp() throws Exception {
        Intent intent = new Intent().putExtra("KEY_IN_APP_OPEN", true);
        MainNewMainActivity main = Robolectric.buildActivity(MainNewMainActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) { // the drawer is set up from an AsyncTask
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ExitDialog dialog = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ExitDialog) dialog = (ExitDialog) f;
        assertNotNull("exit dialog shown", dialog);
        dialog.getView().findViewById(R.id.exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void finishScreenClosesOnTheStickyEvent() {
        EventBus.getDefault().postSticky(new FinishModel()); // posted before the screen subscribes
        Activity finish = Robolectric.buildActivity(FinishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(finish.isFinishing());
    }
}
