/*
 * Turns the previous task's network probe into a ProbeRunner for a reconnect, or into null.
 */
package app.vpn;

import com.anchorfree.sdk.SessionConfig;

import vpn.core.sdk.network.probe.NetworkProbe;
import vpn.core.sdk.network.probe.ProbeRunner;
import bolts.Continuation;
import bolts.Task;

public final class StateTransitionTask implements Continuation {
    public final ReconnectState state;
    public final SessionConfig config;

    @Override
    public final Object then(Task task) {
        NetworkProbe probe = (NetworkProbe) task.getResult();
        // With a config, the first flag is true when keep-VPN-on-reconnect is off or forceProbe is
        // set. Without a config, a runner is built only when forceProbe is set, and then with the
        // flag true. No config with forceProbe false gives null.
        return probe != null && config != null
                ? new ProbeRunner(!config.isKeepVpnOnReconnect() || state.forceProbe, probe, state.source)
                : state.forceProbe && probe != null ? new ProbeRunner(true, probe, state.source) : null;
    }

    public StateTransitionTask(ReconnectState state, SessionConfig config) {
        this.state = state;
        this.config = config;
    }
}
