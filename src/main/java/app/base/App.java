package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.zenvatro.base.vmobile.data.network.RetrofitFactory;
import com.zenvatro.base.vmobile.db.DatabaseUtil;
import com.zenvatro.base.vmobile.db.model.TableDeviceInfo;
import com.zenvatro.base.vmobile.model.AppEntry;

import org.litepal.LitePal;

/**
 * The application. getApp() and getInstance() return the same object, set in onCreate.
 */
public class App extends BaseApplication {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static App getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Process-wide setup, run by the subclass's onCreate: the local database, and the context the
     * network cache interceptor reads.
     */
    public void initialize() {
        LitePal.initialize(this);
        RetrofitFactory.getInstance(this);
    }

    /**
     * code is the package name, version the version name.
     */
    public TableDeviceInfo getDeviceInfo(Context context) {
        return DatabaseUtil.getInstant(context).getTabDeviceInfo();
    }

    /**
     * The activity that answers the home key. Empty when no launcher is installed.
     */
    public ActivityInfo getLauncherInfo(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null ? info.activityInfo : new ActivityInfo();
    }

    /**
     * key is this app's own package name.
     */
    public AppEntry getState(Context context) {
        return new AppEntry(context.getPackageName(), null, null);
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
    }
}
