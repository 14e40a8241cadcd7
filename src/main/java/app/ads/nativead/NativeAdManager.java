/*
 * Starts two chains of up to four ad requests each and fills ad views with whatever loads.
 * loadNativeAds reads native1 to native4 and requests native1, handing a RegularFallbackAdListener
 * to r6; it and its Secondary and Tertiary successors each request the next native field.
 * loadBannerAds does the same with banner1 to banner4 and the Medium listeners, which use
 * ad_medium and the smaller populate method. The singleton holds the unit strings the later links
 * read, and both populate methods are static so every listener can call them.
 */
package app.ads.nativead;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import d.f.b.a.a.e_2;
import d.f.b.a.a.u;
import d.f.b.a.a.x.d_2;
import d.f.b.a.a.x.k_2;
import d.f.b.a.f.a.gp2;
import d.f.b.a.f.a.hb;
import d.f.b.a.f.a.im2;
import d.f.b.a.f.a.in2;
import d.f.b.a.f.a.jp2;
import d.f.b.a.f.a.k5;
import d.f.b.a.f.a.ol2;
import d.f.b.a.f.a.rm2;
import d.f.b.a.f.a.t5;
import d.f.b.a.f.a.vl2;
import d.f.b.a.f.a.vm2;
import d.f.b.a.f.a.z2;

public class NativeAdManager {

    /**
     * Public and mutable, so the shared object can be replaced or cleared from outside;
     * getInstance only creates a new one when this is null.
     */
    public static NativeAdManager instance = null;

    /**
     * loadNativeAds writes native1 to native4; the Regular fallback chain reads native2 to native4
     * from here as each step runs, so they must be set before a fallback's r is called.
     */
    public String native1;
    public String native2;
    public String native3;
    public String native4;
    /**
     * Filled by loadBannerAds; banner2 to banner4 are read by the Medium fallback listeners at the
     * moment their r runs, so a second loadBannerAds call can change which unit a pending step
     * requests.
     */
    public String banner1;
    public String banner2;
    public String banner3;
    public String banner4;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    /**
     * Fills the full regular layout: it binds nine asset views by id, sets the headline text
     * unconditionally, then shows or hides each optional asset depending on whether its getter
     * returns null, and finally attaches the ad to the view.
     */
    public static void populateUnifiedNativeAdView(NativeAdManager nativeAdManager, k_2 nativeContentAd,
                                                   UnifiedNativeAdView unifiedNativeAdView) {
        // findViewById returns null for an id absent from the inflated layout, and the getters
        // below would then fail when dereferenced, so the layout must contain each id read back
        // below.
        unifiedNativeAdView.setMediaView( unifiedNativeAdView.findViewById( R.id.ad_media));
        unifiedNativeAdView.setHeadlineView( unifiedNativeAdView.findViewById( R.id.ad_headline));
        unifiedNativeAdView.setBodyView( unifiedNativeAdView.findViewById( R.id.ad_body));
        unifiedNativeAdView.setCallToActionView( unifiedNativeAdView.findViewById( R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView( unifiedNativeAdView.findViewById( R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView( unifiedNativeAdView.findViewById( R.id.ad_price));
        unifiedNativeAdView.setStarRatingView( unifiedNativeAdView.findViewById( R.id.ad_stars));
        unifiedNativeAdView.setStoreView( unifiedNativeAdView.findViewById( R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView( unifiedNativeAdView.findViewById( R.id.ad_advertiser));

        ((TextView)  unifiedNativeAdView.getHeadlineView()).setText(nativeContentAd.d());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeContentAd.b() == null) {
            // INVISIBLE keeps the body's space in the layout, so the rest of the ad does not shift
            // when the body is absent.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)  unifiedNativeAdView.getBodyView())
                    .setText(nativeContentAd.b());
        }



        if (nativeContentAd.c() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView)  unifiedNativeAdView.getCallToActionView())
                    .setText(nativeContentAd.c());
        }

        // The icon is read through field c of k5, so the ad must be a k5 here or this cast throws
        // ClassCastException.
        k5 nativeAdImpl = (k5) nativeContentAd;
        if (nativeAdImpl.c == null) {
            // GONE, unlike the INVISIBLE used for the other assets, removes the icon's space, so
            // neighbouring views close up when there is no icon.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ( (ImageView)  unifiedNativeAdView.getIconView())
                    .setImageDrawable(nativeAdImpl.c.b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeContentAd.e() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)  unifiedNativeAdView.getPriceView()).setText(nativeContentAd.e());
        }

        if (nativeContentAd.g() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)  unifiedNativeAdView.getStoreView()).setText(nativeContentAd.g());
        }
        // When f() is non-null its floatValue becomes the rating, so a value of 4.5 is passed to
        // setRating as 4.5f.
        if (nativeContentAd.f() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            (( RatingBar)  unifiedNativeAdView.getStarRatingView())
                    .setRating(nativeContentAd.f().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeContentAd.a() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)  unifiedNativeAdView.getAdvertiserView())
                    .setText(nativeContentAd.a());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the ad is attached to a fully
        // prepared view.
        unifiedNativeAdView.setNativeAd( nativeContentAd);
    }

    /**
     * A reduced form of populateUnifiedNativeAdView for the ad_medium layout: only media,
     * headline, body and call-to-action views are bound, so icon, price, rating, store and
     * advertiser are never set even if the ad has them.
     */
    public static void populateSmallNativeAdView(NativeAdManager nativeAdManager, k_2 nativeContentAd,
                                                 UnifiedNativeAdView unifiedNativeAdView) {
        unifiedNativeAdView.setMediaView( unifiedNativeAdView.findViewById( R.id.ad_media));
        unifiedNativeAdView.setHeadlineView( unifiedNativeAdView.findViewById( R.id.ad_headline));
        unifiedNativeAdView.setBodyView( unifiedNativeAdView.findViewById( R.id.ad_body));
        // Since only these four are bound, ad_medium needs just ad_headline, ad_body and
        // ad_call_to_action to be present for the calls below.
        unifiedNativeAdView.setCallToActionView( unifiedNativeAdView.findViewById( R.id.ad_call_to_action));


        ((TextView)  unifiedNativeAdView.getHeadlineView()).setText(nativeContentAd.d());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeContentAd.b() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)  unifiedNativeAdView.getBodyView())
                    .setText(nativeContentAd.b());
        }



        if (nativeContentAd.c() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView)  unifiedNativeAdView.getCallToActionView())
                    .setText(nativeContentAd.c());
        }



        unifiedNativeAdView.setNativeAd( nativeContentAd);
    }

    /**
     * Reads the four native unit strings, then builds and fires one request for native1; later
     * units are only requested by the fallback chain hung on this loader. Successes are rendered
     * with ad_regular_layout and the full populate method.
     */
    public void loadNativeAds(final Activity activity, final FrameLayout container)
    {
        // The keys native_1 to native_4 are re-read from the private mySharedPref file on every
        // call, so a newly stored value takes effect on the next call.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("mySharedPref", Activity.MODE_PRIVATE);
        native1 = sharedPreferences.getString("native_1", "");
        native2 = sharedPreferences.getString("native_2", "");
        native3 = sharedPreferences.getString("native_3", "");
        native4 = sharedPreferences.getString("native_4", "");

        // Builds the ad loader for the first native ad unit
        d.a.a_2.i(activity, "context cannot be null");
        im2 client = vm2.a.c;
        hb adapterHelper = new hb();
        in2 loaderBuilder = (in2) new rm2(client, activity, native1, adapterHelper).b(activity, false);
        // Captures activity and container, which is why both parameters are final; each success
        // replaces the container's content with a freshly inflated view.
        k_2.a_2 loadedListener = new k_2.a_2()
                {
                    @Override
                    public void i( k_2 unifiedNativeAd)
                    {
                        // Inflated with no parent because it is attached to container only after
                        // being filled; the annotation silences the lint warning about the null
                        // root.
                        @SuppressLint("InflateParams")
                        UnifiedNativeAdView adView = ( UnifiedNativeAdView)
                                activity.getLayoutInflater().inflate(R.layout.ad_regular_layout,
                                        null);
                        populateUnifiedNativeAdView( NativeAdManager.this, unifiedNativeAd, adView);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                };
        try {
            loaderBuilder.M6(new t5(loadedListener));
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.C2("Failed to add google native ad listener", e);
        }
        // The options are built in two stages: u from u.a_2 with flag a set to true, then d_2 from
        // d_2.a_2 carrying u in field e, which is wrapped in z2 and passed to j2.
        u.a_2 optionsBuilder = new u.a_2();
        optionsBuilder.a = true;
        u options = optionsBuilder.a();
        d_2.a_2 nativeOptionsBuilder = new d_2.a_2();
        nativeOptionsBuilder.e = options;
        d_2 nativeOptions = nativeOptionsBuilder.a();
        try {
            loaderBuilder.j2(new z2(nativeOptions));
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.C2("Failed to specify native ad options", e);
        }
        // On failure the next native ad unit is tried
        RegularFallbackAdListener fallbackListener = new RegularFallbackAdListener(this, activity, container);
        try {
            loaderBuilder.r6(new ol2(fallbackListener));
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.C2("Failed to set AdListener.", e);
        }
        e_2 adLoader;
        try {
            // If building fails, adLoader stays null and no load is made.
            adLoader = new e_2(activity, loaderBuilder.S1());
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.u2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        jp2 requestBuilder = new jp2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        gp2 request = new gp2(requestBuilder);
        try {
            if (adLoader != null)
                adLoader.b.I1(vl2.a(adLoader.a, request));
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.u2("Failed to load ad.", e);
        }
    }

    /**
     * Mirrors loadNativeAds for banner1 to banner4, rendering into ad_medium via
     * populateSmallNativeAdView and chaining MediumFallbackAdListener instead of the Regular one.
     * The two methods share no loader, so each drives its own container.
     */
    public void loadBannerAds(final Activity activity, final FrameLayout container)
    {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("mySharedPref", Activity.MODE_PRIVATE);
        banner1 = sharedPreferences.getString("banner_1", "");
        banner2 = sharedPreferences.getString("banner_2", "");
        banner3 = sharedPreferences.getString("banner_3", "");
        banner4 = sharedPreferences.getString("banner_4", "");

        // Builds the ad loader for the first banner ad unit
        d.a.a_2.i(activity, "context cannot be null");
        im2 client = vm2.a.c;
        hb adapterHelper = new hb();
        // The request uses the same loader, options and native ad listener types as loadNativeAds;
        // only the unit string, layout, populate method and fallback chain differ.
        in2 loaderBuilder = (in2) new rm2(client, activity, banner1, adapterHelper).b(activity, false);
        k_2.a_2 loadedListener = new k_2.a_2()
                {
                    @Override
                    public void i( k_2 unifiedNativeAd)
                    {
                        @SuppressLint("InflateParams")
                        UnifiedNativeAdView adView = ( UnifiedNativeAdView)
                                activity.getLayoutInflater().inflate(R.layout.ad_medium,
                                        null);
                        populateSmallNativeAdView( NativeAdManager.this, unifiedNativeAd, adView);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                };
        try {
            loaderBuilder.M6(new t5(loadedListener));
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.C2("Failed to add google native ad listener", e);
        }
        u.a_2 optionsBuilder = new u.a_2();
        optionsBuilder.a = true;
        u options = optionsBuilder.a();
        d_2.a_2 nativeOptionsBuilder = new d_2.a_2();
        nativeOptionsBuilder.e = options;
        d_2 nativeOptions = nativeOptionsBuilder.a();
        try {
            loaderBuilder.j2(new z2(nativeOptions));
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.C2("Failed to specify native ad options", e);
        }
        // On failure the next banner ad unit is tried
        MediumFallbackAdListener fallbackListener = new MediumFallbackAdListener(this, activity, container);
        try {
            loaderBuilder.r6(new ol2(fallbackListener));
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.C2("Failed to set AdListener.", e);
        }
        e_2 adLoader;
        try {
            // A null adLoader here also skips the load below.
            adLoader = new e_2(activity, loaderBuilder.S1());
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.u2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        jp2 requestBuilder = new jp2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        gp2 request = new gp2(requestBuilder);
        try {
            if (adLoader != null)
                adLoader.b.I1(vl2.a(adLoader.a, request));
        } catch (RemoteException e) {
            d.f.b.a.c.k_2.u2("Failed to load ad.", e);
        }
    }


}
