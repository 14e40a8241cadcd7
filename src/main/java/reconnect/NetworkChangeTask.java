/*
 * Runnable that reads the current network status from the owner's ConnectivityManager. When that
 * status differs from the stored one, it stores the new status under the owner's lock and notifies
 * each registered listener.
 */
package reconnect;

import vpn.core.sdk.network.NetworkStatus;

public final class NetworkChangeTask implements Runnable {
    public final Scheduler owner;

    public NetworkChangeTask(Scheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetworkStatus status = Scheduler.getCurrentState(owner.connectivityManager);
        if (!owner.state.equals(status)) {
            Scheduler.LOG.log(null, "Notify network changed from: %s to: %s", owner.state, status);

            synchronized (owner) {
                owner.state = status;
            }

            for (Scheduler.ListenerEntry e : owner.listeners) {
                try {
                    NetworkStatus actual = owner.state;
                    Scheduler.LOG.log(null, "Notify client with tag: %s about network change", e.tag);
                    e.listener.onNetworkChange(actual);
                } catch (Throwable t) {
                    Scheduler.LOG.error(t);
                }
            }
        }
    }
}
