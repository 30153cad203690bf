package pribeno.solution.com.superspeed.callback;

/**
 * Task lifecycle callbacks: start, progress updates, then completion.
 */
public interface OnTaskListener {
    void onStart();

    void onProgress(long progress);

    void onComplete();
}
