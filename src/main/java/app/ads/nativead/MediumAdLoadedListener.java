/*
 * Places a loaded ad into the container of the MediumFallbackAdListener it was built from: i
 * inflates the ad_medium layout, fills it with NativeAdManager.populateSmallNativeAdView, and
 * swaps it into that listener's container.
 */
package app.ads.nativead;

import android.annotation.SuppressLint;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import d.f.b.a.a.x.k_2;

public class MediumAdLoadedListener implements k_2.a_2 {

    public final MediumFallbackAdListener fallbackListener;

    public MediumAdLoadedListener(MediumFallbackAdListener fallbackListener) {

        this.fallbackListener = fallbackListener;
    }

    @Override
    public void i( k_2 unifiedNativeAd) {
        @SuppressLint("InflateParams")
        UnifiedNativeAdView adView = ( UnifiedNativeAdView)
                fallbackListener.activity.getLayoutInflater().inflate(R.layout.ad_medium,
                        null);
        NativeAdManager.populateSmallNativeAdView( fallbackListener.manager, unifiedNativeAd, adView);
        // Clearing first keeps only one ad in the container, replacing any earlier one.
        fallbackListener.container.removeAllViews();
        fallbackListener.container.addView(adView);
    }
}
