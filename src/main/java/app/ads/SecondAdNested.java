package app.ads;

import android.util.Log;

import d.f.b.a.a.FullScreenAd;
import d.f.b.a.a.o;

/**
 * Load callback of ad unit 2 of the second slot; on failure unit 3 is tried (SecondAdDeep).
 */
public class SecondAdNested extends FullScreenAd.LoadCallback {
    public final SecondAd outer;

    public SecondAdNested(SecondAd outer) {
        this.outer = outer;
    }

    @Override
    public void onLoaded(FullScreenAd ad) {
        // The manager is two links up: SecondAd, then AdDialogManager.
        outer.outer.secondAd = ad;
        ad.setCallback(new SecondAdNestedCallback(this));
    }

    @Override
    public void onFailed(o error) {
        Log.d("TAG", "The ad 2 failed to load.");
        // Unit 3 comes next. The activity is taken from SecondAd.
        AdDialogManager.load(outer.activity, 3, new SecondAdDeep(this));
    }
}
