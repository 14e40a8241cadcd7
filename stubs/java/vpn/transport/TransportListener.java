// Stand-in for the VPN SDK (not served): a listener of a transport (a type only).
package vpn.transport;

public interface TransportListener {
}
