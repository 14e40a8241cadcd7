/*
 * Predicate that accepts a network status unless its capabilities flag a captive portal. Before
 * Lollipop, where NetworkCapabilities does not exist, it accepts every status.
 */
package reconnect;

import android.net.NetworkCapabilities;
import android.os.Build;

import vpn.core.sdk.network.CapabilitiesStatus;
import vpn.core.sdk.network.NetworkStatus;

public final class NotCaptivePortalPredicate implements ServiceState.NetworkPredicate {

    public static final NotCaptivePortalPredicate INSTANCE = new NotCaptivePortalPredicate();

    @Override
    public final boolean matches(NetworkStatus status) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Matches unless the network reports a captive portal
            NetworkCapabilities c = ((CapabilitiesStatus) status).capabilities;
            // The cast requires a CapabilitiesStatus on Lollipop and later; null capabilities
            // count as no captive portal.
            return c == null || !c.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);

        } else {
            return true;
        }
    }
}
