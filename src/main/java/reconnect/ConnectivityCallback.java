/*
 * Android network callback that logs each connectivity event (available, capabilities changed,
 * lost, unavailable) and then calls Scheduler.scheduleNetworkCheck for its owner. The owning
 * Scheduler is fixed at construction and shared by all four handlers.
 */
package reconnect;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final Scheduler owner;

    public ConnectivityCallback(Scheduler owner) {
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        Scheduler.LOG.log(null, "onAvailable %s", network);
        Scheduler.scheduleNetworkCheck(owner);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // This is the only handler that catches Throwable, so a failure while logging or
        // scheduling here is logged rather than thrown back to the ConnectivityManager callback.
        try {
            super.onCapabilitiesChanged(network, networkCapabilities);
            Scheduler.LOG.log(null, "onCapabilitiesChanged %s", networkCapabilities.toString());
            Scheduler.scheduleNetworkCheck(owner);
        } catch (Throwable t) {
            Scheduler.LOG.error(t, "");
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        Scheduler.LOG.log(null, "onLost %s", network);
        Scheduler.scheduleNetworkCheck(owner);
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        Scheduler.LOG.log(null, "onUnavailable");
        Scheduler.scheduleNetworkCheck(owner);
    }
}
