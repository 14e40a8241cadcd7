// Stand-in for the VPN SDK (not served): the dispatcher type handed to transports.
package d.a.j.q.i;

public class z {
}
