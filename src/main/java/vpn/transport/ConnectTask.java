/*
 * Runnable that hands an action name and a load error to the controller's error handling, with a
 * ReconnectListener that may rerun the given callback afterwards.
 */
package vpn.transport;

import vpn.core.sdk.exceptions.LoadError;

public final class ConnectTask implements Runnable {

    public final VpnController controller;
    public final Runnable onConnected;
    public final String action;
    public final LoadError error;

    public ConnectTask(VpnController controller, Runnable onConnected, String action, LoadError error) {
        this.controller = controller;
        this.onConnected = onConnected;
        this.action = action;
        this.error = error;
    }

    @Override
    public final void run() {
        // Reconnect is true only when the controller state is retryable and a callback exists; a
        // null onConnected always gives false, so the listener skips its cancellation check.
        final boolean reConnect = controller.state.retryable && onConnected != null;
        controller.handleError(action, new ReconnectListener(controller, onConnected, reConnect), error, reConnect);
    }
}
