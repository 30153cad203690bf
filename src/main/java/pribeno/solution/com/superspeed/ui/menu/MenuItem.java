package pribeno.solution.com.superspeed.ui.menu;

/**
 * One drawer menu entry; a header entry is not clickable.
 */
public class MenuItem {
    public int id;
    public int icon;
    public String title;
    public boolean toggled;
    public boolean header;

    public MenuItem(int id, int icon, String title, boolean header) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.header = header;
    }
}
