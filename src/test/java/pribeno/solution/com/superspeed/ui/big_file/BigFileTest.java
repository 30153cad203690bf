package pribeno.solution.com.superspeed.ui.big_file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.utils.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class BigFileTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private File make(String path, long size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    private void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsBigFilesAndDeletesTheCheckedOne() throws Exception {
        ShadowChoreographer.setPaused(true); // the cleaning view bounces for ever; frames follow the clock
        File movie = make("Movies/movie.mp4", 3 * FileUtils.BIG_FILE_SIZE);
        File backup = make("Download/backup.zip", FileUtils.BIG_FILE_SIZE), note = make("Documents/note.txt", 2048);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JunkBigFileActivity activity = Robolectric.buildActivity(JunkBigFileActivity.class,
                new Intent(app, JunkBigFileActivity.class).putExtra("KEY_IN_APP_OPEN", true)).setup().get();
        ListView list = activity.findViewById(R.id.rubbish_List);
        until(list::isEnabled);
        assertEquals(View.GONE, activity.findViewById(R.id.cleanDone).getVisibility());
        BigFileListAdapter adapter = (BigFileListAdapter) list.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("40.0 MB", ((TextView) activity.findViewById(R.id.rubbish_TotalTV)).getText().toString());
        int keep = ((AppProcessInfo) adapter.getItem(0)).getPath().equals(backup.getPath()) ? 0 : 1;
        View row = adapter.getView(keep, null, list);
        assertEquals("10.0 MB", ((TextView) row.findViewById(R.id.memory_child_size)).getText().toString());
        row.performClick();
        assertEquals("30.0", ((TextView) activity.findViewById(R.id.total_size)).getText().toString());

        activity.findViewById(R.id.rubbish_CleanBtn).performClick();
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.executePendingTransactions();
        ((DialogFragment) fragments.getFragments().get(0)).getDialog().findViewById(R.id.exit).performClick();
        // Robolectric draws no frames: draw the list at the clock's time so its exit animation ends.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        until(() -> {
            ReflectionHelpers.setField(ReflectionHelpers.getField(list, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            list.draw(canvas);
            return !movie.exists();
        });
        assertTrue(backup.exists() && note.exists());
    }
}
