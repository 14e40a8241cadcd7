/*
 * Runnable that holds a connection handler, a k_2 factory and request options, so the handler's
 * manager can be told to connect later on whichever thread runs it.
 */
package vpn.transport;

import d.a.j.k_2;
import vpn.core.sdk.api.model.RequestOptions;

public final class ConnectRunnable implements Runnable {

    public final ConnectionHandler handler;
    public final k_2 factory;
    public final RequestOptions options;

    public ConnectRunnable(ConnectionHandler handler, k_2 factory, RequestOptions options) {
        this.handler = handler;
        this.factory = factory;
        this.options = options;
    }

    @Override
    public final void run() {
        handler.manager.connect(factory, options);
    }
}
