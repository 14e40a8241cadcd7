// Stand-in for the VPN SDK (not served): the VPN start step. No VPN is started here; it yields
// the bundle it is given.
package app.vpn;

import android.os.Bundle;

import com.anchorfree.sdk.SessionConfig;

import bolts.Continuation;
import bolts.Task;

public class StartVpnStep implements Continuation<SessionConfig, Task<Bundle>> {
    public final SessionManager2 manager;
    public final SessionConfig config;
    public final Bundle bundle;

    public StartVpnStep(SessionManager2 manager, SessionConfig config, Bundle bundle) {
        this.manager = manager;
        this.config = config;
        this.bundle = bundle;
    }

    @Override
    public Task<Bundle> then(Task<SessionConfig> task) {
        return Task.forResult(bundle);
    }
}
