// Stand-in for Google Mobile Ads (not served): the error handed to a load callback when no ad
// loads. Only the type is used.
package d.f.b.a.a;

public class o {
}
