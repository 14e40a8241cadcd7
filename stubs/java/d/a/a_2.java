// Stand-in for Google Mobile Ads (not served): i(..) is the SDK's null check; q(..) initialises the
// SDK and then tells the listener.
package d.a;

import android.content.Context;

import d.f.b.a.a.a0.c_2;
import d.f.b.a.f.a.np2;

public class a_2 {

    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void q(Context context, c_2 listener) {
        np2.f().c(context, null, listener);
    }
}
