// Stand-in for the VPN SDK (not served): the registration of a network listener, by its tag.
package vpn.core.sdk.network;

public class NetworkRegistration {
    public final String tag;

    public NetworkRegistration(String tag) {
        this.tag = tag;
    }
}
