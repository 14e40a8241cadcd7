// Stand-in for the VPN SDK (not served): a call that could not be made (no URL).
package vpn.core.api.errors;

public class EmptyFailure extends NetworkFailure {
    public EmptyFailure() {
        super(null);
    }
}
