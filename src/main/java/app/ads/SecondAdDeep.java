package app.ads;

import android.util.Log;

import d.f.b.a.a.FullScreenAd;
import d.f.b.a.a.o;

/**
 * Load callback of ad unit 3 of the second slot; on failure unit 4 is tried (SecondAdDeepest).
 */
public class SecondAdDeep extends FullScreenAd.LoadCallback {
    public final SecondAdNested outer;

    public SecondAdDeep(SecondAdNested outer) {
        this.outer = outer;
    }

    @Override
    public void onLoaded(FullScreenAd ad) {
        // The manager is three links up: SecondAdNested, then SecondAd, then AdDialogManager.
        outer.outer.outer.secondAd = ad;
        ad.setCallback(new SecondAdDeepCallback(this));
    }

    @Override
    public void onFailed(o error) {
        Log.d("TAG", "The ad 2 failed to load.");
        // Only SecondAd holds the activity, so it is taken two links up.
        AdDialogManager.load(outer.outer.activity, 4, new SecondAdDeepest(this));
    }
}
