/*
 * Callback that ReceiverDispatcher calls with each dispatched broadcast's context and intent.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.listener;

import android.content.Context;
import android.content.Intent;

public interface OnReceiveListener {
    void onBroadcast(Context context, Intent intent);
}
