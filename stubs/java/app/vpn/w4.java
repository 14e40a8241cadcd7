// Stand-in for the VPN SDK (not served): the chain of connection strategies, in list order.
package app.vpn;

import java.util.List;

public class w4 {
    public final List<u4> strategies;

    public w4(List<u4> strategies) {
        this.strategies = strategies;
    }
}
