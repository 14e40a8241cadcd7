// Stand-in for the VPN SDK (not served): the reconnect state, holding whether a probe is forced
// and its source.
package app.vpn;

public class ReconnectState {
    public final boolean forceProbe;
    public final String source;

    public ReconnectState(boolean forceProbe, String source) {
        this.forceProbe = forceProbe;
        this.source = source;
    }
}
