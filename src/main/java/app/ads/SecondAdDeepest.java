package app.ads;

import android.util.Log;

import d.f.b.a.a.FullScreenAd;
import d.f.b.a.a.o;

/**
 * Load callback of ad unit 4 of the second slot, the end of its chain.
 */
public class SecondAdDeepest extends FullScreenAd.LoadCallback {
    public final SecondAdDeep outer;

    public SecondAdDeepest(SecondAdDeep outer) {
        this.outer = outer;
    }

    @Override
    public void onLoaded(FullScreenAd ad) {
        // The manager is four links up: SecondAdDeep, SecondAdNested, SecondAd, then
        // AdDialogManager.
        outer.outer.outer.outer.secondAd = ad;
        ad.setCallback(new SecondAdDeepestCallback(this));
    }

    @Override
    public void onFailed(o error) {
        // The last unit: the slot stays empty until the next reload.
        Log.d("TAG", "The ad 2 failed to load.");
    }
}
