package pribeno.solution.com.superspeed.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.model.config.AppConfig;

/**
 * Store, share and more-apps intents. The share and more-apps links come from the saved ad
 * config and fall back to this app's store page.
 */
public class IntentUtils {

    private static String storeUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    private static void view(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void rateApp(Context context) {
        try {
            view(context, "market://details?id=" + context.getPackageName());
        } catch (ActivityNotFoundException e) {
            view(context, storeUrl(context));
        }
    }

    public static void openRateApp(Context context) {
        rateApp(context);
    }

    public static void open(Context context) {
        rateApp(context);
    }

    public static void shareApp(Context context) {
        AppConfig config = PrefUtils.getObject(context, AppConfig.class.getName(), AppConfig.class);
        String link = config != null && EmptyCheckUtils.isNotEmpty(config.linkShare) ? config.linkShare : storeUrl(context);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void moreApps(Context context) {
        AppConfig config = PrefUtils.getObject(context, AppConfig.class.getName(), AppConfig.class);
        String link = config != null && EmptyCheckUtils.isNotEmpty(config.linkMoreApps) ? config.linkMoreApps : storeUrl(context);
        try {
            view(context, link);
        } catch (ActivityNotFoundException e) {
        }
    }
}
