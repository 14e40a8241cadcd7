// Stand-in for the VPN SDK (not served): connect credentials, holding their extras.
package vpn.core.sdk.transport.data;

import android.os.Bundle;

public class Credentials {
    public final Bundle extras;

    public Credentials(Bundle extras) {
        this.extras = extras;
    }
}
