// Stand-in for the VPN SDK (not served): one probe test result.
package app.vpn;

public class ProbeTestResult {
}
