// Stand-in for the VPN SDK (not served): the step that hands a result to a callback; it passes
// the result on.
package app.vpn;

import bolts.Continuation;
import bolts.Task;

import vpn.core.base.callbacks.ResultCallback;

public class CallbackForwarder implements Continuation<Object, Object> {
    public final ResultCallback callback;

    public CallbackForwarder(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object then(Task<Object> task) {
        return task.getResult();
    }
}
