/*
 * Stores a non-null IP info result on the IpLookup and passes the result on.
 */
package app.vpn;

import bolts.Task;
import bolts.Continuation;

public final class SelectionSaver implements Continuation {
    public final IpLookup connection;

    @Override
    public final Object then(Task task) {
        // A null result leaves the earlier ipInfo in place and is still returned.
        if (task.getResult() != null) {
            connection.ipInfo = (IpLookup.IpInfo) task.getResult();
        }
        return (IpLookup.IpInfo) task.getResult();
    }

    public SelectionSaver(IpLookup connection) {
        this.connection = connection;
    }
}
