// Stand-in for the VPN SDK (not served): one connection strategy of the chain.
package app.vpn;

public interface u4 {
}
