// Stand-in for Google Mobile Ads (not served): a loaded app-open ad. b.n is the callback set before
// showing; a.m2(..) shows the ad: it is shown and dismissed at once (n.c(), then n.a()). A null
// activity is accepted.
package d.f.b.a.f.a;

import android.os.RemoteException;

import d.f.b.a.a.m_2;
import d.f.b.a.a.v.a_2;
import d.f.b.a.d.b_2;

public class yh2 extends a_2 {
    public final Content b = new Content();
    public final Presenter a = new Presenter();

    public static class Content {
        public m_2 n;
    }

    public static class Presenter {
        public void m2(b_2<?> activity, Content content) throws RemoteException {
            if (content.n != null) {
                content.n.c();
                content.n.a();
            }
        }
    }
}
