/*
 * Contract for starting and stopping a VPN session and for extracting a remote address from text.
 */
package app.vpn.openvpn;

import vpn.transport.ConnectParams;
import vpn.transport.StateListener;

public interface VpnManager {
    boolean startVpn(VpnProfile profile, ConnectParams params, StateListener stateListener, OpenVpnProcess.ProcessOptions options);

    String parseRemoteAddress(String data, String config);

    void stop();
}
