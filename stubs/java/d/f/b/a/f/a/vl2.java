// Stand-in for Google Mobile Ads (not served): turns a request into what a loader's I1 takes; here
// the request itself.
package d.f.b.a.f.a;

import android.content.Context;

public class vl2 {

    public static gp2 a(Context context, gp2 request) {
        return request;
    }
}
