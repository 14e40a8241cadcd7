// Stand-in for the VPN SDK (not served): hands the outcome of a connect task on to its callback.
package vpn.transport;

import android.os.Bundle;

import app.vpn.TaskCallback;
import bolts.Continuation;
import bolts.Task;

public class ConnectContinuation implements Continuation {
    public final VpnController controller;
    public final Bundle extras;
    public final TaskCallback callback;

    public ConnectContinuation(VpnController controller, Bundle extras, TaskCallback callback) {
        this.controller = controller;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public Object then(Task task) {
        if (task.isFaulted()) {
            callback.completion.trySetError(task.getError());
        } else {
            callback.completion.trySetResult(task.getResult());
        }
        return null;
    }
}
