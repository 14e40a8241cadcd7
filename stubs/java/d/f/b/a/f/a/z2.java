// Stand-in for Google Mobile Ads (not served): wraps native ad options; only carried.
package d.f.b.a.f.a;

import d.f.b.a.a.x.d_2;

public class z2 {

    public z2(d_2 options) {
    }
}
