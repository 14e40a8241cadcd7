/*
 * Lists WhatsApp status videos from shared storage in a two-column grid, ordered by
 * WaFileDateComparator. loadStatuses picks the status folder by API level and keeps only .mp4
 * files as MediaFile entries. It then inserts a native-ad row after every four videos and hands
 * the rows to VideoStatusAdapter. Pull-to-refresh is wired to SwipeRefreshCallback. The back arrow
 * and Back both return to WorldWideActivity after the ad dialog.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import app.ads.AdDialogHelper;
import app.ads.AdDialogManager;
import app.ads.AdDialogManager.AdDialogCallback;
import app.ads.nativead.NativeAdManager;
import app.model.media.MediaFile;
import app.model.media.MediaItem;
import app.ui.SwipeRefreshCallback;
import app.ui.WaFileDateComparator;
import app.ui.WaPopupMenuClickListener;
import app.ui.WaVideoOpenClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WA_VideoStatus_Activity extends AppCompatActivity {
    /**
     * gridRows holds the adapter's rows, both videos and ads, while statusItems holds only the
     * MediaFile entries. Both lists are replaced, not cleared, on each load.
     */
    public List<MediaItem> gridRows = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView emptyView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList<Object> statusItems = new ArrayList<>();
    public File[] statusFiles;
    public VideoStatusAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wa_video_status);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        emptyView = findViewById(R.id.noImageText);
        recyclerView = findViewById(R.id.recycler_viewVideo);

        swipeRefreshLayout = findViewById(R.id.swipeRecyclerViewVideo);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshCallback(this));
        loadStatuses();

        // The back arrow reuses onBackPressed, so both paths go through the ad dialog to
        // WorldWideActivity.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        AdDialogManager.getInstance().showAd(this, new AdDialogCallback() {
            @Override
            public void onProceed() {
                Intent intent = new Intent(WA_VideoStatus_Activity.this, WorldWideActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the whole list from disk on each call. The adapter is created over the previous
     * gridRows list and gets the freshly built list only through setNewInstance at the end.
     */
    public final void loadStatuses() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new VideoStatusAdapter(gridRows);
        gridRows = new ArrayList<>();
        statusItems = new ArrayList<>();

        String path;
        File targetIndicator;
        // On API 30 (R) and above the path under Android/media/com.whatsapp is read; below it, the
        // WhatsApp folder at the storage root is read.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            path = Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/.Statuses";
            targetIndicator = new File(path);
            statusFiles = targetIndicator.listFiles();
        } else {
            path = Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
            targetIndicator = new File(path);
            statusFiles = targetIndicator.listFiles();
        }

        Log.d("path//", path);
        Log.d("targetIndicator....", String.valueOf(targetIndicator));
        Log.d("files///", String.valueOf(statusFiles));
        // listFiles returns null when the folder is missing or unreadable. The null is only logged
        // here; Arrays.sort then throws inside the try, statusItems stays empty and the empty view
        // is shown.
        if (statusFiles == null) {
            Log.d("File Null..//", "null..");
        }

        try {

            Arrays.sort(statusFiles, new WaFileDateComparator(this));

            for (int i = 0; i < statusFiles.length; i++) {
                File file = statusFiles[i];


                // Only paths ending in .mp4 are kept, and the match is case-sensitive.
                if (Uri.fromFile(file).getPath().endsWith(".mp4")) {
                    MediaFile statusFile = new MediaFile();
                    statusFile.uri = Uri.fromFile(file);
                    statusFile.path = statusFiles[i].getAbsolutePath();
                    statusFile.name = file.getName();

                    statusItems.add(statusFile);
                } else {
                    Log.d("Images.....//", "Dis..//");

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // convert files
        for (int i = 0; i < statusItems.size(); i++) {
            if ((i % 4) == 0 && i != 0) {
                gridRows.add(new MediaItem(2));
            }
            gridRows.add(new MediaItem(1, statusItems.get(i)));
        }


        // Ad rows are only added between videos, so gridRows is empty exactly when no .mp4 was
        // found.
        if (gridRows.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setNewInstance(gridRows);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Maps each row's item type to a layout: 1 for a video tile, 2 for a native-ad slot.
     */
    public class VideoStatusAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {
        public final WA_VideoStatus_Activity activity = WA_VideoStatus_Activity.this;

        public VideoStatusAdapter(List list) {
            super(list);
            addItemType(1, R.layout.rec_item_story_video);
            addItemType(2, R.layout.grid_native_ui);

        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MediaItem item) {
            int viewType = baseViewHolder.getItemViewType();
            // Ad rows load a new native ad into their slot each time they are bound, then return
            // before the video code. Any other non-video type also returns unbound.
            if (viewType != 1) {
                if (viewType == 2) {
                    FrameLayout frameLayout1 = baseViewHolder.itemView.findViewById(R.id.fl_adplaceholder);
                    NativeAdManager.getInstance().loadNativeAds(WA_VideoStatus_Activity.this, frameLayout1);


                }
                return;
            }
            ImageView mainImageView = baseViewHolder.getView(R.id.mainImageView);
            ImageView menuID = baseViewHolder.getView(R.id.menuID);
            MediaFile mediaFile = (MediaFile) item.payload;
            Uri copyUri = Uri.parse(mediaFile.uri.toString());
            File f = new File(copyUri.getPath());

            // Glide loads the video uri as a drawable, which shows a frame of the video as the
            // tile image.
            Glide.with(activity).asDrawable().load(mediaFile.uri).into(mainImageView);
            mainImageView.setOnClickListener(new WaVideoOpenClickListener(this, mediaFile, f));
            menuID.setOnClickListener(new WaPopupMenuClickListener(this, menuID, f,mediaFile));


        }
    }

    /**
     * The shared ad dialog is shown on resume and dismissed on the main thread after 1500 ms.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdDialogHelper.getInstance().show(this);
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                AdDialogHelper.getInstance().dialog.dismiss();

            }
        }, 1500);

    }
}
