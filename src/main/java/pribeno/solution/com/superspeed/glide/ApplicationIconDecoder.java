/*
 * Turns an installed app's ApplicationInfo into its icon as a Glide resource, getting the drawable
 * from the PackageManager of the stored Context. Glide calls handles, which accepts every source.
 * It then calls decode, which ignores the requested width, height and options and returns the icon
 * at whatever size loadIcon gives.
 */
package pribeno.solution.com.superspeed.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.util.Util;

import java.io.IOException;

/**
 * Transform a {@link ApplicationInfo} into an {@link Drawable}.
 */
class ApplicationIconDecoder implements ResourceDecoder<ApplicationInfo, Drawable> {
    private final Context context;

    public ApplicationIconDecoder(Context context) {
        this.context = context;
    }

    @Override
    public boolean handles(@NonNull ApplicationInfo source, @NonNull Options options)
            throws IOException {
        return true;
    }

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull ApplicationInfo source, int width, int height, @NonNull Options options)
            throws IOException {
        Drawable sourceDrawable = source.loadIcon(context.getPackageManager());
        // The anonymous DrawableResource reports its size to Glide's memory cache, so a non-bitmap
        // icon counts as 1 byte toward the cache limit.
        return new DrawableResource<Drawable>(sourceDrawable) {
            @Override
            @NonNull
            public Class<Drawable> getResourceClass() {
                return Drawable.class;
            }

            // Only a BitmapDrawable reports its bitmap's byte size. Any other drawable reports 1.
            @Override
            public int getSize() {
                if (drawable instanceof BitmapDrawable) {
                    return Util.getBitmapByteSize(((BitmapDrawable) drawable).getBitmap());
                }
                return 1;
            }

            // Because recycle does nothing, the icon's bitmap is never handed back to Glide's
            // bitmap pool when the resource is released.
            @Override
            public void recycle() {
                // Do nothing.
            }
        };
    }
}
