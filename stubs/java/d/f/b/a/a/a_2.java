// Stand-in for Google Mobile Ads (not served): the error handed to a full-screen ad callback when
// showing fails. Only the type is used.
package d.f.b.a.a;

public class a_2 {
}
