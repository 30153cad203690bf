/*
 * Loads images into views with Glide at immediate priority and full disk caching, only when the
 * context is a BaseActivity that is not finishing. The drawable variant also reports load failure
 * through a callback.
 */
package app.lock.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.base2.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {
    public interface LoadCallback {
        void onLoadFailed();
    }

    public static void loadDrawable(Context context, Drawable drawable, ImageView image, LoadCallback callback){
        // A null context, a context of another type, or a finishing activity makes the call return
        // without loading.
        if (context == null || !(context instanceof BaseActivity) || ((BaseActivity) context).isFinishing()) return;
        Glide.with(context).load(drawable).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (callback != null) callback.onLoadFailed();
                        // Returning false leaves Glide to apply its own failure handling to the
                        // target after the callback runs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // False lets Glide set the loaded drawable on the view as usual.
                        return false;
                    }
                })
                .into(image);
    }

    public static void loadResource(Context context, int resourceId, ImageView image){
        if (context == null || !(context instanceof BaseActivity) || ((BaseActivity) context).isFinishing()) return;
        // Same guard as loadDrawable, but with no failure callback.
        Glide.with(context).load(resourceId).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
    }
}
