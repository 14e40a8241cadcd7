// Stand-in for the VPN SDK (not served): its network setup. It holds the data executor setup.
package app.vpn;

import d.a.j.w.u;

public class s6 {
    public final u dataExecutor;

    public s6(u dataExecutor) {
        this.dataExecutor = dataExecutor;
    }
}
