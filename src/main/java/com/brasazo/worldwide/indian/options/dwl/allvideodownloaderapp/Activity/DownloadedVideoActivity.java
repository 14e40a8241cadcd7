/*
 * Shows the files of one download folder in a list, newest first. onCreate sets up the shared ad
 * frame and reads the folder once. It wraps each regular file's Uri in an ImageUri inside a
 * MediaItem of type 1 and hands the list to VideoAdapter. The list is not re-read on resume. Each
 * bound row gets listeners built with the adapter and that row's file or Uri, so every action
 * works on the row it was bound to. Back always leaves through the ad gate.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.media.ImageUri;
import app.model.media.MediaItem;
import app.ui.FileDateDescComparator;
import app.ui.VideoDeleteClickListener;
import app.ui.VideoOpenClickListener;
import app.ui.VideoShareClickListener;
import app.ui.WhatsAppShareClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the files in the app's download folder, newest first. Each row opens, shares, shares to
 * WhatsApp or deletes its file; Back returns to WorldWideActivity behind the ad gate.
 */
public class DownloadedVideoActivity extends AdFrameActivity {

    public RecyclerView recyclerView;
    public TextView emptyView;
    public List<MediaItem> rows = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // CLEAR_TOP finishes the screens above an existing WorldWideActivity instead of stacking a
        // new copy. super.onBackPressed is not called, so this screen leaves only through that
        // intent.
        openBehindGate(new Intent(this, WorldWideActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpFrame(R.layout.activity_downloaded_video);
        emptyView = findViewById(R.id.noImageText);
        recyclerView = findViewById(R.id.recycler_viewVideo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The folder the downloads and the saved statuses go to. A missing folder lists nothing.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DOWNLOADS + "/All Video Downloader/Videos/");
        // listFiles returns null when the path is missing, is not a directory or cannot be read.
        // The null check below turns all of these into an empty list.
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, new FileDateDescComparator(this));
            for (File file : files) {
                // Subfolders and other non-file entries are skipped, so they never get a row.
                if (file.isFile()) {
                    ImageUri imageUri = new ImageUri();
                    imageUri.uri = Uri.fromFile(file);
                    // The type 1 must match addItemType(1, ...) in VideoAdapter, or the adapter
                    // has no layout for the row.
                    rows.add(new MediaItem(1, imageUri));
                }
            }
        }
        // Decided once from the initial scan. It is not updated here when rows change later.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new VideoAdapter(rows));
    }

    /**
     * One row per file: thumbnail (opens it), name, share, WhatsApp share and delete.
     */
    public class VideoAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {
        /**
         * The enclosing activity serves as the Glide context, so image loads follow its lifecycle.
         */
        public final DownloadedVideoActivity activity = DownloadedVideoActivity.this;

        public VideoAdapter(List<MediaItem> list) {
            super(list);
            addItemType(1, R.layout.row_downloaded_video);
        }

        @Override
        public void convert(BaseViewHolder holder, MediaItem item) {
            Uri uri = item.uri.uri;
            // The Uri came from Uri.fromFile, so its path is the file's absolute path, and this
            // rebuilds the same File.
            File file = new File(uri.getPath());
            ImageView thumb = holder.getView(R.id.video_thumb);
            holder.setText(R.id.video_name, file.getName());
            Glide.with(activity).asDrawable().load(uri).into(thumb);
            thumb.setOnClickListener(new VideoOpenClickListener(this, item, file));
            holder.getView(R.id.share_btn).setOnClickListener(new VideoShareClickListener(this, file, uri));
            holder.getView(R.id.wp_share_btn).setOnClickListener(new WhatsAppShareClickListener(this, file, uri));
            holder.getView(R.id.delete_btn).setOnClickListener(new VideoDeleteClickListener(this, uri, holder));
        }
    }
}
