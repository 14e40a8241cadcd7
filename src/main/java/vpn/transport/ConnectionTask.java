/*
 * Runnable that defers a retry: when run, it passes the captured pending request to the connection
 * handler's manager to be retried.
 */
package vpn.transport;

import reconnect.PendingRequest;

public final class ConnectionTask implements Runnable {

    public final ConnectionHandler handler;
    public final PendingRequest request;

    public ConnectionTask(ConnectionHandler handler, PendingRequest request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void run() {
        handler.manager.retry(request);
    }
}
