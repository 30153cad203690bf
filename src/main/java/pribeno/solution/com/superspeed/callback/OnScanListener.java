package pribeno.solution.com.superspeed.callback;

import java.util.List;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

/**
 * onProgress gives a current count against a total; onResult delivers found entries and a path;
 * onScanComplete comes when the scan has ended.
 */
public interface OnScanListener {
    void onScanComplete();

    void onProgress(long progress, long totalProgress);

    void onResult(List<AppProcessInfo> listScanner, String path);
}
