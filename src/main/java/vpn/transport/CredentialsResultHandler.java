/*
 * Continuation that takes the credentials produced by the previous task and stores them on the
 * controller and in the shared capture. It returns the task itself so later steps can keep
 * chaining.
 */
package vpn.transport;

import java.util.Objects;

import vpn.core.sdk.transport.data.Credentials;
import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

public final class CredentialsResultHandler implements Continuation {
    public final VpnController controller;
    public final Capture holder;

    public CredentialsResultHandler(VpnController controller, Capture holder) {
      this.controller = controller;
      this.holder = holder;
    }

    @Override
    public final Object then(Task task) {
      Object result = task.getResult();
      // A null result throws NullPointerException before any state changes; a result that is not
      // Credentials fails the cast on the next line.
      Objects.requireNonNull(result, "task must have not null result");
      Credentials credentials = (Credentials) result;
      controller.credentials = credentials;
      controller.logger.debug(null, "Got credentials");
      holder.set(credentials);
      return task;
    }
}
