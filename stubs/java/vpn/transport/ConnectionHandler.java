// Stand-in for the VPN SDK (not served): holds the connection manager that connect, retry and info
// reports are handed to.
package vpn.transport;

import d.a.j.k_2;
import reconnect.PendingRequest;
import vpn.core.sdk.api.model.RequestOptions;
import vpn.core.sdk.transport.data.TransportInfo;

public class ConnectionHandler {
    public final Manager manager;

    public ConnectionHandler(Manager manager) {
        this.manager = manager;
    }

    public interface Manager {
        void connect(k_2 factory, RequestOptions options);

        void retry(PendingRequest request);

        void reportInfo(TransportInfo info);
    }
}
