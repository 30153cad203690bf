package pribeno.solution.com.superspeed.bean;

/**
 * Row of the charging table: level and time at plug-in and unplug, and whether the report is on.
 */
public class ChargingModel {
    public String title;
    public long percentage_start;
    public long percentage_end;
    public long time_start;
    public long time_end;
    public int active;
}
