package pribeno.solution.com.superspeed.api;

import com.zenvatro.base.vmobile.data.network.ApiRequests;

import app.base.App;
import pribeno.solution.com.superspeed.alarm2.Model.NotifyResponse;

/**
 * The cleaner's requests, on the same backend as the ad config.
 */
public class VMApi extends ApiRequests {

    public static void getConfigPhoneCleaner(String deviceID, String country, BaseObserver<NotifyResponse> observer) {
        subscribeRequest(getService().getConfigPhoneCleaner(App.getInstance().getPackageName(), deviceID, country), observer);
    }
}
