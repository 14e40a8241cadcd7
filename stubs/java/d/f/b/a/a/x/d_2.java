// Stand-in for Google Mobile Ads (not served): native ad options (e = video options), only carried.
package d.f.b.a.a.x;

import d.f.b.a.a.u;

public class d_2 {

    public static class a_2 {
        public u e;

        public d_2 a() {
            return new d_2();
        }
    }
}
