/*
 * Base screen for the VPN feature: it lays out the VPN interface, starts in-app billing setup, and
 * shows connection state and traffic speeds in bound views, while subclasses supply the actual VPN
 * operations through the abstract methods. A main-thread Handler re-runs statusUpdater every 10
 * seconds, and each tick calls refreshVpnState and then onPeriodicRefresh. onResume starts that
 * loop only when isConnected reports true, and onPause and stopStatusUpdates cancel it.
 * refreshVpnState maps the VPN status ordinal onto the status text, the connect and disconnect
 * icons and the server label, and it parses a text report from getTrafficStats into the speed
 * fields. Billing goes through BillingHelper: onCreate binds the Play billing service,
 * onActivityResult reads purchase results for request code 0, and onDestroy disposes the helper or
 * defers that until its pending async work ends.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.StartActivity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.AppConfig;
import app.prefs.SharedPrefsManager;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;
import app.ads.nativead.NativeAdManager;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing.BillingHelper;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing.BillingReceiver;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing.BillingResult;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing.BillingServiceConnection;
import app.ads.AdDialogManager;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpnui.BillingSetupListener;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpnui.PremiumStateCallback;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpnui.StartButtonClickListener;

import app.vpn.m7;
import d.a.j.n.a_2;
import d.a.j.p.n;
import vpn.transport.t2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class VPN_UIActivity extends AppCompatActivity implements View.OnClickListener, BillingReceiver.Listener {
    public static final String TAG = VPN_MainActivity.class.getSimpleName();
    /**
     * The purchase key and subscription SKUs start as null and are read from preferences in
     * onCreate; base64Key is then handed to BillingHelper.
     */
    public String oneMonthSku,sixMonthSku,yearSku,base64Key;
    public LinearLayout startButton;
    public BillingHelper billingHelper;
    public BillingHelper.Listener billingListener = new BillingHelper.Listener() {
    };
    public BillingReceiver billingReceiver;
    /**
     * Holds the last state refreshVpnState saw: it becomes true on the connected state and false
     * again on idle, and that transition controls when the icons are swapped back.
     */
    public boolean connected = false;
    public SharedPrefsManager appPreferences;
    @BindView(R.id.connection_state)
    public TextView connectionStateTextView;
    @BindView(R.id.country_flag)
    public ImageView country_flag;
    @BindView(R.id.img_connect)
    public ImageView img_connect;
    @BindView(R.id.img_disconnect)
    public ImageView img_disconnect;
    @BindView(R.id.optimal_server_btn)
    public LinearLayout currentServerBtn;
    @BindView(R.id.premium)
    public ImageView premium;
    @BindView(R.id.selected_server)
    public TextView selectedServerTextView;
    @BindView(R.id.uploading_speed)
    public TextView uploading_speed_textview;
    @BindView(R.id.downloading_speed)
    public TextView downloading_speed_textview;

    /**
     * Read by savePremiumState to choose which value to store under primium_state.
     */
    public boolean isPremium = false;
    public String statusText = "";

    /**
     * Bound to the main looper, so statusUpdater and anything else posted here runs on the UI
     * thread and can touch views directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    // Refreshes the VPN state every 10 seconds while active.
    public final Runnable statusUpdater = new Runnable() {
        @Override
        public void run() {
            refreshVpnState();
            onPeriodicRefresh();
            // Re-posting itself keeps the loop alive until stopStatusUpdates removes the pending
            // post; onPeriodicRefresh always runs after the state refresh within one tick.
            handler.postDelayed(statusUpdater, 10000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_main);

        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout frameLayoutfooterbanner = findViewById(R.id.fl_adplaceholder1);
        // The footer banner goes into its placeholder before view binding, so it uses findViewById
        // rather than a bound field.
        NativeAdManager.getInstance().loadBannerAds(this, frameLayoutfooterbanner);

        // ButterKnife creates VPN_UIActivity_ViewBinding here, which fills the @BindView fields
        // and hooks up the click methods; initViews runs after this, so those fields are already
        // set.
        ButterKnife.bind(this, getWindow().getDecorView());

        initViews();

        startButton = findViewById(R.id.starttt);
        // The start button is looked up by hand and given a listener that holds this activity;
        // onResume later decides whether it is visible.
        startButton.setOnClickListener(new StartButtonClickListener(this));


        this.appPreferences = new SharedPrefsManager(this);
        int unused = AppConfig.mode;
        // Looks up a preference whose key is that long literal; when no entry is stored, the
        // default is base64Key itself, which is still null at this point.
        this.base64Key = this.appPreferences.prefs.getString("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl5uXMT/9fIpE/SZvg2/5TeAgwtaCoUhyfZTff2UZqJaUN48fhr6Rev71Jyptw8ZswyOmR+E7y6JBxpxkOgw9BSUYaYmLwzJfcVaLBlU8dceFNGIEuToICMrJdRFCKjs2EfvFHjzg6uRFUUB4K+XikYlQE3plSAxxMpuuAwFaUYTqBB/ZOQVQDZF73kA7xaksePDex+yILc8+Sm5C/tfwVxx1aj1ISZmHj2S1ZYI4zHPMquO3hfxNxYMW+2VOzBrGu2ZbUnz8v1rPmHqMOQhV7mMLKTZRi53BsZ9OgfN+ObSnNw4rrGY3iOEUtaelHax0c1Dz2diyqO61luFKaoOcuwIDAQAB", this.base64Key);
        // Each SKU likewise falls back to its own field, still null here, when the preference is
        // absent.
        this.oneMonthSku = this.appPreferences.prefs.getString("oll_feature_for_onemonth", this.oneMonthSku);
        this.sixMonthSku = this.appPreferences.prefs.getString("oll_feature_for_sixmonth", this.sixMonthSku);
        this.yearSku = this.appPreferences.prefs.getString("oll_feature_for_year", this.yearSku);
        billingHelper = new BillingHelper(this, base64Key);
        billingHelper.checkNotDisposed();
        BillingHelper helper = this.billingHelper;
        // BillingSetupListener receives the setup result, either at once below when no billing
        // service exists or later through the service connection.
        BillingSetupListener setupListener = new BillingSetupListener(this);
        helper.checkNotDisposed();
        // Setup may run only once per helper; a second attempt throws instead of binding again.
        if (helper.setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        helper.serviceConnection = new BillingServiceConnection(helper, setupListener);
        // Targets the Play Store billing service; setPackage limits resolution to that one
        // package.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> providers = helper.context.getPackageManager().queryIntentServices(intent, 0);
        // When no service matches, billing is reported as unavailable with response code 3 and
        // nothing is bound.
        if (providers == null || providers.isEmpty()) {
            setupListener.onSetupFinished(new BillingResult(3, "Billing service unavailable on device."));
        } else {
            // BIND_AUTO_CREATE starts the service if needed; BillingServiceConnection, which was
            // given setupListener, receives the connection callbacks.
            helper.context.bindService(intent, helper.serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver is unregistered only when it is set, because unregisterReceiver throws for
        // a receiver that was never registered.
        BillingReceiver receiver = this.billingReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        BillingHelper helper = this.billingHelper;
        if (helper != null) {
            // Holding asyncLock makes the in-progress check and the dispose decision atomic:
            // during a purchase flow dispose is deferred through disposeAfterAsync; otherwise it
            // runs now and any BillingException is swallowed.
            synchronized (helper.asyncLock) {
                if (helper.asyncInProgress) {
                    helper.disposeAfterAsync = true;
                } else {
                    try {
                        helper.dispose();
                    } catch (BillingHelper.BillingException ignored) {
                    }
                }
            }
            // Cleared in both branches, so onActivityResult returns early once the activity is
            // destroyed.
            this.billingHelper = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic refresh while the screen is not in the foreground; stopStatusUpdates
        // still does one last refresh.
        stopStatusUpdates();
    }


    /**
     * Hands m7.d a callback whose b method receives a t2 status and whose a method receives an n
     * error, then asks the subclass for traffic stats through a similar callback.
     */
    public void refreshVpnState() {
        m7.d(new a_2<t2>() {
            @Override
            public void b(t2 status) {
                // Cases are the ordinals of the VPN state enum.
                switch (status.ordinal()) {
                    // Connected: shows the connect icon and sets the flag, so a later idle state
                    // swaps the icons back.
                    case 1: {
                        Log.e(TAG, "success: CONNECTED");
                        if (!VPN_UIActivity.this.connected) {
                            VPN_UIActivity.this.connected = true;
                        }
                        connectionStateTextView.setText("Status : Connected");
                        img_disconnect.setVisibility(View.GONE);
                        img_connect.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Idle: the icons swap only on a change from connected, so repeated idle ticks
                    // leave them alone, while the flag, server label and speeds are reset on every
                    // tick.
                    case 2: {
                        Log.e(TAG, "success: IDLE");
                        connectionStateTextView.setText("Status : Disconnected");
                        if (VPN_UIActivity.this.connected) {
                            VPN_UIActivity.this.connected = false;

                            img_disconnect.setVisibility(View.VISIBLE);
                            img_connect.setVisibility(View.GONE);
                        }

                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_vpn_world));
                        selectedServerTextView.setText(R.string.select_country);
                        updatePremiumView(VPN_UIActivity.this);
                        uploading_speed_textview.setText("0.00 KiB");
                        downloading_speed_textview.setText("0.00 KiB");

                        return;
                    }
                    // Paused leaves the status text as it was and only resets the flag and the
                    // server label.
                    case 3: {
                        Log.e(TAG, "success: PAUSED");
                        updatePremiumView(VPN_UIActivity.this);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_vpn_world));
                        selectedServerTextView.setText(R.string.select_country);
                        return;
                    }
                    // Ordinals 4 to 6 all show the connecting text; any other ordinal, including
                    // 0, changes nothing.
                    case 4:
                    case 5:
                    case 6:
                        connectionStateTextView.setText("Status : Connecting...");
                        updatePremiumView(VPN_UIActivity.this);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_vpn_world));
                        selectedServerTextView.setText(R.string.select_country);
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void a(n throwable) {
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_vpn_world));
                selectedServerTextView.setText(R.string.select_country);
            }
        });

        getTrafficStats(new a_2<String>() {
            @Override
            public void b(final String stats) {

                // View updates are posted with runOnUiThread because the stats callback may arrive
                // off the main thread.
                runOnUiThread(new Runnable() {
                    public void run() {


                        // Expects at least four lines, with the third and fourth (indexes 2 and 3)
                        // holding at least three space-separated tokens. For example, a third line
                        // of "up 1.20 KiB" shows "1.20 KiB" as the upload speed; shorter input
                        // throws ArrayIndexOutOfBoundsException.
                        String[] split = stats.split("\n");

                        uploading_speed_textview.setText(split[2].split(" ")[1] + " " + split[2].split(" ")[2]);
                        downloading_speed_textview.setText(split[3].split(" ")[1] + " " + split[3].split(" ")[2]);
                    }
                });
            }

            @Override
            public void a(n throwable) {
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_vpn_world));
                selectedServerTextView.setText(R.string.select_country);
            }
        });


    }

    /**
     * Stores isPremium under primium_state with commit, which writes synchronously, then hides the
     * premium icon and passes a PremiumStateCallback for this activity to d.a.a_2.q.
     */
    public static void savePremiumState(VPN_UIActivity vpn_mainActivity) {
        if (vpn_mainActivity.isPremium) {
            vpn_mainActivity.appPreferences.editor.putBoolean("primium_state", true).commit();
        } else {
            vpn_mainActivity.appPreferences.editor.putBoolean("primium_state", false).commit();
        }

        vpn_mainActivity.appPreferences.prefs.getBoolean("primium_state", false);


        vpn_mainActivity.premium.setVisibility(View.GONE);
        d.a.a_2.q(vpn_mainActivity, new PremiumStateCallback(vpn_mainActivity));
    }

    /**
     * Hides the premium icon; the idle, paused and connecting branches of refreshVpnState call it
     * on every tick that reaches them.
     */
    public static void updatePremiumView(VPN_UIActivity vpn_mainActivity) {
        int unused = AppConfig.mode;

        vpn_mainActivity.appPreferences.prefs.getBoolean("primium_state", false);

        vpn_mainActivity.premium.setVisibility(View.GONE);
    }

    /**
     * Shows a modal dialog whose text starts with "Error: "; the OK button has no listener, so it
     * only closes the dialog.
     */
    public void showError(String s) {
        String message = "Error: " + s;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setNeutralButton("OK", null);
        builder.create().show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * onResume calls this before posting statusUpdater, so an earlier chain is cancelled and ticks
     * do not double up; the single refresh updates the views straight away.
     */
    public void stopStatusUpdates() {
        this.handler.removeCallbacks(this.statusUpdater);
        refreshVpnState();
    }

    /**
     * Works as a toggle: it asks the subclass whether a connection is up, then either disconnects
     * and hides the disconnect icon and start button, or connects; errors from that check are
     * ignored.
     */
    @OnClick
    public void onDisConnectBtnClick(View view) {
        isConnected(new a_2<Boolean>() {
            @Override
            public void b(Boolean bool) {
                if (bool.booleanValue()) {
                    VPN_UIActivity.this.disconnectFromVpn();
                    img_disconnect.setVisibility(View.GONE);
                    startButton.setVisibility(View.GONE);
                } else {
                    VPN_UIActivity.this.connectToVpn();
                }
            }

            @Override
            public void a(n th) {
            }
        });
    }

    /**
     * Shows the connect icon, hides the start button and disconnect icon, and calls
     * disconnectFromVpn without checking the current state first.
     */
    @OnClick
    public void onConnectBtnClick(View view) {
        img_connect.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        img_disconnect.setVisibility(View.GONE);
        disconnectFromVpn();


    }

    @OnClick
    public void onServerChooserClick(View view) {
        // The server list opens only once AdDialogManager calls onProceed.
        AdDialogManager.getInstance().showAd(this, new AdDialogManager.AdDialogCallback() {
            @Override
            public void onProceed() {
                VPN_UIActivity.this.showServerList();
            }
        });
    }

    @OnClick
    public void premiumMenu(View view){

    }

    /**
     * Passes the title to the support action bar when one exists; without an action bar the call
     * does nothing.
     */
    @Override
    public void setTitle(CharSequence charSequence) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(charSequence);
    }

    /**
     * Called on every statusUpdater tick, right after refreshVpnState.
     */
    public abstract void onPeriodicRefresh();

    public abstract void showServerList();

    public abstract void connectToVpn();

    public abstract void disconnectFromVpn();

    /**
     * Must deliver, through the callback's b method, a newline-separated report in the shape
     * refreshVpnState parses.
     */
    public abstract void getTrafficStats(a_2<String> callback);

    /**
     * The answer arrives through b; onResume and the disconnect button both act on it.
     */
    public abstract void isConnected(a_2<Boolean> callback);

    /**
     * Runs in onCreate after view binding and before the start button and billing are set up.
     */
    public abstract void initViews();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BillingHelper helper = this.billingHelper;
        // After onDestroy the helper is null, so results are ignored.
        if (helper == null) {
            return;
        }
        boolean handled = false;
        // Request code 0 is treated as the purchase flow: the helper must be set up and not
        // disposed, and endAsync closes the pending async operation before the result is read.
        if (requestCode == 0) {
            helper.checkNotDisposed();
            helper.checkSetupDone("handleActivityResult");
            helper.endAsync();
            if (data == null) {
                BillingHelper.getResponseDesc(-1002);
            } else {
                // RESPONSE_CODE may arrive as Integer or Long; a missing value counts as 0, a Long
                // is narrowed to int, and any other type throws a RuntimeException.
                Object responseValue = data.getExtras().get("RESPONSE_CODE");
                int responseCode = 0;
                if (responseValue != null) {
                    if (responseValue instanceof Integer) {
                        responseCode = ((Integer) responseValue).intValue();
                    } else if (responseValue instanceof Long) {
                        responseCode = (int) ((Long) responseValue).longValue();
                    } else {
                        responseValue.getClass().getName();
                        throw new RuntimeException(new StringBuilder("Unexpected type for intent response code: ")
                                .append(responseValue.getClass().getName()).toString());
                    }
                }
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                // Success needs RESULT_OK (-1), response code 0, purchase data and a signature;
                // the JSON is then parsed, and token falls back to purchaseToken.
                if (resultCode == -1 && responseCode == 0) {
                    new StringBuilder("Extras: ").append(data.getExtras()).toString();
                    if (purchaseData == null || dataSignature == null) {
                        data.getExtras().toString();
                        BillingHelper.getResponseDesc(-1008);
                    } else {
                        try {
                            JSONObject purchase = new JSONObject(purchaseData);
                            purchase.optString("orderId");
                            purchase.optString("packageName");
                            String sku = purchase.optString("productId");
                            purchase.optLong("purchaseTime");
                            purchase.optInt("purchaseState");
                            purchase.optString("developerPayload");
                            purchase.optString("token", purchase.optString("purchaseToken"));
                            purchase.optBoolean("autoRenewing");
                            // The helper's key, the raw purchase JSON and its signature go to
                            // d.f.b.b.a_2.G, and a false result leads to code -1003.
                            if (!d.f.b.b.a_2.G(helper.signatureBase64, purchaseData, dataSignature)) {
                                String message = "Signature verification failed for sku " + sku;
                                message.trim().length();
                                BillingHelper.getResponseDesc(-1003);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            BillingHelper.getResponseDesc(-1002);
                        }
                    }
                } else {
                    if (resultCode == -1) {
                        BillingHelper.getResponseDesc(responseCode);
                    } else {
                        int code;
                        String message;
                        // RESULT_CANCELED (0) leads to -1005 with a cancel message; any other
                        // non-OK result code leads to -1006.
                        if (resultCode == 0) {
                            BillingHelper.getResponseDesc(responseCode);
                            code = -1005;
                            message = "User canceled.";
                        } else {
                            Integer.toString(resultCode);
                            BillingHelper.getResponseDesc(responseCode);
                            code = -1006;
                            message = "Unknown purchase response.";
                        }
                        new StringBuilder().append(message).append(" (response: ")
                                .append(BillingHelper.getResponseDesc(code)).append(")").toString();
                    }
                }
            }
            handled = true;
        }
        // Request codes other than 0 are passed on to the superclass.
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from the stopped state finishes this instance and starts a new one with the
        // same intent, so onCreate runs again, billing setup included.
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the 10-second refresh only when the subclass reports a live connection, calling
        // stopStatusUpdates first so repeated resumes keep a single chain; the start button's
        // visibility is set in the same callback.
        isConnected(new a_2<Boolean>() {
            @Override
            public void b(Boolean bool) {
                if (bool.booleanValue()) {
                    VPN_UIActivity.this.stopStatusUpdates();
                    VPN_UIActivity.this.handler.post(VPN_UIActivity.this.statusUpdater);
                }
                // The start button is shown only while StartActivity.navigatedToVpn is true.
                if (StartActivity.navigatedToVpn == true)
                {
                    startButton.setVisibility(View.VISIBLE);

                }
                else {
                    startButton.setVisibility(View.GONE);

                }
            }

            @Override
            public void a(n th) {
            }
        });
    }
}
