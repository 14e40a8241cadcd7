/*
 * Bolts continuation that starts a connection once the task before it finishes, without looking at
 * that task's result or error. It asks the controller's connect factory for a connect task,
 * passing the session manager, ids, the controller's config, params, extras, a fixed false
 * argument and the callback. That task is then chained to a ConnectContinuation on the background
 * executor, so follow-up handling runs off the calling thread with the same extras and callback.
 */
package vpn.transport;

import android.os.Bundle;

import vpn.core.sdk.transport.data.SessionParams;
import app.vpn.TaskCallback;
import bolts.Continuation;
import bolts.Task;

public final class ConnectCallable implements Continuation {

  public final VpnController controller;
  public final String sessionId;
  public final String connectionId;
  public final SessionParams params;
  public final Bundle extras;
  public final TaskCallback callback;

  public ConnectCallable(
      VpnController controller,
      String sessionId,
      String connectionId,
      SessionParams params,
      Bundle extras,
      TaskCallback callback) {
    this.controller = controller;
    this.sessionId = sessionId;
    this.connectionId = connectionId;
    this.params = params;
    this.extras = extras;
    this.callback = callback;
  }

  @Override
  public final Object then(Task task) {
    // The incoming task is never inspected, so a failed predecessor still triggers the connect.
    return controller.connectFactory
        .createConnectTask(
            controller.sessionManager,
            sessionId,
            connectionId,
            controller.settings.config,
            params,
            extras,
            false,
            callback)
        .continueWith(
            new ConnectContinuation(controller, extras, callback), Task.BACKGROUND_EXECUTOR, null);
  }
}
