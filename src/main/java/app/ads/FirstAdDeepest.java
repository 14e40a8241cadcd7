package app.ads;

import android.util.Log;

import d.f.b.a.a.FullScreenAd;
import d.f.b.a.a.o;

/**
 * Load callback of ad unit 4 of the first slot, the end of its chain.
 */
public class FirstAdDeepest extends FullScreenAd.LoadCallback {
    public final FirstAdDeep outer;

    public FirstAdDeepest(FirstAdDeep outer) {
        this.outer = outer;
    }

    @Override
    public void onLoaded(FullScreenAd ad) {
        // The manager is four links up: FirstAdDeep, FirstAdNested, FirstAd, then AdDialogManager.
        outer.outer.outer.outer.firstAd = ad;
        ad.setCallback(new FirstAdDeepestCallback(this));
    }

    @Override
    public void onFailed(o error) {
        // The last unit: the slot stays empty until the next reload.
        Log.d("TAG", "The ad 1 failed to load.");
    }
}
