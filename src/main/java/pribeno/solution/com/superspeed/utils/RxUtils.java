package pribeno.solution.com.superspeed.utils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the action on the main thread.
     */
    public static void execute(Action action) {
        Completable.fromAction(action).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static void runAction(Action action) {
        execute(action);
    }

    /**
     * Runs the action on the io thread pool.
     */
    public static void subscribeInBackground(Action action) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe();
    }
}
