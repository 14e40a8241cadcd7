/*
 * Given the IP info produced by the previous task, builds a probe upload job from the stored
 * results, session, probe results and state, and hands it to the tracker dispatcher.
 */
package app.vpn;

import java.util.List;

import vpn.core.base.probe.ProbeSession;
import vpn.core.sdk.network.probe.ProbeResults;
import vpn.transport.SessionConfigHolder;
import vpn.core.base.tracking.delegate.TrackerDispatcher;
import bolts.Task;
import bolts.Continuation;

public final class ProbeUploadTask implements Continuation {
    public final List results;
    public final ProbeSession probeSession;
    public final ProbeResults probeResults;
    public final SessionConfigHolder state;

    @Override
    public final Object then(Task task) {
        // The previous result is cast to IpLookup.IpInfo, and a null result is passed to the job
        // as it is.
        ProbeUploadJob job = new ProbeUploadJob(results, probeSession, probeResults, (IpLookup.IpInfo) task.getResult(), state);
        TrackerDispatcher.dispatch(job);
        // Returns null, so any later step receives no value.
        return null;
    }

    public ProbeUploadTask(List results, ProbeSession probeSession, ProbeResults probeResults, SessionConfigHolder state) {
        this.results = results;
        this.probeSession = probeSession;
        this.probeResults = probeResults;
        this.state = state;
    }
}
