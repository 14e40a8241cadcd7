/*
 * Runnable that, when run, removes the given network listener from the network listener registry
 * reached through the service context's service object.
 */
package vpn.transport;

import vpn.core.sdk.network.NetworkListener;

public final class UnregisterNetworkTask implements Runnable {

    public final ServiceContext context;
    public final NetworkListener listener;

    public UnregisterNetworkTask(ServiceContext context, NetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        context.service.z.networkListeners.unregister(listener);
    }
}
