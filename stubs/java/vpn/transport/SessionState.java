// Stand-in for the VPN SDK (not served): a session's state and its servers.
package vpn.transport;

import java.util.Collections;
import java.util.List;

public class SessionState {
    public final t2 state;
    public final List<ServerEntry> servers;

    public SessionState(t2 state, List<ServerEntry> servers) {
        this.state = state;
        this.servers = servers;
    }

    /** An idle session with no servers. */
    public static SessionState empty() {
        return new SessionState(t2.IDLE, Collections.<ServerEntry>emptyList());
    }
}
