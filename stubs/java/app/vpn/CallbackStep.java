// Stand-in for the VPN SDK (not served): the step that reports to a callback; it passes the
// previous result on.
package app.vpn;

import bolts.Continuation;
import bolts.Task;

import vpn.core.sdk.callbacks.DefaultCallback;

public class CallbackStep implements Continuation<Object, Object> {
    public final DefaultCallback callback;

    public CallbackStep(DefaultCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object then(Task<Object> task) {
        return task.getResult();
    }
}
