// Stand-in for the VPN SDK (not served): a probe session.
package vpn.core.base.probe;

public class ProbeSession {
}
