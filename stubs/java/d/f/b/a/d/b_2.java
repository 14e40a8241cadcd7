// Stand-in for Google Mobile Ads (not served): wraps an object (here the activity) handed to the
// ad service. The stand-in needs only the type.
package d.f.b.a.d;

public class b_2<T> {

    public b_2(T object) {
    }
}
