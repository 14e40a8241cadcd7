// Stand-in for the VPN SDK (not served): a connection status.
package vpn.core.base.state;

public class ConnectionStatus {
}
