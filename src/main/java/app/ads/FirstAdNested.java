package app.ads;

import android.util.Log;

import d.f.b.a.a.FullScreenAd;
import d.f.b.a.a.o;

/**
 * Load callback of ad unit 2 of the first slot; on failure unit 3 is tried (FirstAdDeep).
 */
public class FirstAdNested extends FullScreenAd.LoadCallback {
    public final FirstAd outer;

    public FirstAdNested(FirstAd outer) {
        this.outer = outer;
    }

    @Override
    public void onLoaded(FullScreenAd ad) {
        // The manager is two links up: FirstAd, then AdDialogManager.
        outer.outer.firstAd = ad;
        ad.setCallback(new FirstAdNestedCallback(this));
    }

    @Override
    public void onFailed(o error) {
        Log.d("TAG", "The ad 1 failed to load.");
        // Unit 3 comes next. The activity is taken from FirstAd.
        AdDialogManager.load(outer.activity, 3, new FirstAdDeep(this));
    }
}
