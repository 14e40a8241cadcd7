// Stand-in for the VPN SDK (not served): a probe upload job, holding what it is given.
package app.vpn;

import java.util.List;

import vpn.core.base.probe.ProbeSession;
import vpn.core.sdk.network.probe.ProbeResults;
import vpn.transport.SessionConfigHolder;

public class ProbeUploadJob {
    public final List results;
    public final ProbeSession probeSession;
    public final ProbeResults probeResults;
    public final IpLookup.IpInfo ipInfo;
    public final SessionConfigHolder state;

    public ProbeUploadJob(List results, ProbeSession probeSession, ProbeResults probeResults, IpLookup.IpInfo ipInfo, SessionConfigHolder state) {
        this.results = results;
        this.probeSession = probeSession;
        this.probeResults = probeResults;
        this.ipInfo = ipInfo;
        this.state = state;
    }
}
