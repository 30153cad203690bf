/*
 * Holds one shortcut's display text, drawable and color resource ids, and a type that
 * MoreCleanHelper.openItem maps to a screen and MoreCleanAdapter uses to pick an icon view.
 */
package pribeno.solution.com.superspeed.moreclean;

public class MoreItem {
    public String title;
    public String description;
    public String action;
    public int iconRes;
    public int colorRes;
    public int type;

    public MoreItem(int type, String title, String description, String action, int iconRes, int colorRes) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.action = action;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
