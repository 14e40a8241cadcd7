// Stand-in for the VPN SDK (not served): information reported by a transport (a type only).
package vpn.core.sdk.transport.data;

public class TransportInfo {
}
