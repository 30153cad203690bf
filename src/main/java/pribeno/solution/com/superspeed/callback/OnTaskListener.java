/*
 * Callback interface with begin, progress and finish hooks for a task.
 */
package pribeno.solution.com.superspeed.callback;

public interface OnTaskListener {
    void onBegin();

    void onProgress(long progress);

    void onFinish();
}
