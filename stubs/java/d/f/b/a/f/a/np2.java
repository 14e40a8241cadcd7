// Stand-in for Google Mobile Ads (not served): SDK initialisation. c(..) succeeds at once and tells
// the listener, if one is given.
package d.f.b.a.f.a;

import android.content.Context;

import d.f.b.a.a.a0.c_2;

public class np2 {
    private static final np2 instance = new np2();

    public static np2 f() {
        return instance;
    }

    public void c(Context context, String appId, c_2 listener) {
        if (listener != null) {
            listener.a();
        }
    }
}
