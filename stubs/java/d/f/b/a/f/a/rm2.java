// Stand-in for Google Mobile Ads (not served): makes the native ad loader builder (an in2) for one
// ad unit id.
package d.f.b.a.f.a;

import android.content.Context;

public class rm2 {
    private final String adUnitId;

    public rm2(im2 client, Context context, String adUnitId, hb helper) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return new in2(adUnitId);
    }
}
