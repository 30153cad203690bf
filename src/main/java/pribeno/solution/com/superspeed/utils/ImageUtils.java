package pribeno.solution.com.superspeed.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads drawable resources into image views through Glide.
 */
public class ImageUtils {

    public static void loadImage(Context context, int res, ImageView imageView) {
        Glide.with(context).load(res).into(imageView);
    }

    public static void loadIcon(Context context, int res, ImageView imageView) {
        loadImage(context, res, imageView);
    }
}
