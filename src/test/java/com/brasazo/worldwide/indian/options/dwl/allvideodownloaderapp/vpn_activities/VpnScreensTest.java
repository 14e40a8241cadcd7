/*
 * Robolectric tests of the VPN main screen and its server list. Before each test the static
 * m7.state is set to t2.IDLE, since statics carry over between tests. click performs a click and
 * then runs the tasks it posted, so the screen text is current. openServerList taps the server
 * button, builds the server list from the intent started for a result, and lays its rows out. The
 * tests cover the billing setup error, connect and disconnect, which countries are locked, and
 * returning and saving a chosen country.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SharedPrefsManager;
import app.vpn.m7;
import vpn.transport.t2;

@RunWith(RobolectricTestRunner.class)
public class VpnScreensTest {

    @Before
    public void deviceIdle() {
        m7.state = t2.IDLE;
    }

    static void idle() {
        // idle() runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void vpnScreenOpensAndBillingSetupReportsUnavailable() {
        VPN_MainActivity activity = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        // With no saved country the label shows the prompt, and the image for the disconnected
        // state is showing.
        assertEquals("Select country", text(activity, R.id.selected_server));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_disconnect).getVisibility());
        // No billing service here: the setup error is shown and the user stays unpaid.
        assertEquals("Error: Billing service unavailable on device.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Billing setup stays not done, so the premium view is hidden.
        assertFalse(activity.billingHelper.setupDone);
        assertEquals(View.GONE, activity.premium.getVisibility());
    }

    @Test
    public void connectShowsConnectedWithSpeedsAndCountryThenDisconnect() {
        // commit() writes before the activity is built, so the screen reads Germany for the saved
        // code "de".
        new SharedPrefsManager(RuntimeEnvironment.getApplication()).editor
                .putString(VPN_MainActivity.SELECTED_COUNTRY, "de").commit();
        VPN_MainActivity activity = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        assertEquals("Germany", text(activity, R.id.selected_server));

        // Tapping the image shown while disconnected starts the connection.
        click(activity, R.id.img_disconnect);
        assertEquals("Status : Connected", text(activity, R.id.connection_state));
        // With no traffic both speeds are shown as zero in KiB with two decimals.
        assertEquals("0.00 KiB", text(activity, R.id.uploading_speed));
        assertEquals("0.00 KiB", text(activity, R.id.downloading_speed));
        assertEquals("Germany", text(activity, R.id.selected_server));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_connect).getVisibility());

        // Tapping the image shown while connected disconnects and puts m7.state back to t2.IDLE.
        click(activity, R.id.img_connect);
        assertEquals("Status : Disconnected", text(activity, R.id.connection_state));
        assertEquals(t2.IDLE, m7.state);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_disconnect).getVisibility());
    }

    /** Opens the server list from the VPN screen and lays its rows out. */
    static VPN_ServerActivity openServerList(VPN_MainActivity main, ShadowActivity.IntentForResult[] request) {
        click(main, R.id.optimal_server_btn);
        // The one-element array returns the request to the caller, which later needs its intent to
        // hand back the result.
        request[0] = shadowOf(main).getNextStartedActivityForResult();
        VPN_ServerActivity list = Robolectric.buildActivity(VPN_ServerActivity.class, request[0].intent).setup().get();
        RecyclerView rv = list.regionsRecyclerView;
        // A 1080 by 1920 layout creates view holders for all five rows, so none is null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void serverListShowsDataFileCountriesWithOddOnesWithServersLocked() {
        VPN_MainActivity main = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        VPN_ServerActivity list = openServerList(main, request);
        assertEquals(VPN_ServerActivity.class.getName(), request[0].intent.getComponent().getClassName());
        // A non-zero request code shows the list was started for a result.
        assertNotEquals(0, request[0].requestCode);

        // Data file: us 3, de 2, fr 1, jp 0, in 2 -> only de (odd, with servers) is locked.
        String[] names = {"United States", "Germany", "France", "Japan", "India"};
        // Lock flags in list order: only the second row, Germany, shows its lock; every other lock
        // must be GONE.
        boolean[] locked = {false, true, false, false, false};
        RecyclerView rv = list.regionsRecyclerView;
        assertEquals(names.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.region_name)).getText().toString());
            assertEquals(locked[i] ? View.VISIBLE : View.GONE, row.findViewById(R.id.region_lock).getVisibility());
        }

        // A locked country says so and stays on the list.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("This country is for premium users", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void choosingUnlockedCountryReturnsItAndItSurvivesRelaunch() {
        VPN_MainActivity main = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        VPN_ServerActivity list = openServerList(main, request);

        // Row 2 is France, which is unlocked, so the tap finishes the list with RESULT_OK.
        list.regionsRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Robolectric does not pass results between separately built activities, so the list's
        // result intent is handed to the main screen by hand.
        shadowOf(main).receiveResult(request[0].intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("France", text(main, R.id.selected_server));

        // onRestart relaunches the screen: the new one still shows the choice.
        VPN_MainActivity relaunched = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        assertEquals("France", text(relaunched, R.id.selected_server));
    }
}
