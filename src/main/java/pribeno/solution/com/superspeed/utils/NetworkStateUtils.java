package pribeno.solution.com.superspeed.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

@SuppressLint("WrongConstant")
public class NetworkStateUtils {
    private static ConnectivityManager getConnectivityManager(Context mContext) {
        return (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    private static NetworkInfo getMobileNetworkInfo(Context mContext) {
        return getConnectivityManager(mContext).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * True for a mobile connection that is connected or still connecting. False when the device
     * has no mobile network info.
     */
    static boolean isMobileAvailable(Context mContext) {
        return getMobileNetworkInfo(mContext) != null && isMobileConnected(mContext);
    }

    /**
     * Assumes mobile network info exists; isMobileAvailable checks for null before calling this.
     */
    static boolean isMobileConnected(Context mContext) {
        return getMobileNetworkInfo(mContext).isConnectedOrConnecting();
    }

    /**
     * True while Wi-Fi or mobile data is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        return isWifiConnected(mContext) || isMobileAvailable(mContext);
    }

    public static boolean isConnected(Context mContext) {
        return isNetworkAvailable(mContext);
    }

    private static LocationManager getLocationManager(Context mContext) {
        return (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    static boolean isGpsEnabled(Context mContext) {
        return getLocationManager(mContext).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Reports whether the Wi-Fi radio is on, whether or not it has joined a network, unlike
     * isWifiConnected.
     */
    static boolean isWifiEnabled(Context mContext) {
        return getWifiManager(mContext).isWifiEnabled();
    }


    private static NetworkInfo getWifiNetworkInfo(Context mContext) {
        return getConnectivityManager(mContext).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    }

    static boolean isWifiConnected(Context mContext) {
        return getWifiNetworkInfo(mContext) != null && getWifiNetworkInfo(mContext).isConnectedOrConnecting();
    }

    private static WifiManager getWifiManager(Context mContext) {
        // Taken from the application context, so the manager is not tied to the caller's activity.
        return (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }


    /**
     * False on devices without a Bluetooth adapter.
     */
    static boolean isBluetoothEnabled() {
        return getBluetoothAdapter() != null && getBluetoothAdapter().isEnabled();
    }

}
