package app.vpn;

import vpn.core.tasks.ExecutorHolder;
import vpn.core.tasks.TaskContinuation;

public final class SelectionSaver implements TaskContinuation {
    public final ConnectionManager connection;

    @Override
    public final Object apply(ExecutorHolder task) {
        ConnectionManager connection = this.connection;
        // A null result leaves the stored ipInfo as it was, but the result is still passed on
        // unchanged.
        if (task.getResult() != null) {
            connection.ipInfo = (ConnectionManager.IpInfo) task.getResult();
        }
        return (ConnectionManager.IpInfo) task.getResult();
    }

    public SelectionSaver(ConnectionManager connection) {
        this.connection = connection;
    }
}
