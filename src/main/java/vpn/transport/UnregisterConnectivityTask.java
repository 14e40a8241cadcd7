/*
 * Runnable that, when run, removes the given listener from the connectivity listener registry
 * reached through the service context's service.
 */
package vpn.transport;

public final class UnregisterConnectivityTask implements Runnable {

    public final ServiceContext context;
    public final ConnectivityListener listener;

    public UnregisterConnectivityTask(ServiceContext context, ConnectivityListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        context.service.z.connectivityListeners.unregister(listener);
    }
}
