// Stand-in for the VPN SDK (not served): owner of the d_2 service type.
package d.a.d.c.h;

public class f_2 {
    public interface d_2 {
    }
}
