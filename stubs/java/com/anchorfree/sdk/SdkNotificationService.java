// Stand-in for the VPN SDK (not served): the SDK's notification service; it binds nothing.
package com.anchorfree.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SdkNotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
