// Stand-in for Google Mobile Ads (not served): a native ad loader for one ad unit id. M6 sets the
// loaded listener, j2 the options, r6 the ad listener, S1 builds it, I1 loads: a non-empty id loads
// a plain ad (a k5 with text assets), an empty one fails with no fill (code 3); the answer reaches
// the listener on the main thread, as the real service answers later.
package d.f.b.a.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

public class in2 {
    private final String adUnitId;
    private t5 loadedListener;
    private ol2 adListener;

    in2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void M6(t5 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void j2(z2 options) throws RemoteException {
    }

    public void r6(ol2 listener) throws RemoteException {
        adListener = listener;
    }

    public in2 S1() throws RemoteException {
        return this;
    }

    public void I1(gp2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(adUnitId)) {
                    loadedListener.listener.i(new k5());
                } else {
                    adListener.listener.r(3);
                }
            }
        });
    }
}
