/*
 * Gathers everything needed to register one BroadcastReceiver at runtime: an IntentFilter, an
 * optional broadcaster permission, and an enabled flag for the receiver's manifest component.
 * Setters return this so calls can be chained. register first sets the component's enabled state
 * through PackageManager and then registers the receiver with the Context. forReceiver is the
 * public entry point and lets ReceiverAnnotationParser pre-fill the builder from annotations.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.builder;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

public class ReceiverBuilder {
    private final BroadcastReceiver receiver;
    private final IntentFilter filter;
    private String permission;
    /**
     * No shown code assigns this, so registration passes a null Handler and onReceive runs on the
     * main thread.
     */
    private Handler handler;
    private boolean enabled;

    ReceiverBuilder(BroadcastReceiver receiver) {
        this.receiver = receiver;
        filter = new IntentFilter();
        permission = null;
        handler = null;
        enabled = true;
    }

    public static ReceiverBuilder forReceiver(BroadcastReceiver receiver) {
        return new ReceiverAnnotationParser().build(receiver);
    }

    /**
     * The checked MalformedMimeTypeException is rethrown unchecked, so chained calls need no try
     * block. A bad type ends the chain with an exception.
     */
    public ReceiverBuilder addDataType(String dataType) throws RuntimeException {
        try {
            filter.addDataType(dataType);
            return this;
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new RuntimeException(e);
        }
    }

    public ReceiverBuilder addDataScheme(String dataScheme) {
        filter.addDataScheme(dataScheme);
        return this;
    }

    public ReceiverBuilder setPermission(String permission) {
        this.permission = permission;
        return this;
    }

    /**
     * The component state is set before registering. The sticky intent that registerReceiver
     * returns is discarded by register.
     */
    private Intent registerReceiver(Context context) {
        enableComponent(context);
        return context.registerReceiver(receiver, filter, permission, handler);
    }

    // Switches the receiver's manifest component on or off before registering it
    private void enableComponent(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // DONT_KILL_APP keeps the app's process running while the component state changes.
        packageManager.setComponentEnabledSetting(componentName(context),
                enabledState(), PackageManager.DONT_KILL_APP);
    }

    public ReceiverBuilder addAction(String action) {
        filter.addAction(action);
        return this;
    }

    private ComponentName componentName(Context context) {
        // The component is identified by the receiver's runtime class within the calling context's
        // package.
        return new ComponentName(context, receiver.getClass());
    }

    public ReceiverBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ReceiverBuilder addDataPath(String path, int pathType) {
        filter.addDataPath(path, pathType);
        return this;
    }

    public ReceiverBuilder addDataAuthority(String host, String port) {
        filter.addDataAuthority(host, port);
        return this;
    }

    /**
     * Returns the same receiver instance so the caller can later pass it to unregisterReceiver.
     */
    public BroadcastReceiver register(Context context) {
        registerReceiver(context);
        return receiver;
    }

    private int enabledState() {
        return enabled ?
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    }
}
