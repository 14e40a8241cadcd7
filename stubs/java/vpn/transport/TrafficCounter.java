// Stand-in for the VPN SDK (not served): holds the listener that traffic counts are reported to.
package vpn.transport;

public class TrafficCounter {
    public final Listener listener;

    public TrafficCounter(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void report(long bytesRx, long bytesTx);
    }
}
