package pribeno.solution.com.superspeed.bean;

/**
 * A titled group of the memory list.
 */
public class MemoryCleanListInfor {
    public String title;

    public MemoryCleanListInfor(String title) {
        this.title = title;
    }
}
