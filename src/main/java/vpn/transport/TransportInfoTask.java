/*
 * Runnable that passes the captured transport info to the connection handler's manager when run,
 * so the report can be deferred or posted to another thread.
 */
package vpn.transport;

import vpn.core.sdk.transport.data.TransportInfo;

public final class TransportInfoTask implements Runnable {

    public final ConnectionHandler handler;
    public final TransportInfo info;

    public TransportInfoTask(ConnectionHandler handler, TransportInfo info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public final void run() {
        handler.manager.reportInfo(info);
    }
}
