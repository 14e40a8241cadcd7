package vpn.transport;

import vpn.core.sdk.TransportFactory;
import vpn.core.sdk.api.model.RequestOptions;

public final class ConnectRunnable implements Runnable {

    public final ConnectionHandler handler;
    public final TransportFactory factory;
    public final RequestOptions options;

    public ConnectRunnable(ConnectionHandler handler, TransportFactory factory, RequestOptions options) {
        this.handler = handler;
        this.factory = factory;
        this.options = options;
    }

    @Override
    public final void run() {
        // The factory and options are handed to the manager's connect when this runs, not when it
        // is constructed.
        handler.manager.connect(factory, options);
    }
}
