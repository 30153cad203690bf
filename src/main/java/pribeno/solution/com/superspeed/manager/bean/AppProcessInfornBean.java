package pribeno.solution.com.superspeed.manager.bean;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

/**
 * AppProcessInfo under the name whose class name keys the CPU cooler's process list extra.
 */
public class AppProcessInfornBean extends AppProcessInfo {
}
