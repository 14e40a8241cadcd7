// Stand-in for the VPN SDK (not served): its network requester. It holds what it is given.
package d.a.j.t;

import java.util.concurrent.Executor;

import app.vpn.SdkHost;
import app.vpn.s6;

public class k_2 {
    public final SdkHost host;
    public final Executor executor;
    public final d.a.j.j_2 localStore;
    public final s6 networkSetup;

    public k_2(SdkHost host, Executor executor, d.a.j.j_2 localStore, s6 networkSetup) {
        this.host = host;
        this.executor = executor;
        this.localStore = localStore;
        this.networkSetup = networkSetup;
    }
}
