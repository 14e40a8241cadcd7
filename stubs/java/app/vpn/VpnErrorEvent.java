// Stand-in for the VPN SDK (not served): a VPN error event, holding the error and its cause.
package app.vpn;

public class VpnErrorEvent {
    public final Error error;

    public VpnErrorEvent(Throwable cause) {
        this.error = new Error(cause);
    }

    public static class Error {
        public final Throwable cause;

        public Error(Throwable cause) {
            this.cause = cause;
        }
    }
}
