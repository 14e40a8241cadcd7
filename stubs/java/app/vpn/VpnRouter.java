// Stand-in for the VPN SDK (not served): watches a status source.
package app.vpn;

import bolts.Task;

public class VpnRouter {
    public interface StatusSource {
        Task getStatus();
    }

    public static class StatusWatcher {
        public final StatusSource source;

        public StatusWatcher(StatusSource source) {
            this.source = source;
        }
    }
}
