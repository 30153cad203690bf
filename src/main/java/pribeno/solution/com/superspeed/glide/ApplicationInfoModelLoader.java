/*
 * Lets Glide accept an ApplicationInfo as a model by returning it as its own data, with no I/O.
 * buildLoadData pairs a cache key made from the model with a fetcher that answers straight away.
 * The registered decoder then turns that same object into an icon.
 */
package pribeno.solution.com.superspeed.glide;

import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

class ApplicationInfoModelLoader implements ModelLoader<ApplicationInfo, ApplicationInfo> {
    @Nullable
    @Override
    public LoadData<ApplicationInfo> buildLoadData(@NonNull final ApplicationInfo model, int width, int height,
                                      @NonNull Options options) {
        // ObjectKey compares by the model's equals and hashCode, so two requests share a cached
        // result only when their ApplicationInfo objects are equal by that test. Width, height and
        // options are not used here.
        return new LoadData<>(new ObjectKey(model),
                new DataFetcher<ApplicationInfo>() {
                    // Hands back the same model at once on the calling thread, whatever the
                    // priority. Nothing is left in flight for cleanup() or cancel() to stop.
                    @Override
                    public void loadData(@NonNull Priority priority,
                                    @NonNull DataCallback<? super ApplicationInfo> callback) {
                        callback.onDataReady(model);
                    }

                    @Override
                    public void cleanup() {
                        // Do nothing
                    }

                    @NonNull
                    @Override
                    public Class<ApplicationInfo> getDataClass() {
                        return ApplicationInfo.class;
                    }

                    @Override
                    public void cancel() {
                    }

                    @NonNull
                    @Override
                    public DataSource getDataSource() {
                        return DataSource.LOCAL;
                    }
                });
    }

    @Override
    public boolean handles(@NonNull ApplicationInfo model) {
        return true;
    }
}
