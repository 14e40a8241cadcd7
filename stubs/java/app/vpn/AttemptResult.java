// Stand-in for the VPN SDK (not served): the outcome of one connection attempt.
package app.vpn;

public class AttemptResult {
    public final Exception error;

    public AttemptResult(Exception error) {
        this.error = error;
    }
}
