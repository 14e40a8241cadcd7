/*
 * SDK state callback used with the controller's error handling: errors are only logged, and
 * completion runs the retry action if there is one.
 */
package vpn.transport;

import vpn.core.sdk.callbacks.SdkState;
import vpn.core.sdk.exceptions.LoadError;

public class ReconnectListener implements SdkState {

  public final VpnController controller;
  public final Runnable retryAction;
  public final boolean checkCancelled;

  public ReconnectListener(VpnController controller, Runnable retryAction, boolean checkCancelled) {
    this.controller = controller;
    this.retryAction = retryAction;
    this.checkCancelled = checkCancelled;
  }

  @Override
  public void onError(LoadError e) {
    controller.logger.error(e, "");
  }

  @Override
  public void onComplete() {
    if (retryAction != null) {
      retryAction.run();

      // When checking is on and the controller is no longer reconnecting after the retry ran, a
      // "Reconnection cancelled" error is reported with an empty callback and no reconnect.
      if (checkCancelled && !controller.state.reconnecting) {
        controller.handleError(
            "a_error", SdkState.EMPTY, LoadError.withMessage("Reconnection cancelled"), false);
      }
    }
  }
}
