/*
 * Walks external storage recursively on a background thread, counting every regular file and
 * collecting an AppProcessInfo for each one FileUtils.isValid accepts. A Handler on the looper of
 * the thread that builds the task calls publishProgress every 0 to 2 ms. Each update runs
 * reportResult, which sends the file count against an estimated total, plus a snapshot of the
 * found items and the last path seen. foundApps is shared by the worker and the main thread, so
 * both adding and copying lock it. When the walk ends, onPostExecute sends one last report and
 * onScanComplete, then drops the handler.
 */
package pribeno.solution.com.superspeed.ui.big_file;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.callback.OnScanListener;
import pribeno.solution.com.superspeed.utils.FileUtils;
import pribeno.solution.com.superspeed.view.AppStateUtil;

public class BigFileScanTask extends AsyncTask<Void, Integer, Void> {

    private List<AppProcessInfo> foundApps = new ArrayList<>();
    private OnScanListener callback;

    private int     fileCount;
    private String  lastPath;
    private Context context;
    private int     expectedCount;

    private int extra = 0;

    private boolean finished = false;


    private boolean active = true;

    public BigFileScanTask(Context context, OnScanListener callback) {
        this.context = context;
        this.callback = callback;
    }


    private void reportResult() {
        if (callback != null) {
            // The expected count is read again from AppStateUtil on every report.
            expectedCount = AppStateUtil.getInt(context, "tag.easybox.file.num.int");
            if (expectedCount > 0) {

                // Sent only when the stored count is positive; e.g. a stored 200 with extra at 0
                // gives onProgress(fileCount, 300).
                callback.onProgress(fileCount, (long) (expectedCount * 1.5 + extra));
            }
            synchronized (foundApps) {
                // The copy is made under the lock so the callback gets a stable list while the
                // worker keeps adding.
                callback.onResult(new ArrayList<>(foundApps), lastPath);
            }
        }
    }

    @Override
    protected Void doInBackground(Void... args) {

        // Starts the tick loop with a first message after 1 ms; handleMessage posts each following
        // one.
        if (handler != null) handler.sendEmptyMessageDelayed(101, 1);

        File rootFile = Environment.getExternalStorageDirectory();
        scanDirectory(rootFile);

        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // active is cleared in onPostExecute, so ticks still queued after the walk ends report
        // nothing.
        if (isCancelled() || isDestroyed() || !active) return;
        reportResult();
    }

    private boolean isDestroyed() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity == null || activity.isFinishing();
        }

        return true;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (isCancelled() || isDestroyed()) {
            // Nulling the field stops the loop, since handleMessage neither publishes nor reposts
            // once handler is null.
            if (handler != null) handler.removeCallbacks(null);
            handler = null;
            return;
        }
        // Cleared before the final report so queued ticks cannot report again afterwards.
        active = false;
        // Ensures the final report and onScanComplete fire at most once.
        if (!finished) {
            if (callback != null) {
                reportResult();
                callback.onScanComplete();
            }

        }
        finished = true;
        if (handler != null) handler.removeCallbacks(null);
        handler = null;
    }


    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Drops pending tick messages and nulls the field, so no tick publishes after
        // cancellation.
        if (handler != null) handler.removeMessages(101);
        handler = null;
    }

    // Keeps publishing progress every few milliseconds while the scan runs
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            System.out.println("JunkBigFileActivity");
            if (handler != null) {
                publishProgress(0);
                // The next tick is posted 0 to 2 ms later.
                handler.sendEmptyMessageDelayed(101, new Random().nextInt(3));
            }
        }
    };

    /**
     * Depth-first walk; a directory whose listFiles returns null is skipped.
     */
    private void scanDirectory(File dir) {
        if (dir == null || !dir.exists()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {

            // Checked for each entry; returning leaves only the current directory, and each parent
            // level checks again on its next entry.
            if (isCancelled() || isDestroyed()) return;

            try {
                // Any entry that is not a regular file is treated as a directory and walked after
                // a pause of 0 to 4 ms.
                if (!f.isFile()) {
                    Thread.sleep(new Random().nextInt(5));
                    scanDirectory(f);
                } else if (f.isFile()) {
                    // Every regular file is counted and becomes lastPath, whether or not it is
                    // valid.
                    fileCount++;
                    if (FileUtils.isValid(f)) {
                        synchronized (foundApps) {
                            foundApps.add(FileUtils.getAppInfo(context, f));
                        }
                    }
                    lastPath = f.getPath();
                }
            } catch (Exception e) {
                // An exception on one entry is printed, and the walk goes on with the next.
                e.printStackTrace();
            }
        }
    }
}
