// Stand-in for the VPN SDK (not served): applies a session config; here it yields the config.
package app.vpn;

import com.anchorfree.sdk.SessionConfig;

import bolts.Continuation;
import bolts.Task;

public class ApplySessionConfigStep implements Continuation<Object, Task<SessionConfig>> {
    public final SessionManager2 manager;
    public final SessionConfig config;

    public ApplySessionConfigStep(SessionManager2 manager, SessionConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public Task<SessionConfig> then(Task<Object> task) {
        return Task.forResult(config);
    }
}
