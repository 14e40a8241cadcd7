/*
 * Second fallback step of the medium chain: r repeats MediumFallbackAdListener's loader setup for
 * manager.banner3, pairing a MediumSecondaryAdLoadedListener with a
 * MediumTertiaryFallbackAdListener that in turn builds the banner4 loader. It keeps no state of
 * its own beyond the link to the first fallback listener, through which it gets the activity,
 * manager and container.
 */
package app.ads.nativead;

import android.os.RemoteException;
import android.util.Log;

import d.f.b.a.a.c_2;
import d.f.b.a.a.e_2;
import d.f.b.a.a.u;
import d.f.b.a.a.x.d_2;
import d.f.b.a.c.k_2;
import d.f.b.a.f.a.gp2;
import d.f.b.a.f.a.hb;
import d.f.b.a.f.a.im2;
import d.f.b.a.f.a.in2;
import d.f.b.a.f.a.jp2;
import d.f.b.a.f.a.ol2;
import d.f.b.a.f.a.rm2;
import d.f.b.a.f.a.t5;
import d.f.b.a.f.a.vl2;
import d.f.b.a.f.a.vm2;
import d.f.b.a.f.a.z2;

public class MediumSecondaryFallbackAdListener extends c_2 {

    /**
     * manager.banner3 is read through this reference at the time r runs, not when this object is
     * made.
     */
    public final MediumFallbackAdListener fallbackListener;

    public MediumSecondaryFallbackAdListener(MediumFallbackAdListener fallbackListener) {
        this.fallbackListener = fallbackListener;
    }

    // Loads the third banner ad unit after the second one failed
    @Override
    public void r(int errorCode) {
        Log.d("Error...", "" + errorCode);
        d.a.a_2.i(fallbackListener.activity, "context cannot be null");
        im2 client = vm2.a.c;
        hb adapterHelper = new hb();
        in2 loaderBuilder = (in2) new rm2(client, fallbackListener.activity, fallbackListener.manager.banner3, adapterHelper)
                .b(fallbackListener.activity, false);
        MediumSecondaryAdLoadedListener loadedListener = new MediumSecondaryAdLoadedListener( this);
        try {
            loaderBuilder.M6(new t5(loadedListener));
        } catch (RemoteException e) {
            k_2.C2("Failed to add google native ad listener", e);
        }
        // The options flag and the string added to requestBuilder.d match those in
        // NativeAdManager.loadBannerAds, so each unit in the chain is asked for in the same way.
        u.a_2 optionsBuilder = new u.a_2();
        optionsBuilder.a = true;
        u options = optionsBuilder.a();
        d_2.a_2 nativeOptionsBuilder = new d_2.a_2();
        nativeOptionsBuilder.e = options;
        d_2 nativeOptions = nativeOptionsBuilder.a();
        try {
            loaderBuilder.j2(new z2(nativeOptions));
        } catch (RemoteException e) {
            k_2.C2("Failed to specify native ad options", e);
        }
        MediumTertiaryFallbackAdListener tertiaryListener = new MediumTertiaryFallbackAdListener( this);
        try {
            loaderBuilder.r6(new ol2(tertiaryListener));
        } catch (RemoteException e) {
            k_2.C2("Failed to set AdListener.", e);
        }
        e_2 adLoader;
        try {
            // Only a failure here stops the request; the catches before it log and carry on, so a
            // loader may still be built even if a RemoteException came from M6, j2 or r6.
            adLoader = new e_2(fallbackListener.activity, loaderBuilder.S1());
        } catch (RemoteException e) {
            k_2.u2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        jp2 requestBuilder = new jp2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        gp2 request = new gp2(requestBuilder);
        try {
            if (adLoader != null)
                adLoader.b.I1(vl2.a(adLoader.a, request));
        } catch (RemoteException e) {
            k_2.u2("Failed to load ad.", e);
        }

    }

    @Override
    public void A() {

    }


}
