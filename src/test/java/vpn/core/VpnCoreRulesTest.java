/*
 * Robolectric unit tests of the VPN core's reconnection rules, each checked with small hand-built
 * inputs. They cover Wi-Fi-first network ordering, error ordering by priority, the captive-portal
 * and connected predicates, when NetworkChangeListener asks for a reconnect, and which executor
 * each callback mode gets. info builds a NetworkInfo of a given type that is either connected or
 * disconnected.
 */
package vpn.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.anchorfree.sdk.UnifiedSDKConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bolts.Task;
import reconnect.ConnectedInfoPredicate;
import reconnect.NetworkChangeListener;
import reconnect.NotCaptivePortalPredicate;
import reconnect.ServiceState;
import reconnect.VpnConnection;
import reconnect.WifiFirstComparator;
import vpn.core.sdk.exceptions.LoadError;
import vpn.core.sdk.network.CapabilitiesStatus;
import vpn.core.sdk.network.NetworkStatus;
import vpn.transport.PriorityComparator;
import vpn.transport.VpnController;

@RunWith(RobolectricTestRunner.class)
public class VpnCoreRulesTest {

    private static NetworkInfo info(int type, boolean connected) {
        // The detailed state and the simple state are both set from the same flag, so the two
        // agree.
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void wifiNetworksSortBeforeOthers() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 101 and 102 are only handles; each is registered with its info on the next lines.
        Network mobile = ShadowNetwork.newInstance(101);
        Network wifi = ShadowNetwork.newInstance(102);
        shadowOf(cm).addNetwork(mobile, info(ConnectivityManager.TYPE_MOBILE, true));
        shadowOf(cm).addNetwork(wifi, info(ConnectivityManager.TYPE_WIFI, true));
        List<Network> networks = new ArrayList<>(Arrays.asList(mobile, wifi));
        networks.sort(new WifiFirstComparator(cm));
        // Mobile was added first, yet Wi-Fi must sort before it.
        assertEquals(Arrays.asList(wifi, mobile), networks);

        // A network that went away has no info any more; it sorts as not Wi-Fi.
        Network gone = ShadowNetwork.newInstance(103);
        networks.add(0, gone);
        networks.sort(new WifiFirstComparator(cm));
        assertEquals(wifi, networks.get(0));
    }

    @Test
    public void higherPriorityErrorsSortFirst() {
        final LoadError low = LoadError.withMessage("low");
        final LoadError high = LoadError.withMessage("high");
        // Only getPriority is overridden: high gets 5 and low gets 2.
        VpnController controller = new VpnController(null, null, null) {
            @Override
            public int getPriority(LoadError error) {
                return error == high ? 5 : 2;
            }
        };
        List<LoadError> errors = new ArrayList<>(Arrays.asList(low, high));
        errors.sort(new PriorityComparator(controller));
        // 5 sorts before 2, so the larger priority comes first even though low was added first.
        assertEquals(Arrays.asList(high, low), errors);
    }

    @Test
    public void onlyCaptivePortalNetworksFailNotCaptivePortalPredicate() {
        NetworkCapabilities portal = ShadowNetworkCapabilities.newInstance();
        shadowOf(portal).addCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);
        // Three cases: the captive-portal capability fails, empty capabilities pass, and null
        // capabilities also pass.
        assertFalse(NotCaptivePortalPredicate.INSTANCE.matches(new CapabilitiesStatus(null, portal)));
        assertTrue(NotCaptivePortalPredicate.INSTANCE.matches(
                new CapabilitiesStatus(null, ShadowNetworkCapabilities.newInstance())));
        assertTrue(NotCaptivePortalPredicate.INSTANCE.matches(new CapabilitiesStatus(null, null)));
    }

    @Test
    public void onlyConnectedNetworkInfoMatchesConnectedPredicate() {
        // No info fails, a disconnected Wi-Fi fails, and only a connected Wi-Fi passes.
        assertFalse(ConnectedInfoPredicate.INSTANCE.matches(new NetworkStatus(null)));
        assertFalse(ConnectedInfoPredicate.INSTANCE.matches(
                new NetworkStatus(info(ConnectivityManager.TYPE_WIFI, false))));
        assertTrue(ConnectedInfoPredicate.INSTANCE.matches(
                new NetworkStatus(info(ConnectivityManager.TYPE_WIFI, true))));
    }

    @Test
    public void networkChangeReconnectsOnlyWhenScheduledAndMatching() {
        final List<String> reasons = new ArrayList<>();
        // The override records each reason instead of reconnecting, so the test can see which
        // listeners asked.
        ServiceState service = new ServiceState(null, null) {
            @Override
            public void reconnect(VpnConnection connection, String reason) {
                reasons.add(reason);
            }
        };
        NetworkStatus up = new NetworkStatus(info(ConnectivityManager.TYPE_WIFI, true));
        // reconnectionScheduled is still false here, so this listener asks for nothing even though
        // the network is up.
        new NetworkChangeListener(service, ConnectedInfoPredicate.INSTANCE, null, "unscheduled")
                .onNetworkChange(up);
        service.reconnectionScheduled = true;
        // The reconnect is now scheduled, but null info fails the connected predicate, so "down"
        // is not recorded.
        new NetworkChangeListener(service, ConnectedInfoPredicate.INSTANCE, null, "down")
                .onNetworkChange(new NetworkStatus(null));
        new NetworkChangeListener(service, ConnectedInfoPredicate.INSTANCE, null, "up")
                .onNetworkChange(up);
        // Only the listener that had both a schedule and a matching status recorded a reason.
        assertEquals(Collections.singletonList("up"), reasons);
    }

    @Test
    public void callbackModePicksExecutorByOrdinal() {
        UnifiedSDKConfig.CallbackMode[] modes = UnifiedSDKConfig.CallbackMode.values();
        // Modes are picked by position in values(): the first maps to the UI thread executor, the
        // third to the background executor.
        assertSame(Task.UI_THREAD_EXECUTOR, VpnBootstrap.executorForMode(modes[0]));
        assertSame(Task.BACKGROUND_EXECUTOR, VpnBootstrap.executorForMode(modes[2]));
    }
}
