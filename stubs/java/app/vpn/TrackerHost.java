// Stand-in for the VPN SDK (not served): holds the tracker delegate and the context it is given.
package app.vpn;

import android.content.Context;

import vpn.core.base.tracking.delegate.TrackerDelegate;
import vpn.core.sdk.logging.AppLogger;

public class TrackerHost {
    public static final AppLogger log = new AppLogger("TrackerHost");
    public TrackerDelegate delegate;
    public final Context context;

    public TrackerHost(Context context) {
        this.context = context;
    }
}
