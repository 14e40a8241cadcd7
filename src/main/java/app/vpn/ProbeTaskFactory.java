/*
 * For each attempt, builds a task chain that fetches servers, applies them to the connection
 * request with the extras, and then runs an error step, all through the client's ServerProvider.
 */
package app.vpn;

import android.os.Bundle;

import vpn.core.api.client.requests.ConnectionRequest;
import vpn.core.api.client.servers.ApplyServersTask;
import vpn.core.api.client.servers.FetchServersTask;
import vpn.core.api.client.servers.ServerProvider;
import vpn.core.api.client.servers.ServersErrorTask;
import bolts.Task;

public final class ProbeTaskFactory implements SerialExecutor.TaskFactory {
    public final ApiClient client;
    public final ConnectionRequest request;
    public final Bundle extras;

    @Override
    public final Task create(int attempt) {
        // client.serverProvider must be a ServerProvider for this cast to succeed. If the fetch
        // fails, onSuccessTask and onSuccess skip their steps and the failure passes through to
        // the returned task.
        ServerProvider provider = (ServerProvider) client.serverProvider;
        // The fetch is started with Task.call, while the apply and error steps are
        // chained with onSuccessTask and onSuccess on provider.executor.
        return Task.call(new FetchServersTask(provider))
                .onSuccessTask(new ApplyServersTask(provider, request, extras), provider.executor, null)
                .onSuccess(new ServersErrorTask(provider), provider.executor, null);
    }

    public ProbeTaskFactory(ApiClient client, ConnectionRequest request, Bundle extras) {
        this.client = client;
        this.request = request;
        this.extras = extras;
    }
}
