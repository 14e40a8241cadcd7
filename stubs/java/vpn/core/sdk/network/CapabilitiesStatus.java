// Stand-in for the VPN SDK (not served): a network state that also holds the network's capabilities.
package vpn.core.sdk.network;

import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public class CapabilitiesStatus extends NetworkStatus {
    public final NetworkCapabilities capabilities;

    public CapabilitiesStatus(NetworkInfo networkInfo, NetworkCapabilities capabilities) {
        super(networkInfo);
        this.capabilities = capabilities;
    }
}
