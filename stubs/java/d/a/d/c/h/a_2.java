// Stand-in for the VPN SDK (not served): the default f_2.d_2 service; it does nothing.
package d.a.d.c.h;

public class a_2 implements f_2.d_2 {
    public static final f_2.d_2 b = new a_2();
}
