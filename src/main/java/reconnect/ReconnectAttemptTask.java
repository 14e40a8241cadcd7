/*
 * Runnable that starts the VPN client, calls connect with reason "a_reconnect" and
 * ConnectedInfoPredicate, then counts the attempt under the service lock.
 */
package reconnect;

public final class ReconnectAttemptTask implements Runnable {

    public final ServiceState service;
    public final VpnConnection connection;

    public ReconnectAttemptTask(ServiceState service, VpnConnection connection) {
        this.service = service;
        this.connection = connection;
    }

    @Override
    public void run() {

        try {
            service.vpnClient.start();
            service.connect(connection, true, "a_reconnect", ConnectedInfoPredicate.INSTANCE);

            synchronized (service) {
                service.attempts++;
            }

        } catch (Throwable t) {
            // A failure in start or connect leaves attempts unchanged and clears the
            // scheduled-reconnection flag.
            service.logger.error(t, "");
            service.setReconnectionScheduled(false);
        }
    }
}
