package pribeno.solution.com.superspeed.bean;

import com.zenvatro.base.vmobile.model.FinishEvent;

/**
 * FinishEvent under the cleaner's name.
 */
public class FinishModel extends FinishEvent {
}
