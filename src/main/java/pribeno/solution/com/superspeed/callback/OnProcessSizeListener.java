/*
 * Callback reporting a progress count and, separately, each AppProcessInfo with its size.
 */
package pribeno.solution.com.superspeed.callback;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

public interface OnProcessSizeListener {
    void onProgress(long progress);

    void onProcessSize(AppProcessInfo appInfo);
}
