package pribeno.solution.com.superspeed.utils;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

 public class AdsInitializer implements AudienceNetworkAds.InitListener {

  /**
   * Initializes Audience Network only while it is not yet initialized; the result is only logged.
   */
  public static void initAudienceNetwork(Context context) {
    if (!AudienceNetworkAds.isInitialized(context)) {
      AudienceNetworkAds.buildInitSettings(context)
          .withInitListener(new AdsInitializer())
          .initialize();
    }
  }

  @Override
  public void onInitialized(AudienceNetworkAds.InitResult result) {
    Log.d("FBAudienceNetwork", result.getMessage());
  }
}
