/*
 * Copies a SessionState result from the previous task into the target's state field and returns
 * the target; a null result leaves the existing state as it was.
 */
package app.vpn;

import bolts.Continuation;
import bolts.Task;
import vpn.transport.SessionState;

public final class ResultAssigner implements Continuation {
    public final StateRecorder.ResultTarget target;

    @Override
    public final Object then(Task task) {
        SessionState result = (SessionState) task.getResult();
        if (result != null) {
            target.state = result;
        }

        return target;
    }

    public ResultAssigner(StateRecorder.ResultTarget target) {
        this.target = target;
    }
}
