// Stand-in for Google Mobile Ads (not served): an ad request built from a jp2.
package d.f.b.a.f.a;

public class gp2 {

    public gp2(jp2 builder) {
    }
}
