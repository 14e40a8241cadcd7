// Stand-in for Google Mobile Ads (not served): wraps the listener told when a native ad fails to load.
package d.f.b.a.f.a;

import d.f.b.a.a.c_2;

public class ol2 {
    final c_2 listener;

    public ol2(c_2 listener) {
        this.listener = listener;
    }
}
