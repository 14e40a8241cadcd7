// Stand-in for the VPN SDK (not served): the arguments of a connect, holding its session config.
package app.vpn;

import com.anchorfree.sdk.SessionConfig;

public class ConnectArgs {
    public final SessionConfig params;

    public ConnectArgs(SessionConfig params) {
        this.params = params;
    }

    public SessionConfig getParams() {
        return params;
    }
}
