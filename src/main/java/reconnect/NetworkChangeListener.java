/*
 * Listener that triggers a reconnect on a network change, but only when its predicate accepts the
 * new status. Connection and reason are fixed at construction and passed unchanged to
 * ServiceState.reconnect.
 */
package reconnect;

import vpn.core.sdk.network.NetworkListener;
import vpn.core.sdk.network.NetworkStatus;

public final class NetworkChangeListener implements NetworkListener {

    public final ServiceState service;
    public final ServiceState.NetworkPredicate predicate;
    public final VpnConnection connection;
    public final String reason;

    public NetworkChangeListener(ServiceState service, ServiceState.NetworkPredicate predicate, VpnConnection connection, String reason) {
        this.service = service;
        this.predicate = predicate;
        this.connection = connection;
        this.reason = reason;
    }

    @Override
    public void onNetworkChange(NetworkStatus status) {
        service.logger.log(null, "onNetworkChange: %s reconnectionScheduled: %s", status, service.reconnectionScheduled);
        // Both conditions must hold; a matching change while no reconnection is scheduled is only
        // logged.
        if (predicate.matches(status) && service.reconnectionScheduled) {
            service.reconnect(connection, reason);
        }
    }
}
