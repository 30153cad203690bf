package pribeno.solution.com.superspeed.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app, process or file shown in the cleaner lists. The icon is not parceled.
 */
public class AppProcessInfo implements Parcelable {
    private String appName;
    private Drawable icon;
    private long memory;
    private String processName;
    private String path;
    private int type;
    private boolean check;
    private int pid;
    private int uid;
    private boolean system;

    public AppProcessInfo() {
    }

    public AppProcessInfo(String appName, Drawable icon, long memory, String processName, String path, int type, boolean check) {
        this.appName = appName;
        this.icon = icon;
        this.memory = memory;
        this.processName = processName;
        this.path = path;
        this.type = type;
        this.check = check;
    }

    protected AppProcessInfo(Parcel in) {
        appName = in.readString();
        memory = in.readLong();
        processName = in.readString();
        path = in.readString();
        type = in.readInt();
        check = in.readByte() != 0;
        pid = in.readInt();
        uid = in.readInt();
        system = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeLong(memory);
        dest.writeString(processName);
        dest.writeString(path);
        dest.writeInt(type);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeInt(pid);
        dest.writeInt(uid);
        dest.writeByte((byte) (system ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppProcessInfo> CREATOR = new Creator<AppProcessInfo>() {
        @Override
        public AppProcessInfo createFromParcel(Parcel in) {
            return new AppProcessInfo(in);
        }

        @Override
        public AppProcessInfo[] newArray(int size) {
            return new AppProcessInfo[size];
        }
    };

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setAppIcon(Drawable icon) {
        this.icon = icon;
    }

    public long getMemory() {
        return memory;
    }

    public void setMemory(long memory) {
        this.memory = memory;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    /**
     * The process name, which the lists fill with the package name.
     */
    public String getAppPkg() {
        return processName;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }
}
