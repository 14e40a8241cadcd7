// Stand-in for the VPN SDK (not served): why a server-list request failed.
package vpn.network.error;

public class LoadError extends Exception {
    public LoadError(String message, Throwable cause) {
        super(message, cause);
    }
}
