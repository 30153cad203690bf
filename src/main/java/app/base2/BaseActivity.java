/*
 * Common base for screens. onCreate sets a StrictMode thread policy that permits everything and
 * creates an Rx CompositeDisposable. onDestroy drops all EventBus sticky events and disposes and
 * nulls the disposable holders. Helpers start activities with optional extras and can finish the
 * current one, show dialog fragments on the UI thread, and swap fragments into the container given
 * by getContainerId. On exit, finishWithAds checks whether the finish popup ad is loaded. If it
 * is, control moves to FinishActivity and the ad is shown; if not, the whole task is finished.
 */
package app.base2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.ui.BaseDialogFragment;
import app.base.ui.BaseFragment;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import pribeno.solution.com.superspeed.ads.FinishActivity;
import pribeno.solution.com.superspeed.bean.FinishModel;
import pribeno.solution.com.superspeed.main.ExitDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class BaseActivity extends AppCompatActivity {
    protected CompositeDisposable compositeDisposable;
    protected HashMap<String, Disposable> disposableHashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On any API above Gingerbread, permitAll turns off StrictMode checks for this thread, so
        // disk or network work on the main thread is not flagged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // A new container is made on each onCreate; onDestroy disposes it and sets it to null, so
        // it cannot be used after destruction.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // This clears every sticky event on the default bus, not just those this screen posted.
        EventBus.getDefault().removeAllStickyEvents();
        if (compositeDisposable != null) {
            // dispose cancels all held subscriptions; setting the field to null afterwards makes
            // any later use see null rather than a disposed container.
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        if (disposableHashMap != null) {
            disposableHashMap.clear();
            disposableHashMap = null;
        }
        super.onDestroy();
    }

    public void onRefresh(Intent intent) {

    }

    public void goToRunActivePer() {

    }

    /**
     * Returns 0 here; getCurrentBaseFragment and replaceFragment use this value as the container
     * view id.
     */
    public int getContainerId() {
        return 0;
    }

    public void openActivity(Class<? extends Activity> cls) {
        openActivity(cls, null);
    }

    public void openActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * When finishCurrent is true, this activity finishes right after the new one is started.
     */
    public void openActivity(Class<? extends Activity> cls, boolean finishCurrent) {
        // Delegates to the Bundle overload with null, so no extras are attached, and finish runs
        // only after startActivity has been called.
        openActivity(cls);
        if (finishCurrent) {
            finish();
        }
    }

    public void openActivity(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    public void openActivityForResult(Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void openActivity(Class<? extends Activity> cls, Bundle bundle, boolean finishCurrent) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finishCurrent) {
            finish();
        }
    }

    /**
     * item must implement Parcelable or the cast throws, and a null item throws on getClass. The key is
     * the runtime class name, so the reader must look it up under that same name.
     */
    public <K> Bundle pushBundle(K item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(item.getClass().getName(), (Parcelable) item);
        return bundle;
    }

    public void goToDialogFragment(DialogFragment baseDialogFragment, Bundle bundle) {
        // If the activity is already finishing, the dialog is skipped; otherwise showing is posted
        // to the UI thread, so callers may be on another thread.
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                public void run() {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    baseDialogFragment.setArguments(bundle);
                    // The tag is the dialog's class name, so findFragmentByTag with that name
                    // finds it.
                    baseDialogFragment.show(supportFragmentManager, baseDialogFragment.getClass().getName());
                }
            });
        }
    }

    public BaseFragment getCurrentBaseFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        // Returns null when the container is empty or holds a fragment that is not an
        // app.base.ui.BaseFragment.
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, null);
    }

    public void replaceFragment(Fragment baseFragment, Bundle bundle) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Arguments are set only when both the fragment and the bundle are non-null; a null bundle
        // leaves any existing arguments untouched.
        if (!(bundle == null || baseFragment == null)) {
            baseFragment.setArguments(bundle);
        }
        transaction.replace(getContainerId(), baseFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Adding to the back stack lets the back button restore the fragment that was replaced.
        transaction.addToBackStack(null);
        transaction.commit();
    }
    protected void showDialogExitApp(final ExitDialog.ExitListener listener) {
        ExitDialog dialog = new ExitDialog();
        dialog.setListener(listener);
        goToDialogFragment(dialog, null);
    }
    protected void finishWithAds() {
        runOnUiThread(() -> {
            // When the finish popup ad is loaded, the FinishActivity flow runs; otherwise
            // finishAffinity finishes this activity and those below it in the same task.
            if (AdsUtils.getInstance(). checkAdsPopupLoadedFinish()) {
                gotoActivityFinish();
            }
            else{
                finishAffinity();
            }
        });
    }
    private void gotoActivityFinish (){

        // FinishActivity is started and this activity is finished before the full-screen ad is
        // requested.
        openActivity(FinishActivity.class, true);
        AdsUtils.getInstance().showAdsFullFinish((noAdShown) -> {
                    // When the flag is false, FinishModel is posted as a sticky event, so a
                    // subscriber that registers later still receives it.
                    if (!noAdShown) {

                        EventBus.getDefault().postSticky(new FinishModel());

                        // Both branches end in AdsUtils onDestroy, but the branch after a shown ad
                        // reaches it only while the popup still reports loaded.
                        if(AdsUtils.getInstance().checkAdsPopupLoadedFinish()){
                            System.out.println("XXXXXonDestroy2");
                            AdsUtils.getInstance().onDestroy();
                        }
                    }
                    else{
                        EventBus.getDefault().removeAllStickyEvents();
                        System.out.println("XXXXXonDestroy1");
                        AdsUtils.getInstance().onDestroy();
                    }
                }
        );
    }
}
