/*
 * Callback with a single method that reports progress as a long value.
 */
package pribeno.solution.com.superspeed.callback;

public interface OnProgressListener {
    void onProgress(long progress);


}
