// Stand-in for the VPN SDK (not served): its device info. It holds the context.
package app.vpn;

import android.content.Context;

public class m5 {
    public final Context context;

    public m5(Context context) {
        this.context = context;
    }
}
