// Stand-in for the VPN SDK (not served): its captive portal check. The stand-in is a plain device
// with no captive portal, so a check completes at once.
package com.anchorfree.vpnsdk.reconnect;

import android.content.Context;
import android.os.Bundle;

import app.vpn.ConnectArgs;
import d.a.j.q.i.z;
import vpn.core.sdk.callbacks.SdkState;

public class SDKCaptivePortalChecker {
    /** The result for a connection already in a captive portal: the extras it came with. */
    public Object createResult(Bundle extras, ConnectArgs args, Object cause) {
        return extras;
    }

    public void runCheck(Context context, ConnectArgs args, Bundle extras, z dispatcher, SdkState callback) {
        callback.onComplete();
    }
}
