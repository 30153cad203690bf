package pribeno.solution.com.superspeed.glide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Glide loads an installed app's icon from its ApplicationInfo through the manifest-registered module. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationIconTest {
    @Test
    public void applicationInfoLoadsItsIcon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "org.example.notes";
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = pkg.packageName;
        pkg.applicationInfo.icon = 0x7f010001;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        Bitmap iconBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(app.getPackageManager()).addDrawableResolution(pkg.packageName, 0x7f010001,
                new BitmapDrawable(app.getResources(), iconBitmap));

        ImageView view = new ImageView(app);
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(pkg.packageName, 0);
        Glide.with(app).load(info).dontTransform().override(8, 8).into(view);
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("icon loaded", view.getDrawable());
        assertSame(iconBitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
