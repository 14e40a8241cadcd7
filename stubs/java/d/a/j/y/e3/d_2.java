// Stand-in for the VPN SDK (not served): the protocol registry type handed to transports.
package d.a.j.y.e3;

public class d_2 {
}
