/*
 * Shows the VPN region list fetched from ServerRepository, with a banner ad above it and an ad
 * dialog before the screen closes. onCreate sets the layout, binds the views, wires the close
 * button and adapter, then calls loadRegions, which shows the progress bar until the fetch
 * callback fills the adapter and reveals the list. The close button, handleBackWithAd and
 * onBackPressed all go through AdDialogManager and call finish only in onProceed.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import app.ads.AdDialogManager;
import app.ads.nativead.NativeAdManager;
import app.server.ServerItemLoader;
import app.server.ServerPresenter;
import app.adapter.RegionAdapter;
import app.model.RegionItem;

import vpn.data.model.server.ServerInfo;
import vpn.data.model.result.ServerListResult;
import vpn.core.ServerRepository;
import vpn.network.callback.ResultCallback;
import vpn.network.error.LoadError;

import java.util.ArrayList;
import java.util.List;

public class VPN_ServerActivity extends BaseActivity {



    /**
     * Set by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.regions_recycler_view)
    public RecyclerView regionsRecyclerView;
    @BindView(R.id.regions_progress)
    public ProgressBar regionsProgressBar;

    public ServerCallback presenter;
    /**
     * Its items list is replaced whole on each successful fetch, and its prefs decide which rows
     * lock.
     */
    public RegionAdapter regionAdapter;
    public ImageView finishButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_server);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout nativeAdContainer;
        nativeAdContainer = findViewById(R.id.fl_adplaceholder1);
        NativeAdManager.getInstance().loadBannerAds(this, nativeAdContainer);
        // Must follow setContentView, since binding finds the views in the decor view, and must
        // precede loadRegions, which uses them.
        ButterKnife.bind(this, getWindow().getDecorView());
        finishButton = findViewById(R.id.finish_activity);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing waits on the ad dialog, and finish runs only once the dialog proceeds.
                AdDialogManager.getInstance().showAd(VPN_ServerActivity.this, new AdDialogManager.AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        finish();
                    }
                });
            }
        });
        // The presenter gets the row taps through ServerItemLoader.
        presenter = new ServerPresenter(this);
        regionsRecyclerView.setHasFixedSize(true);
        regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        regionAdapter = new RegionAdapter(new ServerItemLoader(this), this);
        regionsRecyclerView.setAdapter(regionAdapter);
        // Runs last, after the adapter exists, so the callback has items to replace.
        loadRegions();
    }

    public final void loadRegions() {
        regionsProgressBar.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's layout space while loading, and both callbacks make it
        // visible again.
        regionsRecyclerView.setVisibility(View.INVISIBLE);
        ServerRepository.getInstance().getServerService().fetchServers(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Assumes the service hands back a ServerListResult, so any other type throws
                // ClassCastException here.
                ServerListResult serverResult = (ServerListResult) data;
                regionsProgressBar.setVisibility(View.GONE);
                regionsRecyclerView.setVisibility(View.VISIBLE);
                RegionAdapter adapter = regionAdapter;
                List<ServerInfo> servers = serverResult.getServers();
                // A fresh list, so a repeated fetch replaces rows instead of appending to them.
                adapter.items = new ArrayList<>();
                for (int i = 0; i < servers.size(); i++) {
                    RegionItem item = new RegionItem();
                    item.server = servers.get(i);
                    // Every second region that has servers is locked unless premium is active
                    if (i % 2 != 0 && servers.get(i).getServerCount() > 0) {
                        // A missing "primium_state" key reads as false, so the row locks.
                        if (!adapter.prefs.prefs.getBoolean("primium_state", false)) {
                            item.locked = true;
                        } else {
                            item.locked = false;
                        }
                    } else {
                        item.locked = false;
                    }
                    adapter.items.add(item);
                }
                // A full refresh is needed because the whole list was swapped.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(LoadError error) {
                // Items are left as they were, so the list shows whatever the adapter already
                // held.
                regionsProgressBar.setVisibility(View.GONE);
                regionsRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }



    @Override
    public boolean handleBackWithAd() {
        AdDialogManager.getInstance().showAd(this, new AdDialogManager.AdDialogCallback() {
            @Override
            public void onProceed() {
                finish();
            }
        });
        // Returns true at once, before the dialog has decided whether to finish.
        return true;
    }

    @Override
    public void onBackPressed() {
        AdDialogManager.getInstance().showAd(this, new AdDialogManager.AdDialogCallback() {
            @Override
            public void onProceed() {
                finish();
            }
        });
    }

    public interface ServerCallback {
        /**
         * The presenter field is held under this type.
         */
        void onRegionSelected(RegionItem item);
    }
}
