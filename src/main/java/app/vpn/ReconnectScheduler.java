package app.vpn;

import vpn.core.tasks.ExecutorHolder;
import vpn.core.tasks.TaskContinuation;

public final class ReconnectScheduler implements TaskContinuation {
    public final SessionController session;

    @Override
    public final Object apply(ExecutorHolder task) {
        SessionController session = this.session;
        // Only an exact Boolean.TRUE result fetches the status and arms the timeout; false or null
        // do nothing.
        if (task.getResult() == Boolean.TRUE) {
            ((VpnRouter.StatusWatcher) session.statusSource).source.getStatus()
                    .then(new StatusTimeoutScheduler(session), ExecutorHolder.executor, null);
        }
        return null;
    }

    public ReconnectScheduler(SessionController session) {
        this.session = session;
    }
}
