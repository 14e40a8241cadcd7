// Stand-in for the VPN SDK (not served): a network probe.
package vpn.core.sdk.network.probe;

public class NetworkProbe {
}
