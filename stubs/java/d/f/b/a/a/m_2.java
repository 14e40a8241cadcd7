// Stand-in for Google Mobile Ads (not served): the callback of a full-screen or app-open ad while
// it shows: a() dismissed, b(a_2) failed to show, c() shown.
package d.f.b.a.a;

public abstract class m_2 {

    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
