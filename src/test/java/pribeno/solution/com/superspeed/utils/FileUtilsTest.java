package pribeno.solution.com.superspeed.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    private File make(String name, long size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    @Test
    public void bigFromTheThresholdOn() throws Exception {
        long big = FileUtils.BIG_FILE_SIZE;
        assertFalse(FileUtils.isValid(make("below.bin", big - 1)));
        assertTrue(FileUtils.isValid(make("at.bin", big)));
        assertTrue(FileUtils.isValid(make("above.bin", big + 1)));
        assertFalse(FileUtils.isValid(RuntimeEnvironment.getApplication().getCacheDir()));

        File file = make("video.mp4", big);
        AppProcessInfo info = FileUtils.getAppInfo(RuntimeEnvironment.getApplication(), file);
        assertEquals("video.mp4", info.getAppName());
        assertEquals(file.getPath(), info.getPath());
        assertEquals(big, info.getMemory());
        assertTrue(info.isCheck() && info.getIcon() != null);
    }
}
