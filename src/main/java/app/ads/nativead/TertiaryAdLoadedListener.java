/*
 * Renders an ad for the last link of the native chain, the native4 request: i inflates
 * ad_regular_layout, fills it with populateUnifiedNativeAdView and shows it in the shared
 * container.
 */
package app.ads.nativead;

import android.annotation.SuppressLint;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import d.f.b.a.a.x.k_2;

public class TertiaryAdLoadedListener implements k_2.a_2 {

    public final TertiaryFallbackAdListener tertiaryListener;

    public TertiaryAdLoadedListener( TertiaryFallbackAdListener tertiaryListener) {

        this.tertiaryListener = tertiaryListener;
    }

    @Override
    public void i( k_2 unifiedNativeAd) {
        // The three-step path tertiaryListener.secondaryListener.fallbackListener leads back to
        // the RegularFallbackAdListener holding activity, manager and container.
        @SuppressLint("InflateParams")
        UnifiedNativeAdView adView = ( UnifiedNativeAdView)
                tertiaryListener.secondaryListener.fallbackListener.activity.getLayoutInflater().inflate(R.layout.ad_regular_layout,
                        null);
        NativeAdManager.populateUnifiedNativeAdView( tertiaryListener.secondaryListener.fallbackListener.manager, unifiedNativeAd, adView);
        // Clearing first makes this ad replace any earlier content.
        tertiaryListener.secondaryListener.fallbackListener.container.removeAllViews();
        tertiaryListener.secondaryListener.fallbackListener.container.addView(adView);
    }
}
