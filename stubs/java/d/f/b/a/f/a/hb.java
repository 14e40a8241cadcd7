// Stand-in for Google Mobile Ads (not served): the mediation helper passed to a native ad loader.
// Only the type is used.
package d.f.b.a.f.a;

public class hb {
}
