/*
 * Keeps at most one app open ad cached and shows it when the process comes to the foreground. The
 * constructor registers for activity callbacks, which track currentActivity, and for process
 * lifecycle events, whose ON_START calls showAdIfAvailable. loadAd requests the primary
 * SplashActivity ad id. On each failure it reports through adCallback and retries with the next of
 * three backup ids. The first successful load is shown at once; after a dismissal or failed show,
 * the cache is cleared, a new load starts and the splash navigation is triggered once.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AdCallbacks;
import app.prefs.AppConstants;
import app.ui.SplashVpnCallback;
import app.ui.VpnNavigateRunnable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.SplashActivity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.AppClass;

import d.f.b.a.a.f_2;
import d.f.b.a.a.m_2;
import d.f.b.a.a.o;
import d.f.b.a.a.v.a_2;
import d.f.b.a.d.b_2;
import d.f.b.a.f.a.yh2;

import java.util.Date;

/** Loads and shows app open ads. */
public  class AppOpenManager
      implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so shared by every instance. It is set true only when the ad actually appears and
     * reset on dismissal or failed show, which keeps a second show from starting over one on
     * screen.
     */
    public static boolean isShowingAd = false;

    /**
     * Holds the callback of the request in flight; loadAd and each failure stage overwrite it with
     * the next stage's callback just before requesting.
     */
    public a_2.a_3 loadCallback;
    public a_2 appOpenAd = null;
    public final AppClass myApplication;
    public Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load. It is 0 before the first load, but appOpenAd
     * is null then too, so isAdAvailable is false regardless.
     */
    public long loadTime = 0;
    public AdCallbacks adCallback;

    /**
     * 1 means the next successful load is shown immediately. It starts at 1, and the first load
     * that succeeds sets it to 0, so later loads only fill the cache until onStart or another show
     * call displays them.
     */
    public int showOnLoad;

    public AppOpenManager(final AppClass myApplication,AdCallbacks adCallbacks) {
        this.myApplication = myApplication;
        this.adCallback=adCallbacks;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, so
        // onStart runs per return to the app, not per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.showOnLoad = 1;
    }

    /** Builds an empty ad request. */
    public static f_2 buildAdRequest(AppOpenManager manager) {
        // Every stage of loadAd, retries included, gets a fresh request built with default
        // options.
        return new f_2(new f_2.a_2());
    }

    /** Request an ad. */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            // Keeps a still-fresh cached ad instead of replacing it with a new request.
            return;
        }

        loadCallback =
              new a_2.a_3() {
                  /**
                   * Called when an app open ad has loaded.
                   */
                  @Override
                  public void d(a_2 ad) {
                      // Called when an ad has finished loading.
                      appOpenAd = ad;
                      // Timestamp that wasLoadTimeLessThanNHoursAgo compares against, expiring
                      // this ad after 4 hours.
                      loadTime = (new Date()).getTime();
                      // Example: the constructor set showOnLoad to 1, and this first load
                      // succeeds, so the flag drops to 0 and showAdIfAvailable displays the ad. A
                      // load started later by a dismissal sees 0 and only caches.
                      if(showOnLoad == 1){
                          showOnLoad = 0;
                          showAdIfAvailable();
                      }
                  }

                  /**
                   * Called when an app open ad has failed to load; retries with the backup ad unit ids.
                   */

                  @Override
                  public void c(o loadAdError) {
                      // Failure chain: after the primary id fails, backup 1, backup 2 and backup 3
                      // are tried in turn. Each stage reports to adCallback.navigateToVpn before
                      // requesting the next, and the last stage only reports. Success at any stage
                      // stores the ad exactly as on the primary path, including the showOnLoad
                      // check.
                      adCallback.navigateToVpn();
                        loadCallback = new a_2.a_3() {
                            @Override
                            public void c(o loadAdError) {
                                adCallback.navigateToVpn();
                                adCallback.navigateToVpn();
                                loadCallback = new a_2.a_3() {
                                    @Override
                                    public void c(o loadAdError) {
                                        adCallback.navigateToVpn();
                                        adCallback.navigateToVpn();
                                        adCallback.navigateToVpn();
                                        loadCallback = new a_2.a_3() {
                                            @Override
                                            public void c(o loadAdError) {
                                                adCallback.navigateToVpn();
                                            }

                                            @Override
                                            public void d(a_2 appOpenAd) {
                                                // Called when an ad has finished loading.
                                                AppOpenManager.this.appOpenAd = appOpenAd;
                                                loadTime = (new Date()).getTime();
                                                if(showOnLoad == 1){
                                                    showOnLoad = 0;
                                                    showAdIfAvailable();
                                                }
                                            }
                                        };
                                        a_2.a(myApplication, SplashActivity.appOpenAdIdBackup3,
                                                buildAdRequest(AppOpenManager.this), 1, loadCallback);
                                    }

                                    @Override
                                    public void d(a_2 appOpenAd) {
                                        // Called when an ad has finished loading.
                                        AppOpenManager.this.appOpenAd = appOpenAd;
                                        loadTime = (new Date()).getTime();
                                        if(showOnLoad == 1){
                                            showOnLoad = 0;
                                            showAdIfAvailable();
                                        }
                                    }
                                };
                                a_2.a(myApplication, SplashActivity.appOpenAdIdBackup2,
                                        buildAdRequest(AppOpenManager.this), 1, loadCallback);
                            }

                            @Override
                            public void d(a_2 appOpenAd) {
                                // Called when an ad has finished loading.
                                AppOpenManager.this.appOpenAd = appOpenAd;
                                loadTime = (new Date()).getTime();
                                if(showOnLoad == 1){
                                    showOnLoad = 0;
                                    showAdIfAvailable();
                                }
                            }
                        };
                        // First backup request; its callback was put in loadCallback just above so
                        // the nested stages can replace it in turn.
                        a_2.a(myApplication, SplashActivity.appOpenAdIdBackup1, buildAdRequest(AppOpenManager.this), 1,
                                loadCallback);
                  }
              };

        // Primary id first; the backup ids are requested only through the failure chain above.
        a_2.a(
                myApplication,
                SplashActivity.appOpenAdId,
                buildAdRequest(this),
                1,
                loadCallback);

    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, under 4 × 3,600,000 = 14,400,000,
        // so it is available. At 4 hours or more it counts as stale, and loadAd requests a new
        // one.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /** Check if ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so a show targets whatever is in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(
            Activity activity,
            Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the recorded one. A show attempted
        // before the next start then proceeds with a null activity, which the warning below
        // reports.
        currentActivity=null;


    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            m_2 _callback = new m_2(){

            // Ad dismissed: reload and move on from the splash screen once.
            @Override
                public void a() {
                // The shown ad is used up, so the cache and flag are reset before loadAd;
                // otherwise isAdAvailable would still see the old ad and loadAd would return
                // without requesting.
                AppOpenManager.this.appOpenAd = null;
                AppOpenManager.isShowingAd = false;

                loadAd();

                SplashVpnCallback splashCallback = (SplashVpnCallback) adCallback;
                // Gates the splash navigation to a single time: the first dismissal moves
                // navigationStarted off INITIAL_STATE to 1, and later dismissals skip this block.
                if (SplashActivity.navigationStarted == AppConstants.INITIAL_STATE) {
                        SplashActivity.navigationStarted = 1;
                        // Posted 10 ms later on a Handler of the current thread's looper instead
                        // of running inside the ad callback.
                        new Handler().postDelayed(new VpnNavigateRunnable(splashCallback), 10);
                    }
                    }

                // Ad failed to show: go on as on dismissal.
                @Override
                public void b(d.f.b.a.a.a_2 adError) { a(); }

                // Ad shown.
                @Override
                public void c() {
                        // isShowingAd is set only when the ad actually appears. A show that fails
                        // leaves it false.
                        AppOpenManager.isShowingAd = true;
                }
                };

            // Shows the loaded ad on the current activity.
            yh2 loadedAd = (yh2) appOpenAd;
            // The callback is attached before the show call so the shown, dismissed and failed
            // events above reach this manager.
            loadedAd.b.n = _callback;
            if (currentActivity == null) {
                d.f.b.a.c.k_2.S2("The activity for show is null, will proceed with show using the context provided when loading the ad.");
            }
            try {
                // A RemoteException is only logged. isShowingAd then stays false and appOpenAd
                // stays cached for the next attempt.
                loadedAd.a.m2(new b_2<>(currentActivity), loadedAd.b);
            } catch (RemoteException e) {
                d.f.b.a.c.k_2.K2("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");

            // No show possible: either an ad is on screen or none is fresh. In the first case the
            // cached ad is still valid and loadAd returns early; otherwise it requests a new one.
            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
            // Foreground entry point. With showOnLoad already 0 after the first load, this either
            // shows a cached ad or starts a load for the next return.
            showAdIfAvailable();
            Log.d("AppOpenManager", "onStart");

    }
}
