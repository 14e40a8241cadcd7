// Stand-in for Google Mobile Ads (not served): holds the shared client (vm2.a.c) for ad loaders.
package d.f.b.a.f.a;

public class vm2 {
    public static final vm2 a = new vm2();

    public final im2 c = new im2();
}
