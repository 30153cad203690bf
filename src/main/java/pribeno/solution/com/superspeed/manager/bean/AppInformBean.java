package pribeno.solution.com.superspeed.manager.bean;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/**
 * One installed app as AppInfoUtils lists it; lists of them sort by app name.
 */
public class AppInformBean implements Comparable<AppInformBean> {
    private PackageInfo mPackageInfo;
    private String mPackageName;
    private String mName;
    private Drawable mDrawable;
    private long mSize;
    private boolean mIsSystem;
    private long mInstallTime;

    public void setmPackageInfo(PackageInfo mPackageInfo) {
        this.mPackageInfo = mPackageInfo;
    }

    public void setmPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
    }

    public void setmSize(long mSize) {
        this.mSize = mSize;
    }

    public void setmIsSystem(boolean mIsSystem) {
        this.mIsSystem = mIsSystem;
    }

    public void setmInstallTime(long mInstallTime) {
        this.mInstallTime = mInstallTime;
    }

    @Override
    public int compareTo(AppInformBean other) {
        return String.valueOf(mName).compareToIgnoreCase(String.valueOf(other.mName));
    }
}
