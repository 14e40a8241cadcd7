// Stand-in for the VPN SDK (not served): the callback of an SDK operation.
package vpn.core.sdk.callbacks;

import vpn.core.sdk.exceptions.LoadError;

public interface SdkState {
    /** A callback that ignores what it is told. */
    SdkState EMPTY = new SdkState() {
        @Override
        public void onError(LoadError e) {
        }

        @Override
        public void onComplete() {
        }
    };

    void onError(LoadError e);

    void onComplete();

    /** Told an intermediate result; callbacks that need none ignore it. */
    default void update(Object result) {
    }
}
