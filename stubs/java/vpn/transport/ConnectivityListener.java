// Stand-in for the VPN SDK (not served): a connectivity listener of the VPN service (a type only).
package vpn.transport;

public interface ConnectivityListener {
}
