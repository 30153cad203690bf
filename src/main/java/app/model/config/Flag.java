/*
 * Holds one boolean switch, set through the constructor.
 */
package app.model.config;

public class Flag {
    public boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
