package pribeno.solution.com.superspeed.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.callback.OnCategoryScanListener;

@RunWith(RobolectricTestRunner.class)
public class RubbishServiceTest {
    private final List<String> lists = new ArrayList<>();
    private boolean ended;

    private void make(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    private static String names(List<AppProcessInfo> list) {
        List<String> names = new ArrayList<>();
        for (AppProcessInfo info : list) names.add(info.getAppName());
        names.sort(null);
        return names.toString();
    }

    @Test
    public void eachFileLandsInItsCategory() throws Exception {
        make("a/Trace.LOG", 10);
        make("b/c.temp", 10);
        make("b/d.tmp", 10);
        make("Movies/.thumbnails/x.log", 10);
        make("LOST.DIR/y", 10);
        make("Movies/.thumbnails/z.apk", 10);
        make("Download/setup.apk", 10);
        make("empty.dat", 0);
        make("Movies/movie.mp4", 100);
        RubbishService service = Robolectric.buildService(RubbishService.class).create().get();
        service.setScanListener(new OnCategoryScanListener() {
            @Override
            public void onScanComplete() {
                ended = true;
            }

            @Override
            public void onProgress(long progress, long totalProgress) {
            }

            @Override
            public void onResult(List<AppProcessInfo> cacheApps, List<AppProcessInfo> sysCaches, List<AppProcessInfo> logFiles,
                    List<AppProcessInfo> tempFiles, List<AppProcessInfo> others, List<AppProcessInfo> obsApks, String path) {
                lists.clear();
                for (List<AppProcessInfo> list : List.of(cacheApps, sysCaches, logFiles, tempFiles, others, obsApks)) {
                    lists.add(names(list));
                }
            }
        });
        for (int i = 0; i < 500 && !ended; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // app cache, system cache, log, temp, others, obsolete APK; movie.mp4 is no junk
        assertEquals(List.of("[]", "[x.log, y]", "[Trace.LOG]", "[c.temp, d.tmp]", "[empty.dat]", "[setup.apk, z.apk]"), lists);
    }
}
