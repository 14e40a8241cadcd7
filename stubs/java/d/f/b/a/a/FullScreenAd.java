// Stand-in for Google Mobile Ads (not served): a full-screen ad (the app's code names no class for
// it). load(..): a non-empty ad unit id loads one, an empty id fails with no fill; the result
// reaches the LoadCallback on the main thread, as the real service answers later. show(..): the ad
// is shown and dismissed at once (callback c(), then a()).
package d.f.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class FullScreenAd {
    private m_2 callback;

    public static void load(Context context, final String adUnitId, f_2 request, final LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    loadCallback.onFailed(new o());
                } else {
                    loadCallback.onLoaded(new FullScreenAd());
                }
            }
        });
    }

    public void setCallback(m_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(FullScreenAd ad);

        public abstract void onFailed(o error);
    }
}
