// Stand-in for the VPN SDK (not served): the last step of a server fetch; it passes the result on.
package vpn.core.api.client.servers;

import bolts.Continuation;
import bolts.Task;

public class ServersErrorTask implements Continuation<Object, Object> {
    public final ServerProvider provider;

    public ServersErrorTask(ServerProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object then(Task<Object> task) {
        return task.getResult();
    }
}
