// Stand-in for the VPN SDK (not served): routes to a VPN manager by name, or to the default one.
package app.vpn.openvpn;

import java.util.Map;

public class TransportRouter {
    public final Map<String, VpnManager> managers;
    public final VpnManager defaultManager;

    public TransportRouter(Map<String, VpnManager> managers, VpnManager defaultManager) {
        this.managers = managers;
        this.defaultManager = defaultManager;
    }
}
