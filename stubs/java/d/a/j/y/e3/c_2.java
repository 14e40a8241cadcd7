// Stand-in for the VPN SDK (not served): its platform adapter from API 23. It holds the context.
package d.a.j.y.e3;

import android.content.Context;

public class c_2 extends a_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }
}
