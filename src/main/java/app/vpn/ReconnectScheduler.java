/*
 * When the previous task yielded TRUE, fetches the current status and passes it to
 * StatusTimeoutScheduler on the background executor.
 */
package app.vpn;

import bolts.Task;
import bolts.Continuation;

public final class ReconnectScheduler implements Continuation {
    public final SessionController session;

    @Override
    public final Object then(Task task) {
        // The check compares by reference with Boolean.TRUE, so a null or FALSE result does
        // nothing.
        if (task.getResult() == Boolean.TRUE) {
            ((VpnRouter.StatusWatcher) session.statusSource).source.getStatus()
                    .continueWith(new StatusTimeoutScheduler(session), Task.BACKGROUND_EXECUTOR, null);
        }
        return null;
    }

    public ReconnectScheduler(SessionController session) {
        this.session = session;
    }
}
