// Stand-in for the VPN SDK (not served): the VPN controller. It holds its connect factory, session
// manager, settings, credentials and state; every error ranks alike, and a handled error is
// reported to the callback it comes with.
package vpn.transport;

import android.os.Bundle;

import app.vpn.SessionManager;
import app.vpn.TaskCallback;
import bolts.Task;
import vpn.core.sdk.callbacks.SdkState;
import vpn.core.sdk.exceptions.LoadError;
import vpn.core.sdk.logging.AppLogger;
import vpn.core.sdk.transport.data.Credentials;
import vpn.core.sdk.transport.data.SessionParams;

public class VpnController {
    public final AppLogger logger = new AppLogger("VpnController");
    public final ConnectFactory connectFactory;
    public final SessionManager sessionManager;
    public final Settings settings;
    public final State state = new State();
    public Credentials credentials;

    public VpnController(ConnectFactory connectFactory, SessionManager sessionManager, Object config) {
        this.connectFactory = connectFactory;
        this.sessionManager = sessionManager;
        this.settings = new Settings(config);
    }

    public void handleError(String action, SdkState callback, LoadError error, boolean reconnect) {
        callback.onError(error);
    }

    public int getPriority(LoadError error) {
        return 0;
    }

    public interface ConnectFactory {
        Task createConnectTask(SessionManager manager, String sessionId, String connectionId, Object config,
                               SessionParams params, Bundle extras, boolean reconnect, TaskCallback callback);
    }

    public static class Settings {
        public final Object config;

        public Settings(Object config) {
            this.config = config;
        }
    }

    public static class State {
        public boolean retryable;
        public boolean reconnecting;
    }
}
