// Stand-in for the VPN SDK (not served): a service on its own executor. It holds the executor.
package app.vpn;

import java.util.concurrent.Executor;

public class u6 {
    public final Executor executor;

    public u6(Executor executor) {
        this.executor = executor;
    }
}
