// Stand-in for Google Mobile Ads (not served): an app-open ad. a(..) loads one: a non-empty ad unit
// id loads an ad (a yh2), an empty one fails with no fill; the result reaches the a_3 callback on
// the main thread, as the real service answers later.
package d.f.b.a.a.v;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import d.f.b.a.a.f_2;
import d.f.b.a.a.o;
import d.f.b.a.f.a.yh2;

public abstract class a_2 {

    public static void a(Context context, final String adUnitId, f_2 request, int orientation, final a_3 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    callback.c(new o());
                } else {
                    callback.d(new yh2());
                }
            }
        });
    }

    public abstract static class a_3 {
        public abstract void d(a_2 ad);

        public abstract void c(o error);
    }
}
