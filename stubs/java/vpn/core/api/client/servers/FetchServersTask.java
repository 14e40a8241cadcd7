// Stand-in for the VPN SDK (not served): fetches the server list; there is no server list service here, so it yields none.
package vpn.core.api.client.servers;

import java.util.concurrent.Callable;

public class FetchServersTask implements Callable<Object> {
    public final ServerProvider provider;

    public FetchServersTask(ServerProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object call() {
        return null;
    }
}
