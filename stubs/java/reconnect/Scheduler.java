// Stand-in for the VPN SDK (not served): its network monitor. It reads the network state from the
// ConnectivityManager, keeps the listeners it is given, and runs each network check as a
// NetworkChangeTask on its executor.
package reconnect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import vpn.core.sdk.logging.AppLogger;
import vpn.core.sdk.network.CapabilitiesStatus;
import vpn.core.sdk.network.NetworkListener;
import vpn.core.sdk.network.NetworkRegistration;
import vpn.core.sdk.network.NetworkStatus;

public class Scheduler implements NetworkMonitor {
    public static final AppLogger LOG = new AppLogger("NetworkMonitor");

    public final ConnectivityManager connectivityManager;
    public final ScheduledExecutorService executor;
    public final List<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    public NetworkStatus state;

    public Scheduler(Context context, ScheduledExecutorService executor) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.executor = executor;
        this.state = getCurrentState(connectivityManager);
    }

    public static void scheduleNetworkCheck(Scheduler owner) {
        owner.executor.execute(new NetworkChangeTask(owner));
    }

    public static NetworkStatus getCurrentState(ConnectivityManager connectivityManager) {
        Network network = connectivityManager.getActiveNetwork();
        return new CapabilitiesStatus(connectivityManager.getActiveNetworkInfo(),
                network == null ? null : connectivityManager.getNetworkCapabilities(network));
    }

    @Override
    public boolean isAvailable() {
        NetworkInfo info = state.networkInfo;
        return info != null && info.isConnected();
    }

    @Override
    public NetworkStatus getState() {
        return state;
    }

    @Override
    public NetworkRegistration registerListener(String tag, NetworkListener listener) {
        listeners.add(new ListenerEntry(tag, listener));
        return new NetworkRegistration(tag);
    }

    public static class ListenerEntry {
        public final String tag;
        public final NetworkListener listener;

        public ListenerEntry(String tag, NetworkListener listener) {
            this.tag = tag;
            this.listener = listener;
        }
    }
}
