// Stand-in for the VPN SDK (not served): a network state, holding its NetworkInfo.
package vpn.core.sdk.network;

import android.net.NetworkInfo;

public class NetworkStatus {
    public final NetworkInfo networkInfo;

    public NetworkStatus(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }
}
