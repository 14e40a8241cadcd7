// Stand-in for the VPN SDK (not served): the transport made from a router of VPN managers. It
// holds the router; its transport members answer as the base transport does.
package app.vpn.openvpn;

import vpn.transport.w2;

public class TransportWrapper extends w2 {
    public final TransportRouter router;

    public TransportWrapper(TransportRouter router) {
        this.router = router;
    }
}
