/*
 * Logs the data URI string of each broadcast it receives and takes no other action.
 */
package com.zenvatro.maxlockapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScanPermissionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("ScanPermissionReceiver--> " + intent.getDataString());
    }
}
