// Stand-in for the VPN SDK (not served): the VPN device as the screens see it. No tunnel is
// built: start moves the state IDLE -> CONNECTING -> CONNECTED, stop back to IDLE, and no traffic
// passes, so the byte counts stay zero.
package app.vpn;

import android.os.Handler;
import android.os.Looper;

import d.a.j.n.a_2;
import vpn.transport.t2;

public class m7 {
    public static t2 state = t2.IDLE;
    public static long bytesSent = 0;
    public static long bytesReceived = 0;

    public static void d(a_2<t2> callback) {
        callback.b(state);
    }

    /**
     * CONNECTING at once; CONNECTED (and the callback) on the main thread's next turn.
     */
    public static void start(String countryCode, final a_2<Boolean> callback) {
        state = t2.CONNECTING;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                state = t2.CONNECTED;
                callback.b(true);
            }
        });
    }

    public static void stop(final a_2<Boolean> callback) {
        state = t2.IDLE;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(true);
            }
        });
    }

    /**
     * {sent, received} bytes.
     */
    public static void traffic(a_2<long[]> callback) {
        callback.b(new long[]{bytesSent, bytesReceived});
    }
}
