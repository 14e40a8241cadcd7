// Stand-in for the VPN SDK (not served): a service type registered in the locator.
package d.a.d;

public interface b_2 {
}
