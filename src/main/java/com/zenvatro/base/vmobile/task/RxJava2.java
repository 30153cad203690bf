package com.zenvatro.base.vmobile.task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs tasks on the RxJava io pool and the main thread. A Task's preIO may return null.
 */
public class RxJava2 {

    public static <T> void execute(final Task<T> task) {
        Schedulers.io().scheduleDirect(() -> {
            final T data = task.preIO();
            AndroidSchedulers.mainThread().scheduleDirect(() -> task.updateUI(data));
        });
    }

    public static void execute(final IOTask task) {
        Schedulers.io().scheduleDirect(task::doInIOThread);
    }

    public static void execute(final UITask task) {
        AndroidSchedulers.mainThread().scheduleDirect(task::doInUIThread);
    }
}
