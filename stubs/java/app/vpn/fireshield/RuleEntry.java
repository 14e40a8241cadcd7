// Stand-in for the VPN SDK (not served): one filter rule entry.
package app.vpn.fireshield;

public class RuleEntry {
}
