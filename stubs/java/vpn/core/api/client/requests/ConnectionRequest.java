// Stand-in for the VPN SDK (not served): a connection request.
package vpn.core.api.client.requests;

public class ConnectionRequest {
}
