/*
 * Renders an ad for the second link of the native chain: i inflates ad_regular_layout, fills every
 * asset through populateUnifiedNativeAdView and swaps it into the container held by its
 * RegularFallbackAdListener.
 */
package app.ads.nativead;

import android.annotation.SuppressLint;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import d.f.b.a.a.x.k_2;

public class RegularAdLoadedListener implements k_2.a_2 {

    public final RegularFallbackAdListener fallbackListener;

    public RegularAdLoadedListener( RegularFallbackAdListener fallbackListener) {

        this.fallbackListener = fallbackListener;
    }

    @Override
    public void i( k_2 unifiedNativeAd) {
        @SuppressLint("InflateParams")
        UnifiedNativeAdView adView = ( UnifiedNativeAdView)
                fallbackListener.activity.getLayoutInflater().inflate(R.layout.ad_regular_layout,
                        null);
        NativeAdManager.populateUnifiedNativeAdView( fallbackListener.manager, unifiedNativeAd, adView);
        // Old children are removed first, so the container shows only this ad.
        fallbackListener.container.removeAllViews();
        fallbackListener.container.addView(adView);
    }
}
