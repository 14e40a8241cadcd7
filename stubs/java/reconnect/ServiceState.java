// Stand-in for the VPN SDK (not served): the reconnect service's state. It holds the scheduled flag,
// the attempt count, the network monitor and the client it is given; it starts no VPN, so
// reconnect and connect do nothing here.
package reconnect;

import vpn.core.sdk.logging.AppLogger;
import vpn.core.sdk.network.NetworkStatus;

public class ServiceState {
    public final AppLogger logger = new AppLogger("ServiceState");
    public final NetworkMonitor networkMonitor;
    public final VpnClient vpnClient;
    public boolean reconnectionScheduled;
    public int attempts;

    public ServiceState(NetworkMonitor networkMonitor, VpnClient vpnClient) {
        this.networkMonitor = networkMonitor;
        this.vpnClient = vpnClient;
    }

    public void setReconnectionScheduled(boolean reconnectionScheduled) {
        this.reconnectionScheduled = reconnectionScheduled;
    }

    public void reconnect(VpnConnection connection, String reason) {
    }

    public void connect(VpnConnection connection, boolean reconnect, String reason, NetworkPredicate predicate) {
    }

    public interface NetworkPredicate {
        boolean matches(NetworkStatus status);
    }

    public interface VpnClient {
        void start();
    }
}
