// Stand-in for the VPN SDK (not served): the options of a connect request (a type only).
package vpn.core.sdk.api.model;

public class RequestOptions {
}
