/*
 * Applies a session config taken from the previous task. It requests the current session state,
 * runs ApplySessionConfigStep on success, and then reports the outcome to the default callback on
 * the manager's callback executor. A null config does nothing, and the method returns null without
 * waiting for the chain.
 */
package app.vpn;

import com.anchorfree.sdk.SessionConfig;

import vpn.core.sdk.callbacks.DefaultCallback;
import bolts.Continuation;
import bolts.Task;

public final class SessionRunner implements Continuation {
    public final SessionManager2 manager;

    @Override
    public final Object then(Task task) {
        SessionConfig sessionConfig = (SessionConfig) task.getResult();
        if (sessionConfig != null) {
            DefaultCallback callback = DefaultCallback.INSTANCE;
            SessionStateSource stateSource = manager.stateSource;
            TaskCallback pending = new TaskCallback<>();
            stateSource.provider.request(pending);
            pending.completion.getTask()
                    .onSuccessTask(new ApplySessionConfigStep(manager, sessionConfig), Task.BACKGROUND_EXECUTOR, null)
                    .continueWith(new CallbackStep(callback), manager.callbackExecutor, null);
        }
        return null;
    }

    public SessionRunner(SessionManager2 manager) {
        this.manager = manager;
    }
}
