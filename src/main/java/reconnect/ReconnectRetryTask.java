/*
 * Runnable that passes a load error and attempt number to the reconnect strategy, then increments
 * the service's attempt counter under the service lock. Unlike ReconnectAttemptTask, it does not
 * catch errors, so an exception from handleError skips the increment.
 */
package reconnect;

import vpn.core.sdk.exceptions.LoadError;

public final class ReconnectRetryTask implements Runnable {

    public final ServiceState service;
    public final ReconnectStrategy strategy;
    public final VpnConnection connection;
    public final LoadError error;
    public final int attempt;

    public ReconnectRetryTask(ServiceState service, ReconnectStrategy strategy, VpnConnection connection, LoadError error, int attempt) {
        this.service = service;
        this.strategy = strategy;
        this.connection = connection;
        this.error = error;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        strategy.handleError(connection, error, attempt);
        synchronized (service) {
            service.attempts++;
        }
    }
}
