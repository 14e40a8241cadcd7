// Stand-in for the VPN SDK (not served): the session manager. Holds the carrier tracker, an event
// bus and the transport specs it is given; parseArgs reads the transport name from the bundle.
package app.vpn;

import android.os.Bundle;

import com.anchorfree.sdk.SessionConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import vpn.core.sdk.logging.AppLogger;

public class SessionManager {
    public static final AppLogger log = new AppLogger("SessionManager");
    public final CarrierTracker carrierTracker = new CarrierTracker();
    public final EventBus eventBus = EventBus.getDefault();
    public final Specs specs = new Specs();

    public void onStopped() {
    }

    public ConnectArgs parseArgs(Bundle data) {
        return new ConnectArgs(new SessionConfig(data.getString("transport"), false));
    }

    public static class Specs {
        public final Map<String, Object> byName = new HashMap<>();

        public <T> T find(String name, Class<T> type) {
            return type.cast(byName.get(name));
        }
    }
}
