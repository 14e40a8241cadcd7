// Stand-in for the VPN SDK (not served): a failed bind to an SDK service.
package vpn.core.sdk.exceptions;

public class BindServiceException extends Exception {
    public BindServiceException() {
    }
}
