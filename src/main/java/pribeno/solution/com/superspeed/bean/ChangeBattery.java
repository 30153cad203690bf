package pribeno.solution.com.superspeed.bean;

/**
 * Event that the optimized battery time has changed.
 */
public class ChangeBattery {
}
