// Stand-in for Google Mobile Ads (not served): the client that native ad loaders are built on.
// Only the type is used.
package d.f.b.a.f.a;

public class im2 {
}
