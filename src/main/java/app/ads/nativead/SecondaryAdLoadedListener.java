/*
 * Renders an ad for the third link of the native chain: i inflates ad_regular_layout, fills it
 * with populateUnifiedNativeAdView and replaces the content of the shared container.
 */
package app.ads.nativead;

import android.annotation.SuppressLint;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import d.f.b.a.a.x.k_2;

public class SecondaryAdLoadedListener implements k_2.a_2 {

    public final SecondaryFallbackAdListener secondaryListener;

    public SecondaryAdLoadedListener( SecondaryFallbackAdListener secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    @Override
    public void i( k_2 unifiedNativeAd) {
        // Activity, manager and container come from the RegularFallbackAdListener reached through
        // secondaryListener.fallbackListener, so all links of the chain draw into one container.
        @SuppressLint("InflateParams")
        UnifiedNativeAdView adView = ( UnifiedNativeAdView)
                secondaryListener.fallbackListener.activity.getLayoutInflater().inflate(R.layout.ad_regular_layout,
                        null);
        NativeAdManager.populateUnifiedNativeAdView( secondaryListener.fallbackListener.manager, unifiedNativeAd, adView);
        secondaryListener.fallbackListener.container.removeAllViews();
        secondaryListener.fallbackListener.container.addView(adView);
    }
}
