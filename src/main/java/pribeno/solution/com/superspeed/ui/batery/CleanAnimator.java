/*
 * Explodes the rows of a RecyclerView one by one in random order and then reports completion.
 * start fills the shared positions map with one key per list entry, and animateNext picks a random
 * remaining key, explodes the child at that index, removes the key and reschedules itself until no
 * key remains, when it calls onFinish(true).
 */
package pribeno.solution.com.superspeed.ui.batery;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

import tyrantgit.explosionfield.ExplosionField;

public class CleanAnimator {
    /**
     * Maps the string form of each index to the index; it is static, so two overlapping runs of
     * start would share one map.
     */
    public static HashMap<String, Integer> positions = new HashMap();

    static String pickKey() {
        return randomKey();
    }

    /**
     * Picks a uniformly random remaining key, or returns the empty default once the map is empty,
     * which animateNext treats as finished.
     */
    private static String randomKey() {
        String key = "";
        if (positions != null && positions.size() > 0) {
            List<String> keys = new ArrayList<>(positions.keySet());
            return keys.get(new Random().nextInt(keys.size()));
        }

        return key;
    }

    public static void start(ArrayList<AppProcessInfo> arrayList, RecyclerView recyclerView, ExplosionField explosionField, CleanFinishListener listener) {
        positions.clear();
        positions = new HashMap<>();
        int i = 0;
        for (AppProcessInfo appProcessInfo : arrayList) {
            System.out.println("appProcessInfo" + appProcessInfo);
            positions.put(String.valueOf(i), i);
            i++;
        }

        animateNext(recyclerView, explosionField, listener);

    }

    // Explodes the remaining children one at a time in random order, then reports completion
    public static void animateNext(RecyclerView recyclerView, ExplosionField explosionField, CleanFinishListener listener) {
        // Each step runs 80 to 129 ms after the previous one on the calling thread's looper; with
        // 5 entries six steps run, about 0.5 to 0.8 s in total.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String pickKey = pickKey();
                if (pickKey == null || pickKey == "") {
                    if (listener != null) {
                        listener.onFinish(true);
                    }
                } else {

                    // Only laid-out children exist, so an index with no child yields null and is
                    // skipped, while its key is still removed.
                    if (recyclerView.getChildAt(positions.get(pickKey)) != null) {
                        explosionField.explode(recyclerView.getChildAt(positions.get(pickKey)));
                    }
                    positions.remove(pickKey);
                    animateNext(recyclerView, explosionField, listener);
                }
            }
        }, new Random().nextInt(50) + 80);
    }

    public interface CleanFinishListener {
        void onFinish(boolean isFinish);
    }
}
