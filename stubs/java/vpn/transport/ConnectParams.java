// Stand-in for the VPN SDK (not served): the parameters of a connect (a type only).
package vpn.transport;

public class ConnectParams {
}
