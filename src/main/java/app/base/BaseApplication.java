/*
 * Declares an abstract Android application base that also implements LifecycleCallback, adding no
 * members of its own.
 */
package app.base;

import android.app.Application;

import com.zenvatro.base.vmobile.life.LifecycleCallback;

public abstract class BaseApplication extends Application implements LifecycleCallback {

}
