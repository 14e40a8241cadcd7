// Stand-in for the VPN SDK (not served): the answer to a server-list request.
package vpn.data.model.result;

import java.util.List;

import vpn.data.model.server.ServerInfo;

public class ServerListResult {
    public final List<ServerInfo> servers;

    public ServerListResult(List<ServerInfo> servers) {
        this.servers = servers;
    }

    public List<ServerInfo> getServers() {
        return servers;
    }
}
