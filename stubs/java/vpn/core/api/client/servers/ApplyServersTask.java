// Stand-in for the VPN SDK (not served): applies a fetched server list; it passes the result on.
package vpn.core.api.client.servers;

import android.os.Bundle;

import bolts.Continuation;
import bolts.Task;

import vpn.core.api.client.requests.ConnectionRequest;

public class ApplyServersTask implements Continuation<Object, Task<Object>> {
    public final ServerProvider provider;
    public final ConnectionRequest request;
    public final Bundle extras;

    public ApplyServersTask(ServerProvider provider, ConnectionRequest request, Bundle extras) {
        this.provider = provider;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return Task.forResult(task.getResult());
    }
}
