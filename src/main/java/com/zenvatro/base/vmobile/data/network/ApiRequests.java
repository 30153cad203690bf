/*
 * Sends the app's HTTP calls through one helper that handles threads and the keyboard. Each public
 * method builds a VMBService call and passes it with the caller's Observer to subscribeRequest.
 */
package com.zenvatro.base.vmobile.data.network;

import app.util.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import com.zenvatro.base.vmobile.model.TextHolder;

import app.base.App;
import app.model.config.AppConfig;

public class ApiRequests {
    /**
     * Does nothing, and never calls the observer, when App has no instance. Otherwise it hides the
     * soft keyboard first, runs the request on the io scheduler and sends results to the observer
     * on the main thread.
     */
    protected static <M> void subscribeRequest(Observable<M> observable, Observer<M> observers) {
        if (App.getInstance()==null) {
            return;
        }
        KeyboardUtils.setAdjustResize(App.getInstance());
        KeyboardUtils.hideKeyboard(App.getInstance());
        observable.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(
                AndroidSchedulers.mainThread())
            .subscribe(observers);
    }

    /**
     * Every call builds a new client and service through RetrofitFactory.createService.
     */
    public static VMBService getService() {
        return RetrofitFactory.createService(VMBService.class);
    }

    public static void fetchAds(String packageName, String deviceId, String versionCode, String os_ver, String phone_name, String country,String appId,
                                    Observer<AppConfig> observers) {
        // phone_name and country are passed in swapped order because callApiAds declares country
        // before phoneName.
        subscribeRequest(getService().callApiAds(packageName,deviceId,versionCode,os_ver,country,phone_name,appId), observers);
    }

    public static void fetchCountry(String url,
                                    Observer<TextHolder> observers) {
        subscribeRequest(getService().getCountry(url), observers);
    }
    public static void registerDeviceToken(
        String packageName,
        String appId,
        String versionCode,
        String tokenId,
        String deviceId,
        String os_ver,
        String phone_name,
        String country,
        Observer<ResponseBody> observers) {
        // Arguments are put in the order registerToken declares them, so tokenId comes before
        // appId.
        subscribeRequest(
            getService().registerToken(packageName,
                tokenId,
                appId,
                deviceId,
                versionCode,
                os_ver,
                country,
                phone_name
                ),
            observers);
    }
}
