package pribeno.solution.com.superspeed.utils;

import android.content.Context;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.io.File;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

/**
 * Files found by the cleaners: which count as big, and their list entry.
 */
public class FileUtils {
    /**
     * Files of this size and larger count as big files.
     */
    public static final long BIG_FILE_SIZE = 10 * 1024 * 1024L;

    public static boolean isValid(File file) {
        return file.isFile() && file.length() >= BIG_FILE_SIZE;
    }

    /**
     * A checked entry with the file's name, path and size, and an icon for its kind.
     */
    public static AppProcessInfo getAppInfo(Context context, File file) {
        String name = file.getName().toLowerCase();
        int icon = R.drawable.ic_big_file;
        if (name.endsWith(".apk")) {
            icon = R.drawable.ic_obs_apk;
        } else if (name.endsWith(".log")) {
            icon = R.drawable.ic_log_file;
        } else if (name.endsWith(".tmp") || name.endsWith(".temp")) {
            icon = R.drawable.ic_temp_file;
        }
        return new AppProcessInfo(file.getName(), context.getResources().getDrawable(icon), file.length(),
                null, file.getPath(), 0, true);
    }
}
