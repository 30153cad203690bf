/*
 * Stores a lock pattern as a SHA-1 digest in a private key file and checks entered patterns
 * against it. The first instance fixes the shared file path and starts a file observer that keeps
 * a static flag saying whether the file has content; later instances reuse that static state. Two
 * static helpers turn a pattern into a string of cell indexes and back.
 */
package app.lock.support;

import android.content.Context;
import android.os.FileObserver;

import com.zenvatro.maxlockapp.widget.LockPatternView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GesturePasswordStore {
    private static File keyFile;
    private static FileObserver observer;
    private static final AtomicBoolean hasPattern = new AtomicBoolean(false);

    /**
     * All state is static, so only the first construction in the process sets up the file and the
     * observer.
     */
    public GesturePasswordStore(Context context){
        if (keyFile == null) {
            String patternPath = context.getFilesDir().getAbsolutePath();
            keyFile = new File(patternPath, "gesture.key");
            hasPattern.set(keyFile.length() > 0);
            observer = new GestureKeyObserver(patternPath, FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO
                    | FileObserver.CREATE | FileObserver.DELETE);
            observer.startWatching();
        }
    }

    // Each cell is encoded as row * 3 + column before hashing.
    private static byte[] hashPattern(List<LockPatternView.Cell> pattern){
        if (pattern == null) return null;
        int length = pattern.size();
        byte[] hash = new byte[length];
        for (int i = 0; i < length; i++){
            LockPatternView.Cell cell = pattern.get(i);
            hash[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // The digest is 20 bytes whatever the pattern length; if SHA-1 were unavailable, the
            // raw cell bytes are returned instead.
            return md.digest(hash);
        }catch (NoSuchAlgorithmException e){
            return hash;
        }
    }

    /**
     * Cell at row 2, column 1 becomes byte 7, so the string holds one character per cell in
     * drawing order.
     */
    public static String patternToString(List<LockPatternView.Cell> pattern){
        if (pattern == null) return "";
        int length = pattern.size();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++){
            LockPatternView.Cell cell = pattern.get(i);
            bytes[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        return new String(bytes);
    }

    public static List<LockPatternView.Cell> stringToPattern(String encoded){
        List<LockPatternView.Cell> pattern = new ArrayList<>();
        byte[] bytes = encoded.getBytes();
        int length = bytes.length;
        for (int i = 0; i < length; i++){
            byte cellIndex = bytes[i];
            // Inverse of the encoding: byte 7 gives row 7 / 3 = 2 and column 7 % 3 = 1.
            pattern.add(LockPatternView.Cell.of(cellIndex / 3, cellIndex % 3));
        }
        return pattern;
    }
    public void savePattern(List<LockPatternView.Cell> pattern){
        byte[] hash = hashPattern(pattern);
        try {
            // Mode "rwd" writes content updates synchronously to storage; a null pattern empties
            // the file instead of writing a digest.
            RandomAccessFile raf = new RandomAccessFile(keyFile, "rwd");
            if (pattern == null){
                raf.setLength(0);
            }else {
                raf.write(hash, 0, hash.length);
            }
            raf.close();
        }catch (IOException e){}
    }

    public boolean checkPattern(List<LockPatternView.Cell> pattern){
        try {
            RandomAccessFile raf = new RandomAccessFile(keyFile, "r");
            byte[] stored = new byte[(int) raf.length()];
            int read = raf.read(stored, 0, stored.length);
            raf.close();
            // Nothing read means no pattern is saved, and the check passes.
            if (read <= 0) return true;
            return Arrays.equals(stored, hashPattern(pattern));
        }catch (IOException e){
            return true;
        }
    }

    private static class GestureKeyObserver extends FileObserver{
        public GestureKeyObserver(String path, int mask) {
            super(path, mask);
        }

        @Override
        public void onEvent(int event, String path) {
            // The observer watches the whole files directory, so events for other files are
            // ignored.
            if ("gesture.key".equals(path)){
                hasPattern.set(keyFile.length() > 0);
            }
        }
    }


}
