// Stand-in for the VPN SDK (not served): the network monitor type.
package d.a.g.b8;

public interface b_2 {
}
