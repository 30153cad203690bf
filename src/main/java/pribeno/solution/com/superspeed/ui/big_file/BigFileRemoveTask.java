/*
 * Removes the checked items on a background thread and reports a running total of the size freed.
 * For each checked item, an empty path leads to a reflective call to the package manager's
 * freeStorageAndNotify and a wait of up to ten seconds for its observer. A non-empty path has its
 * file deleted if it exists. After each checked item the total goes to the listener through
 * onProgressUpdate, followed by a short random pause. onBegin runs before the loop and onFinish
 * after it, unless the task was cancelled or the context is not a live Activity.
 */
package pribeno.solution.com.superspeed.ui.big_file;

import android.app.Activity;
import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.callback.OnTaskListener;

public class BigFileRemoveTask extends AsyncTask<Void, Integer, Long> {

    private List<AppProcessInfo> apps;
    private Context              context;
    private OnTaskListener listener;

    /**
     * Written by the worker thread in doInBackground and read on the main thread in
     * onProgressUpdate.
     */
    private long freedBytes = 0L;

    public BigFileRemoveTask(Context context, List<AppProcessInfo> apps, OnTaskListener listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    protected Long doInBackground(Void... args) {

        // Each item has its own try, so an exception on one item is printed and the loop moves on
        // to the next.
        for (int i = 0; i < apps.size(); i++) {
            try {
                if (apps.get(i).isCheck()) {
                    System.out.println("TaskRemoveBigFile" + apps.get(i).getPath());
                    // No path: ask the system to free storage and wait for its answer
                    if (TextUtils.isEmpty(apps.get(i).getPath())) {
                        // The item's memory is added before the system call, so a call that throws
                        // still counts it in the total.
                        freedBytes += apps.get(i).getMemory();

                        final CountDownLatch latch = new CountDownLatch(1);
                        StatFs    statFs     = new StatFs(Environment.getDataDirectory().getAbsolutePath());
                        // Size of the data partition as block count times block size, with the
                        // count cast to long first so the product is computed in long; e.g.
                        // 1,000,000 blocks of 4096 bytes give 4,096,000,000, so the request below
                        // is 4,095,999,999.
                        long      size       = (long) statFs.getBlockCount() * statFs.getBlockSize();
                        PackageManager pm         = context.getPackageManager();
                        Class[]   parameterTypes = new Class[2];
                        parameterTypes[0] = Long.TYPE;
                        parameterTypes[1] = IPackageDataObserver.class;

                        // Found by name through reflection with a (long, IPackageDataObserver)
                        // signature; if the lookup or invoke throws, the catch below takes it and
                        // this item's memory stays counted.
                        Method freeStorageMethod = pm.getClass().getMethod("freeStorageAndNotify", parameterTypes);

                        Object[] arguments = new Object[2];
                        arguments[0] = Long.valueOf(size - 1);
                        // The observer only releases the latch; the package name and success flag
                        // are ignored.
                        arguments[1] = new IPackageDataObserver.Stub() {

                            @Override
                            public void onRemoveCompleted(String packageName, boolean succeeded)
                                    throws RemoteException {
                                latch.countDown();
                            }
                        };

                        freeStorageMethod.invoke(pm, arguments);

                        // Blocks this worker until the observer answers, at most 10 s.
                        latch.await(10, TimeUnit.SECONDS);
                    } else {
                        // Memory is added before the file is touched, whether or not the file
                        // exists.
                        freedBytes += apps.get(i).getMemory();
                        String path = apps.get(i).getPath();
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                    }
                    // No values are passed; onProgressUpdate reads freedBytes directly.
                    publishProgress();
                    // Pauses 50 to 299 ms after each checked item; unchecked items are passed over
                    // with no pause.
                    Thread.sleep(new Random().nextInt(250) + 50);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The result is always 0, and onPostExecute does not use it.
        return 0L;
    }

    @Override
    protected void onPreExecute() {
        // onBegin fires before any work starts, and onFinish fires after it ends.
        if (listener != null) listener.onBegin();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Updates are dropped once the task is cancelled or isDestroyed reports true.
        if (isCancelled() || isDestroyed()) return;
        if (listener != null) {
            listener.onProgress(freedBytes);
        }
    }

    @Override
    protected void onPostExecute(Long result) {
        if (isCancelled() || isDestroyed()) return;

        if (listener != null) listener.onFinish();
    }

    /**
     * True when the context is not an Activity or the Activity is finishing; callers then skip
     * their listener calls.
     */
    private boolean isDestroyed() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity == null || activity.isFinishing();
        }
        return true;
    }
}
