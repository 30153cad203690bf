package pribeno.solution.com.superspeed.callback;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

/**
 * ProcessKillTask calls onProcessKilled with the entry and its index, then calls onFinish once
 * after the run.
 */
public interface OnProcessKillListener {
    void onFinish();
    void onProcessKilled(AppProcessInfo appInfo, int position);
}
