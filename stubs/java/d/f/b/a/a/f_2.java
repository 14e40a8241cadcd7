// Stand-in for Google Mobile Ads (not served): an ad request, built from an empty builder.
package d.f.b.a.a;

public class f_2 {

    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
