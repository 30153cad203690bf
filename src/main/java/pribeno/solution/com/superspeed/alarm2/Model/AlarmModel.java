package pribeno.solution.com.superspeed.alarm2.Model;

/**
 * One reminder row of MyAlarmDataBase. title is the cleaner type (junk_file, phone_booster...),
 * time the next run as HH:mm:ss, timeOffset the interval in minutes.
 */
public class AlarmModel {
    private int ID;
    private String title, time, wakeType, repeatType, repeatCode, ring, active, titleContent, strButton, message;
    private int timeOffset;

    public AlarmModel(String title, String time, String wakeType, String repeatType, String repeatCode, String ring,
                      String active, String titleContent, String strButton, String message, int timeOffset) {
        this.title = title;
        this.time = time;
        this.wakeType = wakeType;
        this.repeatType = repeatType;
        this.repeatCode = repeatCode;
        this.ring = ring;
        this.active = active;
        this.titleContent = titleContent;
        this.strButton = strButton;
        this.message = message;
        this.timeOffset = timeOffset;
    }

    /**
     * Takes the server's texts and offset for this type; no item leaves the row as it is.
     */
    public void setUpdate(NotifyItem item) {
        if (item == null) return;
        titleContent = item.title;
        message = item.message;
        strButton = item.getTextButton();
        timeOffset = item.offset_time_show_notify;
    }

    public int getID() { return ID; }
    public void setID(int ID) { this.ID = ID; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getWakeType() { return wakeType; }
    public void setWakeType(String wakeType) { this.wakeType = wakeType; }
    public String getRepeatType() { return repeatType; }
    public void setRepeatType(String repeatType) { this.repeatType = repeatType; }
    public String getRepeatCode() { return repeatCode; }
    public void setRepeatCode(String repeatCode) { this.repeatCode = repeatCode; }
    public String getRing() { return ring; }
    public void setRing(String ring) { this.ring = ring; }
    public String getActive() { return active; }
    public void setActive(String active) { this.active = active; }
    public String getTitleContent() { return titleContent; }
    public void setTitleContent(String titleContent) { this.titleContent = titleContent; }
    public String getStrButton() { return strButton; }
    public void setStrButton(String strButton) { this.strButton = strButton; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public int getTimeOffset() { return timeOffset; }
    public void setTimeOffset(int timeOffset) { this.timeOffset = timeOffset; }
}
