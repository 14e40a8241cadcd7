/*
 * Contract for a network monitor: an availability check, the current status, and registration of a
 * tagged listener returning a NetworkRegistration.
 */
package reconnect;

import java.util.concurrent.TimeUnit;

import vpn.core.sdk.network.NetworkListener;
import vpn.core.sdk.network.NetworkRegistration;
import vpn.core.sdk.network.NetworkStatus;

public interface NetworkMonitor {

    long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);

    boolean isAvailable();

    NetworkStatus getState();

    NetworkRegistration registerListener(String tag, NetworkListener listener);
}
