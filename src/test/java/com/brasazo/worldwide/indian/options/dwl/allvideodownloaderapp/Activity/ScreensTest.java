/*
 * Robolectric navigation tests of the downloader screens. open sets a screen up and idles the main
 * looper for two seconds. follow clicks a view or presses Back, idles again, and pops the next
 * activity the screen started; that intent exists only once the ad gate has let the click through.
 * assertOpens checks the target class and its type extra, and assertBackTo checks that Back or a
 * back icon clears the screens above its target.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Each downloader screen opens, and each of its buttons (and Back) reaches the next screen through the ad gate. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        // Two seconds of fake time lets work posted during start-up run before the test clicks
        // anything.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    /** Clicks the view (0 = Back) and returns the activity started from it once the gate proceeds. */
    static Intent follow(Activity activity, int viewId) {
        // 0 can stand for Back because no resource id is 0.
        if (viewId == 0) {
            activity.onBackPressed();
        } else {
            activity.findViewById(viewId).performClick();
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Each call pops one started intent, so a later follow on the same screen sees only what
        // its own action started. The result is null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Activity activity, int viewId, Class<?> target, String type) {
        Intent next = follow(activity, viewId);
        assertEquals(target.getName(), next.getComponent().getClassName());
        // Screens opened without a type extra are checked against null.
        assertEquals(type, next.getStringExtra("type"));
    }

    /** Back returns to the screen below: the started intent clears the screens above it. */
    static void assertBackTo(Class<?> target, Intent next) {
        assertEquals(target.getName(), next.getComponent().getClassName());
        // Only the CLEAR_TOP bit is compared, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void startSharesRatesShowsPolicyAndBackOpensVpn() {
        // This static outlives a test, so it is reset here; the final check then sees only this
        // test's Back.
        StartActivity.navigatedToVpn = false;
        StartActivity start = open(StartActivity.class);
        Intent share = follow(start, R.id.iv_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must end with the store query for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + start.getPackageName()));
        assertEquals("market://details?id=" + start.getPackageName(), follow(start, R.id.iv_rate).getDataString());
        // The policy link must open an https address.
        assertEquals("https", follow(start, R.id.iv_policy).getData().getScheme());
        assertBackTo(VPN_MainActivity.class, follow(start, 0));
        assertTrue(StartActivity.navigatedToVpn);

        // No app takes market links: rating shows a toast instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.findViewById(R.id.iv_rate).performClick();
        assertEquals("Error , Please try Again", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The start icon asks for two permissions under request code 999, and the screen goes on only
     * when every one is granted.
     */
    @Test
    public void startAsksForStorageAndGoesHomeOnlyWhenAllAreGranted() {
        StartActivity start = open(StartActivity.class);
        follow(start, R.id.iv_start);
        PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(999, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // With one permission denied, nothing is started, even after idling.
        start.onRequestPermissionsResult(999, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(start).getNextStartedActivity());

        // With both permissions granted, HomeActivity is started.
        start.onRequestPermissionsResult(999, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startGoesHomeAtOnceWhenStorageIsAlreadyGranted() {
        // Granting StartActivity.storagePermissions first means the click goes home without any
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartActivity.storagePermissions);
        StartActivity start = open(StartActivity.class);
        assertOpens(start, R.id.iv_start, HomeActivity.class, null);
        assertNull(shadowOf(start).getLastRequestedPermission());
    }

    @Test
    public void homeAndMainLeadOn() {
        HomeActivity home = open(HomeActivity.class);
        assertOpens(home, R.id.iv_home_start, MainActivity.class, null);
        // Back from Home returns to Start, and Back from Main returns to Home.
        assertBackTo(StartActivity.class, follow(home, 0));

        MainActivity main = open(MainActivity.class);
        assertOpens(main, R.id.iv_ww, WorldWideActivity.class, null);
        assertOpens(main, R.id.iv_indian, IndianActivity.class, null);
        assertOpens(main, R.id.iv_how_to_dwl, HowToDwlActivity.class, null);
        assertBackTo(HomeActivity.class, follow(main, 0));
    }

    @Test
    public void worldWideOpensEachSource() {
        // The five video sources open VideoDwlActivity, each with its own type extra. The status
        // and downloaded-video buttons open their own screens without one.
        WorldWideActivity ww = open(WorldWideActivity.class);
        assertOpens(ww, R.id.instagram_btn, VideoDwlActivity.class, "instagram");
        assertOpens(ww, R.id.fb_btn, VideoDwlActivity.class, "facebook");
        assertOpens(ww, R.id.twitter_btn, VideoDwlActivity.class, "twitter");
        assertOpens(ww, R.id.likee_btn, VideoDwlActivity.class, "likee");
        assertOpens(ww, R.id.tiktok_btn, VideoDwlActivity.class, "tiktok");
        assertOpens(ww, R.id.wp_btn, WA_VideoStatus_Activity.class, null);
        assertOpens(ww, R.id.dwl_video_btn, DownloadedVideoActivity.class, null);
        // The back icon leads back to Main with CLEAR_TOP, as Back does on the other screens.
        assertBackTo(MainActivity.class, follow(ww, R.id.iv_back));
    }

    @Test
    public void indianOpensEachSourceAndHelpGoesBack() {
        IndianActivity indian = open(IndianActivity.class);
        assertOpens(indian, R.id.josh_btn, VideoDwlActivity.class, "josh");
        assertOpens(indian, R.id.sharechat_btn, VideoDwlActivity.class, "sharechat");
        assertOpens(indian, R.id.chingari_btn, VideoDwlActivity.class, "chingari");
        assertOpens(indian, R.id.moj_btn, VideoDwlActivity.class, "moj");
        assertOpens(indian, R.id.takatak_btn, VideoDwlActivity.class, "takatak");
        assertBackTo(MainActivity.class, follow(indian, R.id.iv_back));

        // The help screen's back icon also returns to Main.
        assertBackTo(MainActivity.class, follow(open(HowToDwlActivity.class), R.id.iv_back));
    }
}
