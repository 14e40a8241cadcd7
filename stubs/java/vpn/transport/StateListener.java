// Stand-in for the VPN SDK (not served): told about VPN state changes (a type only).
package vpn.transport;

public interface StateListener {
}
