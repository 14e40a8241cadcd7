// Stand-in for the VPN SDK (not served): the SDK's components, made once the SDK is initialized;
// holds the application context.
package app.vpn;

import android.content.Context;

public class SdkComponents {
    public final Context context;

    public SdkComponents(Context context) {
        this.context = context;
    }
}
