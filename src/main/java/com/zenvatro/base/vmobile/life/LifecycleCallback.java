/*
 * Declares two no-argument callbacks, one for foreground and one for background.
 */
package com.zenvatro.base.vmobile.life;

public interface LifecycleCallback {

    void onForeground();

    void onBackground();
}
