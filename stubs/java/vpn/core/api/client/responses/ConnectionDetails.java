// Stand-in for the VPN SDK (not served): the result of a connection request.
package vpn.core.api.client.responses;

public class ConnectionDetails {
}
