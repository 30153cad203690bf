package pribeno.solution.com.superspeed.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.e_2;
import com.bumptech.glide.load.engine.s;
import com.bumptech.glide.load.f_2;
import com.bumptech.glide.o.k;

import java.io.IOException;

/**
 * Transform a {@link ApplicationInfo} into an {@link Drawable}.
 */
class ApplicationIconDecoder implements f_2<ApplicationInfo, Drawable> {
    private final Context context;

    public ApplicationIconDecoder(Context context) {
        this.context = context;
    }

    /**
     * Always true, so no ApplicationInfo is turned away.
     */
    public boolean a(@NonNull ApplicationInfo source, @NonNull e_2 options)
            throws IOException {
        return true;
    }

    @Nullable
    public s<Drawable> a(@NonNull ApplicationInfo source, int width, int height, @NonNull e_2 options)
            throws IOException {
        Drawable sourceDrawable = source.loadIcon(context.getPackageManager());
        return new com.bumptech.glide.load.k.e.b<Drawable>(sourceDrawable) {
            @Override
            @NonNull
            public Class<Drawable> d() {
                return Drawable.class;
            }

            // Only a BitmapDrawable gets k.a of its bitmap. Any other drawable reports 1.
            @Override
            public int b() {
                if (b instanceof BitmapDrawable) {
                    return k.a(((BitmapDrawable) b).getBitmap());
                }
                return 1;
            }

            @Override
            public void a() {
                // Do nothing.
            }
        };
    }
}
