/*
 * Turns the system close-dialogs broadcast into callbacks: the home key reason calls onScreenOff
 * and the recent-apps reason calls onScreenOn. setListener must run before register, since it
 * creates the receiver that register and unregister use.
 */
package app.lock.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import app.lock.callback.ScreenStateCallback;

public class HomeKeyReceiver {
    private Context context;
    private SystemDialogReceiver receiver;
    private IntentFilter filter;
    private ScreenStateCallback listener;

    public HomeKeyReceiver(Context context){
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void unregister(){
        try {
            // Unregistering a receiver that was never registered throws, and that exception is
            // swallowed here.
            if (receiver != null)
                context.unregisterReceiver(receiver);
        }catch (Exception ignored){

        }
    }

    /**
     * The receiver is created here rather than in the constructor, so register does nothing until
     * a listener is set.
     */
    public void setListener(ScreenStateCallback listener){
        this.listener = listener;
        receiver = new SystemDialogReceiver();
    }


    public void register(){
        if (receiver != null) context.registerReceiver(receiver, filter);
    }

    public class SystemDialogReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                // Broadcasts without a reason extra, and reasons other than the two handled, are
                // ignored.
                if (reason != null) {
                    Log.e("hg","action:" + action + ",reason:" + reason);
                    if (listener == null) return;
                    if (reason.equals("homekey")) {
                        listener.onScreenOff();
                    }
                    else if (reason.equals("recentapps")) {
                        listener.onScreenOn();
                    }
                }
            }
        }
    }




}
