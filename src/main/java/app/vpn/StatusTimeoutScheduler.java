/*
 * Records the first connection status seen by a SessionController and schedules a timeout task 30
 * seconds later, all under the controller's lock.
 */
package app.vpn;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import vpn.core.base.state.ConnectionStatus;
import bolts.CancellationToken;
import bolts.Task;
import bolts.Continuation;

public final class StatusTimeoutScheduler implements Continuation {
    public final SessionController session;

    @Override
    public final Object then(Task task) {
        // Holding session.lock makes the null check and the writes of lastStatus and timeoutFuture
        // one step with respect to other code that takes the same lock.
        synchronized (session.lock) {
            // only the first status starts the timeout
            if (session.lastStatus == null) {
                session.lastStatus = (ConnectionStatus) task.getResult();
                ScheduledExecutorService scheduler = session.scheduler;
                CancellationToken token = session.cancelSource.getToken();
                SessionController.TimeoutTask timeoutTask = new SessionController.TimeoutTask(session.target, session, token, session.listener, 1);
                // The TimeoutTask runs on session.scheduler 30 seconds after the first status,
                // unless the returned future is cancelled before then.
                session.timeoutFuture = scheduler.schedule(timeoutTask, 30L, TimeUnit.SECONDS);
            }
            return null;
        }
    }

    public StatusTimeoutScheduler(SessionController session) {
        this.session = session;
    }
}
