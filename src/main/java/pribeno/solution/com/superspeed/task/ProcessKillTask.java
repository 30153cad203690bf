/*
 * Runs a memory clean in the background. It stores the clean time and the cleaned flag, then walks
 * the given process list, signalling and killing each entry. Finally it sweeps every running app
 * process the same way. Each handled list entry is published as progress, which onProgressUpdate
 * turns into onProcessKilled on the UI thread along with its list index. onPostExecute then calls
 * onFinish. Entries named like the app's package are neither killed nor reported, and cancellation
 * is checked only in the final sweep.
 */
package pribeno.solution.com.superspeed.task;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Process;

import java.util.List;
import java.util.Random;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.callback.OnProcessKillListener;
import pribeno.solution.com.superspeed.utils.MemoryUtils;
import pribeno.solution.com.superspeed.view.AppStateUtil;

public class ProcessKillTask extends AsyncTask<Void, Integer, Void> {
    private OnProcessKillListener listener;
    private Context context;
    private List<AppProcessInfo> processes;

    public ProcessKillTask(Context context, List<AppProcessInfo> processes, OnProcessKillListener listener) {
        this.context = context;
        this.processes = processes;
        this.listener = listener;
    }
    @Override
    protected Void doInBackground(Void... voids) {
        AppStateUtil.saveTime(context, "tag.easybox.memory.clean.time");
        AppStateUtil.setCleaned(context, true);
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (int i = 0; i < processes.size(); i++) {
            // The app's own process is never killed.
            if (processes.get(i).getProcessName().equals("com.phone.cleaner.phone.speed.booster.optimizer")) {

            } else {
                // Publishes the index and the list size, but only the index is used, to look the
                // entry up again in onProgressUpdate. Skipped entries produce no callback, so the
                // reported indexes can have gaps.
                publishProgress(i, processes.size());
                MemoryUtils.clearMemory(context);
                if (processes.get(i).getProcessName() != null && !processes.get(i).getProcessName().equals("com.phone.cleaner.phone.speed.booster.optimizer")) {
                    // A pid of 0 skips the direct kill calls; killProcess below still looks the
                    // name up among running processes.
                    if (processes.get(i).getPid() != 0) {
                        Process.killProcess(processes.get(i).getPid());

                        Process.sendSignal(processes.get(i).getPid(), Process.SIGNAL_KILL);
                        mActivityManager.killBackgroundProcesses(processes.get(i).getProcessName());
                    }
                    killProcess(processes.get(i).getProcessName());

                }
            }
            try {
                // nextInt(7) gives 0 to 6, so each step pauses 0, 2, and so on up to 12 ms. An
                // interruption is only logged and the loop goes on.
                Thread.sleep(new Random().nextInt(7) * 2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfo = am.getRunningAppProcesses();
        // Second pass over whatever the system reports as running, independent of the given list;
        // it sends no progress.
        for (ActivityManager.RunningAppProcessInfo processInfo : procInfo) {
            if (isCancelled()) {
                return null;
            }
            if (processInfo.processName.equals("com.phone.cleaner.phone.speed.booster.optimizer")) {

            } else {
                if (processInfo.pid != 0) {
                    Process.killProcess(processInfo.pid);
                    Process.sendSignal(processInfo.pid, Process.SIGNAL_KILL);
                }
                am.killBackgroundProcesses(processInfo.processName);
            }
        }

        return null;
    }

    /**
     * Sends SIGNAL_KILL to each running process whose name exactly equals the given name. Several
     * matches are all signalled; no match does nothing.
     */
    public void killProcess(String packageName) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)) {
                Process.sendSignal(process.pid, Process.SIGNAL_KILL);

            }
        }
    }
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            listener.onProcessKilled(processes.get(values[0]), values[0]);
        }
    }
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // onFinish is called here once the whole run has finished. It is skipped when the task
        // was cancelled.
        if (isCancelled()) {
            return;
        }
        if (listener != null){
            listener.onFinish();
        }
    }
}
