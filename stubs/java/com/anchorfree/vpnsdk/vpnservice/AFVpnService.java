// Stand-in for the VPN SDK (not served): the VPN service. It opens no tunnel; it holds its
// listener sets.
package com.anchorfree.vpnsdk.vpnservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AFVpnService extends Service {
    public final Listeners z = new Listeners();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class Listeners {
        public final ListenerSet connectivityListeners = new ListenerSet();
        public final ListenerSet networkListeners = new ListenerSet();
    }

    public static class ListenerSet {
        public final Set<Object> listeners = new CopyOnWriteArraySet<>();

        public void register(Object listener) {
            listeners.add(listener);
        }

        public void unregister(Object listener) {
            listeners.remove(listener);
        }
    }
}
