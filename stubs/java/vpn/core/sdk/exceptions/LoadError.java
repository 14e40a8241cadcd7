// Stand-in for the VPN SDK (not served): the error an SDK operation fails with.
package vpn.core.sdk.exceptions;

public class LoadError extends Exception {
    public LoadError(String message) {
        super(message);
    }

    public static LoadError withMessage(String message) {
        return new LoadError(message);
    }
}
