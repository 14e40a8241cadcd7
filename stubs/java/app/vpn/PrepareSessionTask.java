// Stand-in for the VPN SDK (not served): the session preparation step; it yields the config it is
// given.
package app.vpn;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;

import java.util.concurrent.Callable;

public class PrepareSessionTask implements Callable<SessionConfig> {
    public final SdkHost host;
    public final SessionConfig config;
    public final ClientInfo clientInfo;

    public PrepareSessionTask(SdkHost host, SessionConfig config, ClientInfo clientInfo) {
        this.host = host;
        this.config = config;
        this.clientInfo = clientInfo;
    }

    @Override
    public SessionConfig call() {
        return config;
    }
}
