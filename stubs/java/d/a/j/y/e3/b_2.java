// Stand-in for the VPN SDK (not served): its platform adapter for API 21-22. It holds the context.
package d.a.j.y.e3;

import android.content.Context;

public class b_2 extends a_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }
}
