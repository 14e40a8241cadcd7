// Stand-in for Google Mobile Ads (not served): a built native ad loader; b.I1(request) loads.
package d.f.b.a.a;

import android.content.Context;

import d.f.b.a.f.a.in2;

public class e_2 {
    public final Context a;
    public final in2 b;

    public e_2(Context context, in2 loader) {
        this.a = context;
        this.b = loader;
    }
}
