/*
 * Callback that receives one AppProcessInfo at a time through onProcess.
 */
package pribeno.solution.com.superspeed.callback;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

public interface OnProcessListener {
    void onProcess(AppProcessInfo appInfo);
}
