// Stand-in for the VPN SDK (not served): a server list reply.
package vpn.core.api.client.responses;

public class ServerListResult {
}
