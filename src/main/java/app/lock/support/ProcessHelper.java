package app.lock.support;

import android.content.Context;
import android.os.Process;

public class ProcessHelper {

    /**
     * Ends this app's process; callers finish their activities first.
     */
    public static void exitProcess(Context context) {
        Process.killProcess(Process.myPid());
    }
}
