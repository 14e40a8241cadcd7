// Stand-in for the VPN SDK (not served): its storage manager. It holds what it is given.
package d.a.d.c.j;

import android.content.Context;

import app.vpn.k5;

public class c_2 {
    public final Context context;
    public final k5 trafficStats;

    public c_2(Context context, k5 trafficStats) {
        this.context = context;
        this.trafficStats = trafficStats;
    }
}
