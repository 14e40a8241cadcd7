/*
 * Continuation run after an earlier bolts Task whose result says whether the device is behind a
 * captive portal. It either sends a result straight to the callback or starts the checker's full
 * check with the captured context, extras, connect arguments and session. The constructor captures
 * everything both branches need.
 */
package reconnect;

import android.content.Context;
import android.os.Bundle;

import com.anchorfree.vpnsdk.reconnect.SDKCaptivePortalChecker;

import app.vpn.ConnectArgs;
import bolts.Continuation;
import bolts.Task;
import vpn.core.sdk.callbacks.SdkState;
import d.a.j.q.i.z;

public final class CaptivePortalCheckTask implements Continuation {

    public final SDKCaptivePortalChecker checker;
    public final SdkState callback;
    public final Bundle extras;
    public final ConnectArgs connectArgs;
    public final Context context;
    public final z session;

    public CaptivePortalCheckTask(SDKCaptivePortalChecker checker,
                                  SdkState callback,
                                  Bundle extras,
                                  ConnectArgs connectArgs,
                                  Context context,
                                  z session) {
        this.checker = checker;
        this.callback = callback;
        this.extras = extras;
        this.connectArgs = connectArgs;
        this.context = context;
        this.session = session;
    }


    @Override
    public Object then(Task task) {
        Object inCaptivePortal = task.getResult();

        // Compared by identity with Boolean.TRUE, so a null result takes the else branch and runs
        // the check.
        if (inCaptivePortal == Boolean.TRUE) {
            callback.update(checker.createResult(extras, connectArgs, null));

        } else {
            checker.runCheck(context, connectArgs, extras, session, callback);
        }

        // Returns null, so a task chained after this one receives no value.
        return null;
    }
}
