// Stand-in for the VPN SDK (not served): a failed network call.
package vpn.core.api.errors;

public class NetworkFailure extends Exception {
    public NetworkFailure(Throwable cause) {
        super(cause);
    }
}
