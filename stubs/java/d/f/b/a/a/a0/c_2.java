// Stand-in for Google Mobile Ads (not served): the listener told when SDK initialisation is done.
package d.f.b.a.a.a0;

public interface c_2 {
    void a();
}
