package app.ads;

import android.util.Log;

import d.f.b.a.a.FullScreenAd;
import d.f.b.a.a.o;

/**
 * Load callback of ad unit 3 of the first slot; on failure unit 4 is tried (FirstAdDeepest).
 */
public class FirstAdDeep extends FullScreenAd.LoadCallback {
    public final FirstAdNested outer;

    public FirstAdDeep(FirstAdNested outer) {
        this.outer = outer;
    }

    @Override
    public void onLoaded(FullScreenAd ad) {
        // The manager is three links up: FirstAdNested, then FirstAd, then AdDialogManager.
        outer.outer.outer.firstAd = ad;
        ad.setCallback(new FirstAdDeepCallback(this));
    }

    @Override
    public void onFailed(o error) {
        Log.d("TAG", "The ad 1 failed to load.");
        // Only FirstAd holds the activity, so it is taken two links up.
        AdDialogManager.load(outer.outer.activity, 4, new FirstAdDeepest(this));
    }
}
