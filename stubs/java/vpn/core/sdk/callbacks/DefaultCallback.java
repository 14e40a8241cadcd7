// Stand-in for the VPN SDK (not served): a callback that ignores what it is told.
package vpn.core.sdk.callbacks;

import vpn.core.sdk.exceptions.LoadError;

public class DefaultCallback implements SdkState {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    @Override
    public void onError(LoadError e) {
    }

    @Override
    public void onComplete() {
    }
}
