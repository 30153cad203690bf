package pribeno.solution.com.superspeed.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app offered for battery optimizing: package and label.
 */
public class FileAppOptimize implements Parcelable {
    public String packageName;
    public String name;

    public FileAppOptimize(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }

    protected FileAppOptimize(Parcel in) {
        packageName = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileAppOptimize> CREATOR = new Creator<FileAppOptimize>() {
        @Override
        public FileAppOptimize createFromParcel(Parcel in) {
            return new FileAppOptimize(in);
        }

        @Override
        public FileAppOptimize[] newArray(int size) {
            return new FileAppOptimize[size];
        }
    };
}
