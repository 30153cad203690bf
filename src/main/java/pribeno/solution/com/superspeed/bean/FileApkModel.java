package pribeno.solution.com.superspeed.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app's label, package and APK path.
 */
public class FileApkModel implements Parcelable {
    public String nameApk;
    public String packageName;
    public String filePath;

    public FileApkModel() {
    }

    protected FileApkModel(Parcel in) {
        nameApk = in.readString();
        packageName = in.readString();
        filePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameApk);
        dest.writeString(packageName);
        dest.writeString(filePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileApkModel> CREATOR = new Creator<FileApkModel>() {
        @Override
        public FileApkModel createFromParcel(Parcel in) {
            return new FileApkModel(in);
        }

        @Override
        public FileApkModel[] newArray(int size) {
            return new FileApkModel[size];
        }
    };
}
