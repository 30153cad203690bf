/*
 * Sends device details with the ads configuration request and caches the returned AppConfig in
 * preferences. Values come from the stored device-info row when one exists. Otherwise they come
 * from App's device info, with an empty country and the current time as registration time. The
 * response is saved under AppConfig's class name. Failures and the Rx disposable are ignored, so
 * the request cannot be cancelled from here.
 */
package app.init;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.base.App;
import app.model.config.AppConfig;
import app.util.PrefsUtils;

import com.zenvatro.base.vmobile.data.network.ApiRequests;
import com.zenvatro.base.vmobile.data.network.ResponseObserver;
import com.zenvatro.base.vmobile.db.DatabaseUtil;
import com.zenvatro.base.vmobile.db.model.TableDeviceInfo;

import io.reactivex.disposables.Disposable;

public class ApiInitializer {

    public static void init(final Context context) {
        System.out.println("demo_beer_1init-api");
        final TableDeviceInfo deviceInfo = DatabaseUtil.getInstant(context).getTabDeviceInfo();
        // ANDROID_ID is read through App's content resolver, not through the passed context.
        final String androidId = Settings.Secure.getString(App.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        final String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        final String platform = String.valueOf(Build.VERSION.RELEASE);
        final String code = deviceInfo != null ? deviceInfo.code : App.getInstance().getDeviceInfo(context).code;
        final String version = deviceInfo != null ? deviceInfo.version : App.getInstance().getDeviceInfo(context).version;
        final String country = deviceInfo != null ? deviceInfo.country : "";
        // Milliseconds become whole seconds by integer division, e.g. 5,999 ms gives 5. A stored
        // timereg that is not a decimal number makes Long.valueOf throw NumberFormatException.
        final long timeReg = (deviceInfo != null ? Long.valueOf(deviceInfo.timereg).longValue() : System.currentTimeMillis()) / 1000;
        String timeRegStr = String.valueOf(timeReg);
        ApiRequests.fetchAds(code, androidId, version, platform, deviceName, country, timeRegStr, new ResponseObserver<AppConfig>() {
            @Override
            protected void addDisposableManager(Disposable disposable) {
            }

            @Override
            protected void onResponse(AppConfig adInfo) {
                if (context != null && adInfo != null) {
                    // The key matches the one a reader must use to load this config back from
                    // preferences.
                    PrefsUtils.saveObject(context, AppConfig.class.getName(), adInfo);
                }
            }

            @Override
            protected void onFailure() {
            }
        });
    }

}
