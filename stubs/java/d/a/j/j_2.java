// Stand-in for the VPN SDK (not served): its local store. It holds the context.
package d.a.j;

import android.content.Context;

public class j_2 {
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }
}
