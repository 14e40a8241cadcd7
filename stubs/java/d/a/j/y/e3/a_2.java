// Stand-in for the VPN SDK (not served): its platform adapter; a_3 is the one for the oldest APIs.
package d.a.j.y.e3;

public class a_2 {
    public static class a_3 extends a_2 {
    }
}
