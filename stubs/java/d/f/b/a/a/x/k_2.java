// Stand-in for Google Mobile Ads (not served): a loaded native ad and its text assets: d() headline,
// b() body, c() call to action, e() price, g() store, f() star rating, a() advertiser. a_2 is told
// when one has loaded.
package d.f.b.a.a.x;

public abstract class k_2 {

    public abstract String d();

    public abstract String b();

    public abstract String c();

    public abstract String e();

    public abstract String g();

    public abstract Double f();

    public abstract String a();

    public interface a_2 {
        void i(k_2 ad);
    }
}
