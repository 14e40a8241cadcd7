// Stand-in for the VPN SDK (not served): the parameters of a session (a type only).
package vpn.core.sdk.transport.data;

public class SessionParams {
}
