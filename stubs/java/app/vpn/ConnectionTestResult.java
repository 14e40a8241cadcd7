// Stand-in for the VPN SDK (not served): a connection test report, holding what it is given.
package app.vpn;

import java.util.List;

public class ConnectionTestResult {
    public final boolean success;
    public final long totalTime;
    public final int attempt;
    public final long startTime;
    public final Exception error;
    public final Object state;
    public Object selectedServer;
    public Object serversA;
    public Object serversB;
    public List servers;

    public ConnectionTestResult(boolean success, long totalTime, int attempt, long startTime, Exception error, Object state) {
        this.success = success;
        this.totalTime = totalTime;
        this.attempt = attempt;
        this.startTime = startTime;
        this.error = error;
        this.state = state;
    }
}
