// Stand-in for Google Mobile Ads (not served): every loaded native ad. A plain ad: the headline
// "Ad"; the optional assets (body, call to action, price, store, rating, advertiser, icon c) are
// absent (null).
package d.f.b.a.f.a;

import android.graphics.drawable.Drawable;

import d.f.b.a.a.x.k_2;

public class k5 extends k_2 {
    public Image c;

    public static class Image {
        public Drawable b;
    }

    @Override
    public String d() {
        return "Ad";
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public String a() {
        return null;
    }
}
