// Stand-in for the VPN SDK (not served): remote callbacks.
package vpn.core.service;

import android.os.Bundle;

public class RemoteCallbacks {
    public interface BundleCallback {
        void onBundle(Bundle bundle);
    }
}
