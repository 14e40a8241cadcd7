// Stand-in for the VPN SDK (not served): an event telling a carrier's state.
package app.vpn;

import android.util.Pair;

public class StateSwitchEvent {
    public final Pair pair;

    public StateSwitchEvent(Pair pair) {
        this.pair = pair;
    }
}
