/*
 * Starts a connection for one session config, ignoring the incoming task: it builds the start
 * bundle, prepares the session on the host's executor, then runs the VPN start step on a
 * background thread.
 */
package app.vpn;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;

import bolts.Continuation;
import bolts.Task;

public final class ClientConnectTask implements Continuation {
    public final SessionManager2 manager;
    public final SessionConfig config;

    @Override
    public final Object then(Task task) {
        Bundle bundle = manager.bundleFactory.createBundle(config, null, manager.clientInfo, "3.5.0", false);

        SdkHost host = manager.host;
        ClientInfo clientInfo = manager.clientInfo;

        // The start step runs whether preparation succeeded or failed, because continueWithTask
        // hands on failed tasks too.
        return Task.call(new PrepareSessionTask(host, config, clientInfo), host.executor)
                .continueWithTask(new StartVpnStep(manager, config, bundle), Task.BACKGROUND_EXECUTOR, null);
    }

    public ClientConnectTask(SessionManager2 manager, SessionConfig config) {
        this.manager = manager;
        this.config = config;
    }
}
