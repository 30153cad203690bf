package pribeno.solution.com.superspeed.processes;

/**
 * manager.ProcessManager under the name the boost screen imports.
 */
public class ProcessManager extends pribeno.solution.com.superspeed.manager.ProcessManager {
}
