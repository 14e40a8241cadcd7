// Stand-in for the VPN SDK (not served): told when the network state changes.
package vpn.core.sdk.network;

public interface NetworkListener {
    void onNetworkChange(NetworkStatus status);
}
