/*
 * Holds one timeout value; the first constructor argument is not stored.
 */
package app.vpn;

public class TimeoutConfig {
    public final long timeout;

    public TimeoutConfig(long unused, long timeout) {
        this.timeout = timeout;
    }
}
