// Stand-in for the VPN SDK (not served): provides the server list; holds its executor.
package vpn.core.api.client.servers;

import java.util.concurrent.Executor;

public class ServerProvider {
    public final Executor executor;

    public ServerProvider(Executor executor) {
        this.executor = executor;
    }
}
