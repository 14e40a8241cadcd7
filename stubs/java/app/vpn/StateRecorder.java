// Stand-in for the VPN SDK (not served): the state recorder's result target.
package app.vpn;

import vpn.transport.SessionState;

public class StateRecorder {
    public static class ResultTarget {
        public SessionState state;
    }
}
