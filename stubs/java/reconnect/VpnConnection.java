// Stand-in for the VPN SDK (not served): a VPN connection handle (a type only).
package reconnect;

public class VpnConnection {
}
