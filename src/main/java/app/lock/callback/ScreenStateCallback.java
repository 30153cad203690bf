/*
 * Listener pair for screen-off and screen-on events, as set on HomeKeyReceiver.
 */
package app.lock.callback;

public interface ScreenStateCallback {

    public void onScreenOff();

    public void onScreenOn();
}
