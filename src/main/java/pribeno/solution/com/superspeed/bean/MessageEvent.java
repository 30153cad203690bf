package pribeno.solution.com.superspeed.bean;

/**
 * Event that asks the home gauges to refresh.
 */
public class MessageEvent {
    public final int type;

    public MessageEvent(int type) {
        this.type = type;
    }
}
