// Stand-in for the VPN SDK (not served): the session starter. Holds what it is given; its bundle
// factory puts the given values into a Bundle.
package app.vpn;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;

import java.util.concurrent.Executor;

public class SessionManager2 {
    public final BundleFactory bundleFactory = new BundleFactory();
    public final ClientInfo clientInfo;
    public final SdkHost host;
    public final SessionStateSource stateSource;
    public final Executor callbackExecutor;

    public SessionManager2(ClientInfo clientInfo, SdkHost host, SessionStateSource stateSource, Executor callbackExecutor) {
        this.clientInfo = clientInfo;
        this.host = host;
        this.stateSource = stateSource;
        this.callbackExecutor = callbackExecutor;
    }

    public static class BundleFactory {
        public Bundle createBundle(SessionConfig config, Bundle extras, ClientInfo clientInfo, String version, boolean fast) {
            Bundle bundle = extras != null ? new Bundle(extras) : new Bundle();
            bundle.putString("transport", config.getTransport());
            bundle.putString("carrier", clientInfo.getCarrierId());
            bundle.putString("version", version);
            bundle.putBoolean("fast", fast);
            return bundle;
        }
    }
}
