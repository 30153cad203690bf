package pribeno.solution.com.superspeed.alarm2.Model;

/**
 * One reminder of the notify config; offset_time_show_notify is in minutes.
 */
public class NotifyItem {
    public String type;
    public String title;
    public String message;
    public int offset_time_show_notify;
    private String textButton;

    public String getTextButton() {
        return textButton;
    }
}
