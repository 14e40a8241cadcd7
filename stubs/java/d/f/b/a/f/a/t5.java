// Stand-in for Google Mobile Ads (not served): wraps the listener told when a native ad has loaded.
package d.f.b.a.f.a;

import d.f.b.a.a.x.k_2;

public class t5 {
    final k_2.a_2 listener;

    public t5(k_2.a_2 listener) {
        this.listener = listener;
    }
}
