package pribeno.solution.com.superspeed.ui.splash;

import android.content.Intent;
import android.widget.Toast;

import com.zenvatro.base.vmobile.firebase.FirebaseHelper;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import app.base.ui.SplashActivity2;
import app.lock.support.OverlayPermissionChecker;
import app.alarm.LockServiceManager;

import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.databinding.TextLoadingBindingBase;
import pribeno.solution.com.superspeed.utils.EventUtils;

/**
 * Splash screen built on SplashActivity2; it records where the app was opened from and hands over
 * to MainNewMainActivity.
 */
public class SplashActivity extends SplashActivity2<TextLoadingBindingBase> {

    /**
     * Runs the base behavior first, then starts the lock services.
     */
    @Override
    public void goToRunActivePer(){
        super.goToRunActivePer();
        System.out.println("good_look" );
        LockServiceManager.startLockServices(this);
    }
    @Override
    public void navigateNext() {
        // Avoids starting the main screen from a splash that is already closing.
        if (isFinishing()) {
            return;
        }

        Intent intent = new Intent(this, MainNewMainActivity.class);
        intent.putExtra("KEY_IN_APP_OPEN", true);//flag in app opening
        startActivity(intent);
        finish();
    }


    @Override
    public void initViews() {
        OverlayPermissionChecker.checkAndRunActive(SplashActivity.this);

        binding.loadingView.post(new Runnable() {
            @Override
            public void run() {
                binding.loadingView.setScaleX(1.5f);
                binding.loadingView.setScaleY(1.5f);
            }
        });
        // Defaults to "splash"; an "open_app" extra overrides it, and this value is what gets
        // logged as the open source when the window detaches.
        openAppSource = "splash";
        if (getIntent() != null && getIntent().hasExtra("open_app")) {
            openAppSource = getIntent().getStringExtra("open_app");
        }
        System.out.println("Kieunn" + openAppSource);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    private String openAppSource = "splash";

    @Override
    public void onDetachedFromWindow() {
        // App-open tracking runs when the window detaches, so it happens once per splash window,
        // after initViews has set openAppSource.
        FirebaseHelper.trackAppOpen(getApplicationContext());

        EventUtils.logEvent(this, "open_app", openAppSource);
        super.onDetachedFromWindow();
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen, because super is not called; before splashFinished is
        // set, the user only gets a toast.
        if (!splashFinished) {
            Toast.makeText(this, "You cannot exit at this time. Please try again later", Toast.LENGTH_SHORT).show();
        }
    }
}
