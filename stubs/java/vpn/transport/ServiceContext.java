// Stand-in for the VPN SDK (not served): holds the VPN service it is given.
package vpn.transport;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

public class ServiceContext {
    public final AFVpnService service;

    public ServiceContext(AFVpnService service) {
        this.service = service;
    }
}
