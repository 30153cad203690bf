package pribeno.solution.com.superspeed.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.c_2;
import com.bumptech.glide.load.j.n;
import com.bumptech.glide.load.j.o;
import com.bumptech.glide.load.j.r;

public class ApplicationIconModule implements com.bumptech.glide.l.b {
    @Override
    public void a(@NonNull Context context, @NonNull c_2 builder) {

    }

    @Override
    public void a(@NonNull Context context, @NonNull com.bumptech.glide.b glide, @NonNull Registry registry) {
        // An ApplicationInfo model maps to itself through ApplicationInfoModelLoader. A new loader
        // is made on each call, and it holds no shared state.
        registry.a(ApplicationInfo.class, ApplicationInfo.class, new o<ApplicationInfo,
                ApplicationInfo>() {
            @NonNull
            @Override
            public n<ApplicationInfo, ApplicationInfo> a(
                    @NonNull r multiFactory) {
                return new ApplicationInfoModelLoader();
            }

        });
        // The ApplicationInfo is then turned into a Drawable by the decoder, which keeps the given
        // context to reach the package manager.
        registry.a(ApplicationInfo.class, Drawable.class,
                new ApplicationIconDecoder(context));
    }
}
