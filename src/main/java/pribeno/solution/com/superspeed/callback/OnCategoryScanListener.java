package pribeno.solution.com.superspeed.callback;

import java.util.List;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

/**
 * Like OnScanListener, but the result arrives split into six category lists plus the scanned path.
 */
public interface OnCategoryScanListener {
    void onStart();

    void onProgress(long progress, long totalProgress);

    void onResult(List<AppProcessInfo> apkInfos,
                  List<AppProcessInfo> externalFiles,
                  List<AppProcessInfo> bigFiles,
                  List<AppProcessInfo> systemCaches,
                  List<AppProcessInfo> thumnails,
                  List<AppProcessInfo> callChatCaches,
                  String path);
}
