/*
 * Registers with Glide a two-step path for loading app icons from ApplicationInfo models. A model
 * loader first passes the ApplicationInfo through unchanged, and a decoder then turns it into a
 * Drawable. With both in the registry, a request that loads an ApplicationInfo can resolve to a
 * Drawable.
 */
package pribeno.solution.com.superspeed.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ApplicationIconModule implements com.bumptech.glide.module.GlideModule {
    /**
     * Left empty, so Glide keeps its default builder settings.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append places these components after any already registered for the same types.
        registry.append(ApplicationInfo.class, ApplicationInfo.class, new ModelLoaderFactory<ApplicationInfo,
                ApplicationInfo>() {
            @NonNull
            @Override
            public ModelLoader<ApplicationInfo, ApplicationInfo> build(
                    @NonNull MultiModelLoaderFactory multiFactory) {
                return new ApplicationInfoModelLoader();
            }

            @Override
            public void teardown() {
            }

        });
        registry.append(ApplicationInfo.class, Drawable.class,
                new ApplicationIconDecoder(context));
    }
}
