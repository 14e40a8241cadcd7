// Stand-in for the VPN SDK (not served): tracks sessions and states per carrier id, as given.
package app.vpn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vpn.transport.SessionConfigHolder;

public class CarrierTracker {
    public final Sessions sessions = new Sessions();
    public final Map<String, SessionConfigHolder> states = new HashMap<>();

    public SessionConfigHolder stateFor(String carrierId) {
        return states.get(carrierId);
    }

    public static class Sessions {
        public final Map<String, List<Object>> byCarrier = new HashMap<>();

        public List<Object> forCarrier(String carrierId) {
            List<Object> list = byCarrier.get(carrierId);
            return list != null ? list : new ArrayList<>();
        }
    }
}
