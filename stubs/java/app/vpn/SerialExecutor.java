// Stand-in for the VPN SDK (not served): the serial executor's task factory type.
package app.vpn;

import bolts.Task;

public class SerialExecutor {
    public interface TaskFactory {
        Task create(int attempt);
    }
}
