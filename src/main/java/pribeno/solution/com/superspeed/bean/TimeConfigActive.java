package pribeno.solution.com.superspeed.bean;

/**
 * Row of the install table: a title and a time in milliseconds.
 */
public class TimeConfigActive {
    public int id;
    public String title;
    public long time;
}
