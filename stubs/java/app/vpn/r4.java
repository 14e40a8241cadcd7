// Stand-in for the VPN SDK (not served): its connection router. It holds what it is given.
package app.vpn;

import d.a.g.b8.b_2;

public class r4 {
    public final b_2 networkMonitor;
    public final w4 chain;

    public r4(b_2 networkMonitor, w4 chain) {
        this.networkMonitor = networkMonitor;
        this.chain = chain;
    }
}
