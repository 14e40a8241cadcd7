// Stand-in for Google Mobile Ads (not served): the listener of a native ad request. r(int) reports a
// failed load with its error code; A() is a hook this stand-in never calls.
package d.f.b.a.a;

public abstract class c_2 {

    public abstract void r(int errorCode);

    public void A() {
    }
}
