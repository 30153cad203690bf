package pribeno.solution.com.superspeed.bean;

import java.util.List;

/**
 * One group of the junk list: an icon, a name, a check state and its items.
 */
public class RubbishItemInfor {
    private int iconRes;
    private String name;
    private boolean checked;
    private List<AppProcessInfo> childList;

    public RubbishItemInfor(int iconRes, String name, boolean checked, List<AppProcessInfo> childList) {
        this.iconRes = iconRes;
        this.name = name;
        this.checked = checked;
        this.childList = childList;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<AppProcessInfo> getChildList() {
        return childList;
    }

    /**
     * Sum of the item sizes in bytes; with checkedOnly, of the checked items only.
     */
    public long getGroupSize(boolean checkedOnly) {
        long size = 0;
        if (childList != null) {
            for (AppProcessInfo info : childList) {
                if (!checkedOnly || info.isCheck()) size += info.getMemory();
            }
        }
        return size;
    }
}
