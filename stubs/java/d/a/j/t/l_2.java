// Stand-in for the VPN SDK (not served): the default m_2 service; it does nothing.
package d.a.j.t;

public class l_2 implements m_2 {
}
