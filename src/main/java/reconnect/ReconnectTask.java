/*
 * Runnable that calls ServiceState.reconnect when the network monitor reports availability, and
 * otherwise calls connect with ConnectedInfoPredicate; both paths use reason "a_reconnect".
 */
package reconnect;

public final class ReconnectTask implements Runnable {
    public final ServiceState service;
    public final VpnConnection connection;

    public ReconnectTask(ServiceState service, VpnConnection connection) {
        this.service = service;
        this.connection = connection;
    }

    @Override
    public void run() {
        if (service.networkMonitor.isAvailable()) {
            service.reconnect(connection, "a_reconnect");
        } else {
            service.connect(connection, true, "a_reconnect", ConnectedInfoPredicate.INSTANCE);
        }
    }
}
