// Stand-in for the VPN SDK (not served): runs a network probe; holds whether it is forced, the probe and its source.
package vpn.core.sdk.network.probe;

public class ProbeRunner {
    public final boolean force;
    public final NetworkProbe probe;
    public final String source;

    public ProbeRunner(boolean force, NetworkProbe probe, String source) {
        this.force = force;
        this.probe = probe;
        this.source = source;
    }
}
