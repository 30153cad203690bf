package pribeno.solution.com.superspeed.glide;

import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.e_2;
import com.bumptech.glide.load.j.n;
import com.bumptech.glide.n.d_2;

/**
 * Passes the ApplicationInfo through unchanged so the icon decoder receives it. No I/O happens
 * here because the model is already in memory.
 */
class ApplicationInfoModelLoader implements n<ApplicationInfo, ApplicationInfo> {
    @Nullable
    @Override
    public a<ApplicationInfo> a(@NonNull final ApplicationInfo model, int width, int height,
                                      @NonNull e_2 options) {
        return new a<>(new d_2(model),
                new com.bumptech.glide.load.i.d_2<ApplicationInfo>() {
                    // Hands back the same model at once on the calling thread, whatever the
                    // priority. Nothing is left in flight for b() or cancel() to stop.
                    @Override
                    public void a(@NonNull Priority priority,
                                    @NonNull a<? super ApplicationInfo> callback) {
                        callback.a(model);
                    }

                    @Override
                    public void b() {
                        // Do nothing
                    }

                    @NonNull
                    @Override
                    public Class<ApplicationInfo> a() {
                        return ApplicationInfo.class;
                    }

                    @Override
                    public void cancel() {
                    }

                    // LOCAL, since the data is read from an object already on the device.
                    @NonNull
                    @Override
                    public DataSource c() {
                        return DataSource.LOCAL;
                    }
                });
    }

    /**
     * Always true, so every ApplicationInfo is accepted.
     */
    @Override
    public boolean a(@NonNull ApplicationInfo model) {
        return true;
    }
}
