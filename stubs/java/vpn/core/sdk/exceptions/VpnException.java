// Stand-in for the VPN SDK (not served): the error a transport fails with.
package vpn.core.sdk.exceptions;

public class VpnException extends Exception {
}
