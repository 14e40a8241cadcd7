// Stand-in for the VPN SDK (not served): an executor that runs each task on the calling thread.
package d.a.j.x;

import java.util.concurrent.Executor;

public class h_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
