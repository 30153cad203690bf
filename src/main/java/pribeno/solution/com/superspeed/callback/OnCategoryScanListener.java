package pribeno.solution.com.superspeed.callback;

import java.util.List;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

/**
 * Like OnScanListener, but the result arrives split into six category lists plus the scanned path.
 * onScanComplete() comes when the scan has ended.
 */
public interface OnCategoryScanListener {
    void onScanComplete();

    void onProgress(long progress, long totalProgress);

    void onResult(List<AppProcessInfo> cacheApps,
                  List<AppProcessInfo> sysCaches,
                  List<AppProcessInfo> logFiles,
                  List<AppProcessInfo> tempFiles,
                  List<AppProcessInfo> others,
                  List<AppProcessInfo> obsApks,
                  String path);
}
