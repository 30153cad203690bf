/*
 * Holds one process-wide listener in a static field and forwards each dispatched broadcast to it.
 * setListener ignores null, so a set listener stays in place until another non-null one replaces
 * it.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver;

import android.content.Context;
import android.content.Intent;

import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.listener.OnReceiveListener;

public class ReceiverDispatcher {
    public static OnReceiveListener listener;

    public static void setListener(OnReceiveListener onReceiveListener) {
        if (onReceiveListener != null) {
            listener = onReceiveListener;
        }
    }

    public static void dispatch(Context context, Intent intent) {
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        OnReceiveListener current = listener;
        if (current != null) {
            current.onBroadcast(context, intent);
        }
    }
}
