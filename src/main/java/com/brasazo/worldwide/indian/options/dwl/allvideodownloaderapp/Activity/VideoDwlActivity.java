/*
 * Lets the user paste a post link for one of several video platforms and saves the media it points
 * to through DownloadHelper; the platform comes from the "type" intent extra. onCreate fills the
 * header for that platform and wires two buttons: a paste button that copies a matching clipboard
 * link into the input, and a download button that checks the link and starts one of three fetch
 * paths. Facebook, Likee, Josh, ShareChat and Chingari pages are scraped with Jsoup in an
 * AsyncTask; Instagram, Moj, MX Takatak and TikTok go through the shared MediaFetcher; Twitter
 * goes through an ApiClient Rx call. Each path shows the DownloadHelper spinner before fetching,
 * and its result handler hides it, pulls out a media URL, passes it to DownloadHelper.downloadFile
 * and clears the input.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import app.ui.VideoItemViewHolder;
import app.model.media.Edge;
import app.model.media.EdgeConnection;
import app.model.media.PostResponse;
import app.model.media.ApiResponse;
import app.model.media.VideoList;
import app.download.AppPreferences;
import app.download.DownloadHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.MediaFetcher;
import app.ads.AdDialogHelper;
import app.ads.AdDialogManager;
import app.ads.nativead.NativeAdManager;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import org.json.JSONObject;

/**
 * One screen serves every platform. sourceType, read once in onCreate, picks the branch in each
 * click handler. Branches test it with contains in a fixed order, so when a type string holds two
 * keywords the first one checked wins; "moj", for example, is tested before "takatak" and
 * "tiktok".
 */
public class VideoDwlActivity extends AppCompatActivity {

    /**
     * Only one of these layouts is visible at a time. With ads enabled, secondLayout shows a plain
     * text title; otherwise mainLayout shows a tappable platform icon.
     */
    public RelativeLayout mainLayout, secondLayout;
    public TextView titleText;
    public ImageView platformImage;
    public ClipboardManager clipboard;
    public EditText urlInput;

    /**
     * Scratch holders for the media URL a result handler has just found. Each is set right before
     * downloadFile and reset to an empty string after it, so none of them carries a value from one
     * download to the next.
     */
    public String instagramMediaUrl;
    /**
     * Points at the same object as MediaFetcher.instance once onCreate runs. The Instagram, Moj,
     * MX Takatak, TikTok and Twitter paths send their requests through it.
     */
    public MediaFetcher apiClient;
    /**
     * Copy of the "type" extra from the launching intent. The intent must supply it, because
     * onCreate calls contains on it before any null check.
     */
    public String sourceType;
    public String facebookVideoUrl;
    public String twitterMediaUrl;
    public String likeeVideoUrl;
    public String joshVideoUrl;
    public String shareChatVideoUrl;
    public String chingariVideoUrl;
    public String instagramVideoUrl;
    /**
     * Keyword that both the Facebook paste filter and the Facebook host check look for. Both use
     * contains, so any host or clip text holding the word passes, mobile subdomains included.
     */
    public String domainKeyword = "facebook";
    /**
     * Matches a script assignment of the form window.data = {...}; with one literal space after
     * data and optional whitespace around the equals sign. The lazy .+? ends the match at the
     * first "};" it meets. Because the dot does not cross line breaks, the object must sit on one
     * line. Only LikeeDownloadTask uses it.
     */
    public Pattern windowDataPattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");

    public VideoDwlActivity() {
        new AtomicReference<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_dwl);
        // Fullscreen is applied after setContentView, so the inflated layout is laid out without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With ads on, two slots are filled: a native ad in fl_adplaceholder and a banner in
        // fl_adplaceholder1. frm_layout is reused for the second lookup.
        if (SplashActivity.isAdsEnabled(this)){
            FrameLayout frm_layout = findViewById(R.id.fl_adplaceholder);
            NativeAdManager.getInstance().loadNativeAds(this,frm_layout);

            frm_layout = findViewById(R.id.fl_adplaceholder1);
            NativeAdManager.getInstance().loadBannerAds(this,frm_layout);
        }
        // Kept as a field for the paste button, which reads only item 0 of the primary clip.
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // MediaFetcher is a process-wide singleton created lazily. Its static activity reference
        // is pointed at the newest instance on every create and let go in onDestroy.
        if (MediaFetcher.instance == null) {
            // The instance is created only when none exists yet, so a second visit to this screen
            // reuses the one from the first.
            MediaFetcher.instance = new MediaFetcher();
        }
        MediaFetcher.context = this;
        apiClient = MediaFetcher.instance;
        // ensureVideoDir runs here and again at the start of each download branch, before any file
        // is handed to DownloadHelper.
        DownloadHelper.ensureVideoDir();
        mainLayout = findViewById(R.id.layout_main);
        secondLayout = findViewById(R.id.layout2);
        titleText = findViewById(R.id.txt_title);
        platformImage = findViewById(R.id.img);
        urlInput = findViewById(R.id.userUrl);
        // Read only after all views are bound, because both branches below use sourceType and the
        // views at the same time.
        sourceType = getIntent().getStringExtra("type");

        // The ads flag also picks which back arrow is wired, iv_back1 here or iv_back below. In
        // this branch the title is plain text and there is no app launcher. A type containing
        // "roposo" matches none of these tests and leaves the title as the layout set it.
        if (SplashActivity.isAdsEnabled(this)){
            secondLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            findViewById(R.id.iv_back1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // Each test is a substring check, so a type such as one that merely contains
            // "instagram" is enough to select the Instagram title.
            if (sourceType.contains("instagram")){
                titleText.setText("Instagram");
            }else if (sourceType.contains("facebook")){
                titleText.setText("Facebook");
            }else if (sourceType.contains("twitter")){
                titleText.setText("Twitter");
            }else if (sourceType.contains("likee")){
                titleText.setText("Likee");
            }else if (sourceType.contains("josh")){
                titleText.setText("Josh");
            }else if (sourceType.contains("sharechat")){
                titleText.setText("Share Chat");
            }else if (sourceType.contains("chingari")){
                titleText.setText("Chingari");
            } else if (sourceType.contains("moj")){
                titleText.setText("Moj");
            } else if (sourceType.contains("takatak")){
                titleText.setText("MX Takatak");
            }else if (sourceType.contains("tiktok")){
                titleText.setText("Tik Tok");
            }
        }else {
            // Without ads, the platform icon also works as a launcher. Tapping it opens the
            // platform's own app by package name when that app is installed, and shows a toast
            // otherwise.
            secondLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // The icon and the package name are set together in each branch. Changing a platform's
            // package means editing both the isPackageInstalled argument and the
            // getLaunchIntentForPackage argument.
            if (sourceType.contains("instagram")){
                platformImage.setImageResource(R.drawable.iv_insta);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The package is checked first because getLaunchIntentForPackage returns
                        // null for a package that is not installed, and startActivity with a null
                        // intent throws.
                        if (isPackageInstalled(VideoDwlActivity.this, "com.instagram.android")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }else if (sourceType.contains("facebook")){
                platformImage.setImageResource(R.drawable.iv_fb);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isPackageInstalled(VideoDwlActivity.this, "com.facebook.katana")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }else if (sourceType.contains("twitter")){
                platformImage.setImageResource(R.drawable.iv_twitter);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isPackageInstalled(VideoDwlActivity.this, "com.twitter.android")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.twitter.android");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }else if (sourceType.contains("likee")){
                platformImage.setImageResource(R.drawable.iv_likee);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isPackageInstalled(VideoDwlActivity.this, "video.like")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("video.like");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }else if (sourceType.contains("roposo")){
                platformImage.setImageResource(R.drawable.iv_roposo);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isPackageInstalled(VideoDwlActivity.this, "com.roposo.android")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.roposo.android");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }else if (sourceType.contains("josh")){
                platformImage.setImageResource(R.drawable.iv_josh);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isPackageInstalled(VideoDwlActivity.this, "com.eterno.shortvideos")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.eterno.shortvideos");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }else if (sourceType.contains("sharechat")){
                platformImage.setImageResource(R.drawable.iv_sharechat);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isPackageInstalled(VideoDwlActivity.this, "in.mohalla.sharechat")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("in.mohalla.sharechat");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }else if (sourceType.contains("chingari")){
                platformImage.setImageResource(R.drawable.iv_chingari);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isPackageInstalled(VideoDwlActivity.this, "io.chingari.app")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("io.chingari.app");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            } else if (sourceType.contains("moj")){
                platformImage.setImageResource(R.drawable.iv_moj);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isPackageInstalled(VideoDwlActivity.this, "in.mohalla.video")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("in.mohalla.video");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else if (sourceType.contains("takatak")){
                platformImage.setImageResource(R.drawable.iv_takatak);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isPackageInstalled(VideoDwlActivity.this, "com.next.innovation.takatak")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.next.innovation.takatak");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            } else if (sourceType.contains("tiktok")){
                platformImage.setImageResource(R.drawable.iv_tiktok);
                platformImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (isPackageInstalled(VideoDwlActivity.this, "shortvideo.funnyvideo.tiktop")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage("shortvideo.funnyvideo.tiktop");
                            startActivity(intent);
                        }else
                        {
                            Toast.makeText(VideoDwlActivity.this, "App is not install in device..",Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }
        }


        // Every branch does the same steps: hide the keyboard, clear the field, then copy item 0
        // of the primary clip only if its text contains the platform's keyword. Otherwise the
        // field stays empty. The text/plain branch and the other-MIME branch act the same; they
        // differ only in whether the item is held in a local variable.
        findViewById(R.id.iv_paste).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keywords are matched against the whole clip text, not a parsed host. A clip of
                // ordinary words that happens to contain the keyword is pasted too.
                if(sourceType.contains("instagram")){
                    hideKeyboard();
                    urlInput.setText("");
                    // With no primary clip, the only effect is the cleared field.
                    if (clipboard.hasPrimaryClip()) {
                        if (clipboard.getPrimaryClipDescription()
                                .hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            if (clipboardText.contains("instagram.com")) {
                                urlInput.setText(item.getText().toString());
                            }

                        } else {
                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("instagram.com")) {
                                urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                            }
                        }
                    }
                }else if (sourceType.contains("facebook")){
                    hideKeyboard();
                    urlInput.setText("");
                    // Facebook alone logs when the clipboard holds nothing. The other branches
                    // just skip.
                    if (!clipboard.hasPrimaryClip()) {
                        Log.d("ContentValues", "PasteText");
                    } else {
                        if (clipboard.getPrimaryClipDescription()
                                .hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            if (clipboardText.contains(domainKeyword)) {
                                urlInput.setText(item.getText().toString());
                            }

                        } else {
                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(domainKeyword)) {
                                urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                            }
                        }
                    }
                }else if (sourceType.contains("twitter")){
                    hideKeyboard();
                    urlInput.setText("");
                    if (clipboard.hasPrimaryClip()) {
                        if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            if (clipboardText.contains("twitter.com")) {
                                urlInput.setText(item.getText().toString());
                            }

                        } else {

                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("twitter.com")) {
                                urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                            }
                        }
                    }
                }else if (sourceType.contains("likee")){
                    hideKeyboard();
                    urlInput.setText("");
                    if (clipboard.hasPrimaryClip()) {
                        if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            if (clipboardText.contains("likee")) {
                                // For Likee, Moj and MX Takatak, only the first URL found in the
                                // clip text is pasted, through extractUrl. The other platforms
                                // paste the clip text whole, surrounding words included.
                                urlInput.setText(extractUrl(item.getText().toString()));
                            }

                        } else {

                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("likee")) {
                                urlInput.setText(extractUrl(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));
                            }
                        }
                    }
                } else if (sourceType.contains("josh")){
                    hideKeyboard();
                    urlInput.setText("");
                    if (clipboard.hasPrimaryClip()) {
                        if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            // Josh clips are matched on "myjosh", the same keyword the Josh
                            // download branch later requires in the host.
                            if (clipboardText.contains("myjosh")) {
                                urlInput.setText(item.getText().toString());
                            }

                        } else {

                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("myjosh")) {
                                urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                            }
                        }
                    }
                }else if (sourceType.contains("sharechat")){
                    hideKeyboard();
                    urlInput.setText("");
                    if (clipboard.hasPrimaryClip()) {
                        if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            if (clipboardText.contains("sharechat")) {
                                urlInput.setText(item.getText().toString());
                            }

                        } else {

                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("sharechat")) {
                                urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                            }
                        }
                    }
                } else if (sourceType.contains("chingari")){
                    hideKeyboard();
                    urlInput.setText("");
                    if (clipboard.hasPrimaryClip()) {
                        if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            if (clipboardText.contains("chingari")) {
                                urlInput.setText(item.getText().toString());
                            }

                        } else {

                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("chingari")) {
                                urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                            }
                        }
                    }
                } else if (sourceType.contains("moj")){
                    hideKeyboard();
                    urlInput.setText("");
                    if (clipboard.hasPrimaryClip()) {
                        if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            if (clipboardText.contains("moj")) {
                                urlInput.setText(extractUrl(item.getText().toString()));
                            }

                        } else {

                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("moj")) {
                                urlInput.setText(extractUrl(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));
                            }
                        }
                    }
                } else if (sourceType.contains("takatak")){
                    hideKeyboard();
                    urlInput.setText("");
                    if (clipboard.hasPrimaryClip()) {
                        if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            // MX Takatak clips are matched on "mxtakatak", not "takatak"; the
                            // download branch requires the same word.
                            if (clipboardText.contains("mxtakatak")) {
                                urlInput.setText(extractUrl(item.getText().toString()));
                            }

                        } else {

                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("mxtakatak")) {
                                urlInput.setText(extractUrl(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));
                            }
                        }
                    }
                } else if (sourceType.contains("tiktok")){
                    hideKeyboard();
                    urlInput.setText("");
                    if (clipboard.hasPrimaryClip()) {
                        if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            String clipboardText = item.getText().toString();
                            if (clipboardText.contains("tiktok")) {
                                urlInput.setText(item.getText().toString());
                            }

                        } else {
                            if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("tiktok")) {
                                urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                            }
                        }
                    }
                }

            }
        });

        // Every branch first reads the field, and empty text gives the enter_url toast. Most then
        // require Patterns.WEB_URL to match the whole text, check the host or text for the
        // platform keyword, show the spinner, and start the fetch whose result handler later hides
        // the spinner.
        findViewById(R.id.iv_dwl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Instagram hands the raw text to downloadInstagram. The query string is stripped
                // there, not here.
                if (sourceType.contains("instagram")) {
                    String url = urlInput.getText().toString();
                    if (url.equals("")) {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                    } else if (Patterns.WEB_URL.matcher(url).matches()) {

                        try {
                            DownloadHelper.ensureVideoDir();
                            URL aURL = new URL(urlInput.getText().toString());
                            String host = aURL.getHost();
                            Log.e("initViews: ", host);
                            if (host.equals("www.instagram.com")) {
                                downloadInstagram(urlInput.getText().toString());
                            } else {
                                DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_valid_url));
                            }
                        } catch (Exception e) {
                            // A MalformedURLException from new URL is only printed, with no toast,
                            // and no spinner has been shown yet at this point.
                            e.printStackTrace();
                        }

                    } else {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_valid_url));
                    }
                }else if (sourceType.contains("facebook")) {
                    String url = urlInput.getText().toString();
                    if (url.equals("")) {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                    } else if (Patterns.WEB_URL.matcher(url).matches()) {
                        try {
                            DownloadHelper.ensureVideoDir();
                            URL aURL = new URL(urlInput.getText().toString());
                            String host = aURL.getHost();
                            if (host.contains(domainKeyword)) {
                                // The spinner comes before the task starts.
                                // FacebookDownloadTask.onPostExecute hides it whether or not a
                                // video was found.
                                DownloadHelper.showProgress(VideoDwlActivity.this);
                                new FacebookDownloadTask().execute(urlInput.getText().toString());
                            } else {
                                DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_valid_url));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_valid_url));
                    }
                } else if (sourceType.contains("twitter")){
                    String url = urlInput.getText().toString();
                    if (url.equals("")) {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                    } else if (Patterns.WEB_URL.matcher(url).matches()) {
                        // For Twitter, Josh and ShareChat the spinner is shown before the host
                        // check. A rejected host hides it again and shows a toast.
                        DownloadHelper.showProgress(VideoDwlActivity.this);
                        try {
                            DownloadHelper.ensureVideoDir();
                            URL aURL = new URL(urlInput.getText().toString());
                            String host = aURL.getHost();
                            // Only the host is tested here. The tweet id comes from the path in
                            // extractTweetId.
                            if (host.contains("twitter.com")) {
                                // extractTweetId returns null when the path has too few segments
                                // or a non-numeric id. The spinner is then hidden with no message
                                // shown.
                                Long tweetId = extractTweetId(urlInput.getText().toString());
                                if (tweetId != null) {
                                    downloadTwitter(String.valueOf(tweetId));
                                } else {
                                    DownloadHelper.hideProgress();
                                }
                            } else {
                                DownloadHelper.hideProgress();
                                DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                            }
                        } catch (Exception e) {
                            DownloadHelper.hideProgress();
                            e.printStackTrace();
                        }

                    } else {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_valid_url));
                    }
                }else if (sourceType.contains("likee")){
                    String url = urlInput.getText().toString();
                    if (url.equals("")) {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                    } else if (Patterns.WEB_URL.matcher(url).matches()) {
                        try {
                            DownloadHelper.ensureVideoDir();
                            String oldUrl = urlInput.getText().toString();
                            // Only the text is checked for "likee", not the parsed host. Any
                            // well-formed URL containing that word anywhere is accepted.
                            if (oldUrl.contains("likee")) {
                                DownloadHelper.showProgress(VideoDwlActivity.this);
                                new LikeeDownloadTask().execute(oldUrl);
                            } else {
                                DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_valid_url));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_valid_url));
                    }
                } else if (sourceType.contains("roposo")){

                } else if (sourceType.contains("josh")){
                    String url = urlInput.getText().toString();
                    if (url.equals("")) {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                    } else if (Patterns.WEB_URL.matcher(url).matches()) {
                        DownloadHelper.showProgress(VideoDwlActivity.this);
                        try {
                            DownloadHelper.ensureVideoDir();
                            URL aURL = new URL(urlInput.getText().toString());
                            String host = aURL.getHost();
                            if (host.contains("myjosh")) {
                                DownloadHelper.showProgress(VideoDwlActivity.this);
                                new JoshDownloadTask().execute(urlInput.getText().toString());
                            } else {
                                DownloadHelper.hideProgress();
                                DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                            }
                        } catch (Exception e) {
                            DownloadHelper.hideProgress();
                            e.printStackTrace();
                        }

                    } else {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_valid_url));
                    }
                } else if (sourceType.contains("sharechat")){
                    String url = urlInput.getText().toString();
                    if (url.equals("")) {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                    } else if (Patterns.WEB_URL.matcher(url).matches()) {
                        DownloadHelper.showProgress(VideoDwlActivity.this);
                        try {
                            DownloadHelper.ensureVideoDir();
                            URL aURL = new URL(urlInput.getText().toString());
                            String host = aURL.getHost();
                            if (host.contains("sharechat")) {
                                DownloadHelper.showProgress(VideoDwlActivity.this);
                                new ShareChatDownloadTask().execute(urlInput.getText().toString());
                            } else {
                                DownloadHelper.hideProgress();
                                DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                            }
                        } catch (Exception e) {
                            DownloadHelper.hideProgress();
                            e.printStackTrace();
                        }

                    } else {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_valid_url));
                    }
                }else if(sourceType.contains("chingari")){
                    // Chingari skips the WEB_URL test. The empty check uses the trimmed text, but
                    // new URL parses the untrimmed text. A link without a protocol makes new URL
                    // throw MalformedURLException, which is only printed, so the user sees no
                    // message.
                    String url = urlInput.getText().toString().trim();
                    if (url.equals("")){
                        DownloadHelper.showToast(VideoDwlActivity.this,getResources().getString(R.string.enter_url));
                    } else {
                        try {
                            DownloadHelper.ensureVideoDir();
                            // The host is taken from the parsed URL, so "chingari" appearing only
                            // in the path does not pass.
                            URL aURL = new URL(urlInput.getText().toString());
                            String host = aURL.getHost();
                            if (host.contains("chingari")) {
                                DownloadHelper.showProgress(VideoDwlActivity.this);
                                new ChingariDownloadTask().execute(urlInput.getText().toString());
                            } else {
                                DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.enter_url));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if(sourceType.contains("moj")){
                    String url = urlInput.getText().toString().trim();
                    if (url.equals("")){
                        DownloadHelper.showToast(VideoDwlActivity.this,getResources().getString(R.string.enter_url));
                    }else if (Patterns.WEB_URL.matcher(url).matches()) {
                        try {
                            DownloadHelper.ensureVideoDir();
                            // The whole trimmed text is checked for "moj", not just the host. The
                            // network check runs after the spinner is shown, so the no-connection
                            // branch hides it again before its literal toast.
                            if (urlInput.getText().toString().trim().contains("moj")) {
                                DownloadHelper.showProgress(VideoDwlActivity.this);
                                String temp = urlInput.getText().toString().trim();
                                try {
                                    if (new DownloadHelper(VideoDwlActivity.this).isNetworkAvailable()) {
                                        if (apiClient != null) {
                                            // mojObserver receives the ApiResponse and does the
                                            // save. Nothing in this branch clears the spinner,
                                            // because that happens in the observer.
                                            apiClient.fetchMediaByUrl(mojObserver, temp);
                                        }
                                    } else {
                                        DownloadHelper.hideProgress();
                                        DownloadHelper.showToast(VideoDwlActivity.this, "No Internet Connection");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else {
                                DownloadHelper.showToast(VideoDwlActivity.this, "Enter Valid Url");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        DownloadHelper.showToast(VideoDwlActivity.this,getResources().getString(R.string.enter_valid_url));
                    }
                } else if(sourceType.contains("takatak")){
                    String url = urlInput.getText().toString().trim();
                    if (url.equals("")){
                        DownloadHelper.showToast(VideoDwlActivity.this,getResources().getString(R.string.enter_url));
                    }else if (Patterns.WEB_URL.matcher(url).matches()) {
                        try {
                            DownloadHelper.ensureVideoDir();
                            if (urlInput.getText().toString().trim().contains("mxtakatak")) {
                                DownloadHelper.showProgress(VideoDwlActivity.this);
                                String temp = urlInput.getText().toString().trim();
                                try {
                                    if (new DownloadHelper(VideoDwlActivity.this).isNetworkAvailable()) {
                                        if (apiClient != null) {
                                            apiClient.fetchMediaByUrl(takatakObserver, temp);
                                        }
                                    } else {
                                        DownloadHelper.hideProgress();
                                        DownloadHelper.showToast(VideoDwlActivity.this, "No Internet Connection");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else {
                                DownloadHelper.showToast(VideoDwlActivity.this, "Enter Valid Url");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        DownloadHelper.showToast(VideoDwlActivity.this,getResources().getString(R.string.enter_valid_url));
                    }
                } else if (sourceType.contains("tiktok")){

                    String url = urlInput.getText().toString().trim();
                    if (url.equals("")){
                        DownloadHelper.showToast(VideoDwlActivity.this,getResources().getString(R.string.enter_url));
                    } else if (!Patterns.WEB_URL.matcher(url).matches() || !url.contains("tiktok")) {
                        DownloadHelper.showToast(VideoDwlActivity.this,getResources().getString(R.string.enter_valid_url));
                    } else if (new DownloadHelper(VideoDwlActivity.this).isNetworkAvailable()) {
                        DownloadHelper.showProgress(VideoDwlActivity.this);
                        apiClient.fetchMediaByUrl(tiktokObserver, url);
                    } else {
                        DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.no_net_conn));
                    }
                }
            }
        });
    }


    /**
     * Fetches the media list for one tweet id. With no network it hides the spinner the caller
     * showed and shows no_net_conn. Otherwise it shows the spinner and sends the request. When
     * apiClient is null, nothing is sent.
     */
    public final void downloadTwitter(String id) {
        try {
            if (!new DownloadHelper(this).isNetworkAvailable()) {
                DownloadHelper.hideProgress();
                DownloadHelper.showToast(this, getResources().getString(R.string.no_net_conn));
            } else {
                if (apiClient != null) {
                    DownloadHelper.showProgress(this);
                    // The request runs on the Rx io scheduler, and its result is delivered on the
                    // main thread to an ApiCallback wrapping apiClient and twitterObserver. That
                    // is why twitterObserver can write to urlInput directly.
                    ApiClient.instance.createApi()
                            .fetchVideoList("https://twittervideodownloaderpro.com/twittervideodownloadv2/index.php", id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiCallback(apiClient, twitterObserver));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Long extractTweetId(String url) {
        try {
            String[] twitterUrl = url.split("\\/");
            // Any failure lands in the catch: fewer than six segments (ArrayIndexOutOfBounds) or a
            // non-numeric id (NumberFormatException).
            return Long.parseLong(twitterUrl[5].split("\\?")[0]);
        } catch (Exception e) {
            Log.d("TAG", "getTweetId: " + e.getLocalizedMessage());
        }
        // null is reached only through the catch. Callers must null-check before unboxing.
        return null;
    }

    /**
     * Turns a post link into the JSON request URL and the cookie header, then hands both to
     * apiClient.fetchMedia with instagramObserver as the receiver.
     */
    public final void downloadInstagram(String url) {

        String my_url = "";
        StringBuilder requestUrl = new StringBuilder();

        try {
            URI uri = new URI(url);
            // Rebuilding the URI with a null query keeps scheme, authority, path and fragment and
            // drops everything after "?". For example, a path /p/ABC/ with ?utm_source=x becomes
            // just /p/ABC/.
            URI removeParameter = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment());
            my_url = removeParameter.toString();
        } catch (Exception e) {
            e.printStackTrace();
            DownloadHelper.showToast(this, getResources().getString(R.string.enter_valid_url));
        }
        // "?__a=1" is appended to the query-less link, so /p/ABC/ ends up as /p/ABC/?__a=1. If URI
        // parsing failed above, a toast has been shown and my_url is still the empty string it
        // started as.
        url = requestUrl.append(my_url).append("?__a=1").toString();

        try {
            // When there is no network, no spinner was shown yet, so only the no_net_conn toast is
            // needed.
            if (!new DownloadHelper(this).isNetworkAvailable()) {
                DownloadHelper.showToast(this, getResources().getString(R.string.no_net_conn));
            } else {
                if (apiClient != null) {
                    DownloadHelper.showProgress(this);
                    // The cookie value is built as ds_user_id=<user_id>; sessionid=<session_id>
                    // from the user_id and session_id preference keys. A key never stored adds an
                    // empty value. AppPreferences.instance is created lazily before each read.
                    StringBuilder cookie = new StringBuilder().append("ds_user_id=");
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(this);
                    }
                    cookie.append(AppPreferences.instance.preferences.getString("user_id", "")).append("; sessionid=");
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(this);
                    }
                    apiClient.fetchMedia(instagramObserver, url, cookie.append(AppPreferences.instance.preferences.getString("session_id", "")).toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the JSON reply into a PostResponse with Gson. A post with sidecar children is walked
     * child by child, and each child is saved as its own file. Otherwise the single media item is
     * saved. Videos use their video URL, and images use the src of the last display resource. A
     * missing field throws inside the try and is only printed, so the user sees no message.
     */
    public DisposableObserver<JsonObject> instagramObserver = new DisposableObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject json) {

            // The spinner is hidden before parsing, so a parse failure still clears it. onComplete
            // and onError hide it too, which covers a stream that ends without an item.
            DownloadHelper.hideProgress();
            try {
                Log.e("onNext: ", json.toString());
                PostResponse postResponse = new Gson().fromJson(json.toString(), new VideoItemViewHolder(this).getType());
                EdgeConnection edges = postResponse.getGraphql().getShortcodeMedia().getEdgeSidecarToChildren();
                // A null sidecar connection means a single-media post, which the else branch below
                // handles.
                if (edges != null) {
                    List<Edge> mList = edges.getEdges();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getNode().isVideo()) {
                            instagramVideoUrl = mList.get(i).getNode().getVideoUrl();
                            String instaFileName = getVideoFileName(instagramVideoUrl);
                            DownloadHelper.downloadFile(instagramVideoUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, instaFileName);
                            urlInput.setText("");
                            instagramVideoUrl = "";
                        } else {
                            // Takes the last element of the display resources list. An empty list
                            // throws IndexOutOfBoundsException, which the catch below absorbs.
                            instagramMediaUrl = mList.get(i).getNode().getDisplayResources().get(mList.get(i).getNode().getDisplayResources().size() - 1).getSrc();
                            String instaFileName = getImageFileName(instagramMediaUrl);
                            DownloadHelper.downloadFile(instagramMediaUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, instaFileName);
                            instagramMediaUrl = "";
                            urlInput.setText("");
                        }
                    }
                }else {
                    // Same video-or-image split as the sidecar loop, applied to the top-level
                    // shortcode media.
                    boolean isVideo = postResponse.getGraphql().getShortcodeMedia().isVideo();
                    if (isVideo){
                        instagramVideoUrl = postResponse.getGraphql().getShortcodeMedia().getVideoUrl();
                        String instaFileName = getVideoFileName(instagramVideoUrl);
                        DownloadHelper.downloadFile(instagramVideoUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, instaFileName);
                        instagramVideoUrl = "";
                        urlInput.setText("");
                    }else {
                        instagramMediaUrl = postResponse.getGraphql().getShortcodeMedia().getDisplayResources().get(postResponse.getGraphql().getShortcodeMedia().getDisplayResources().size() - 1).getSrc();
                        String instaFileName = getImageFileName(instagramMediaUrl);
                        DownloadHelper.downloadFile(instagramMediaUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, instaFileName);
                        instagramMediaUrl = "";
                        urlInput.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onComplete() {
            DownloadHelper.hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            DownloadHelper.hideProgress();
            e.printStackTrace();
        }
    };

    /**
     * Derives a file name from the last path segment of aUrl. The timestamped fallback is used
     * only when aUrl is not a valid URL.
     */
    public String getImageFileName(String aUrl) {
        // The fallback is "Instagram", then a 12-digit yyMMddHHmmss stamp, then ".png". It is
        // built every call, even when the URL parse then replaces it.
        String instaFileName = "Instagram" + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".png";
        try {
            URL url = new URL(aUrl);
            aUrl = url.getPath().toString();
            // File.getName keeps the text after the last slash of the path, so a path
            // /v/t51/abc_n.jpg gives abc_n.jpg. The query string is not part of getPath and never
            // reaches the name.
            instaFileName = new File(aUrl).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return instaFileName;
    }

    /**
     * Handles the Twitter media list. When its first entry is an image, that entry is saved as an
     * image. Otherwise the last entry is saved as a video. The input is cleared after either save.
     */
    public DisposableObserver<VideoList> twitterObserver = new DisposableObserver<VideoList>() {
        @Override
        public void onNext(VideoList response) {
            DownloadHelper.hideProgress();
            try {
                // get(0) on an empty video list throws, and the catch below turns that into the
                // no_media_on_tweet toast.
                twitterMediaUrl = response.getVideos().get(0).getUrl();
                // The type is read from the first entry. For a non-image reply, twitterMediaUrl is
                // then overwritten with the last entry's URL.
                if (response.getVideos().get(0).getType().equals("image")) {
                    String imageFileName = getMediaFileName(twitterMediaUrl, "image");
                    DownloadHelper.downloadFile(twitterMediaUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, imageFileName);
                }else {
                    // size() - 1 picks the last entry. A list of three variants uses index 2.
                    twitterMediaUrl = response.getVideos().get(response.getVideos().size() - 1).getUrl();
                    String videoFileName = getMediaFileName(twitterMediaUrl, "mp4");
                    DownloadHelper.downloadFile(twitterMediaUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, videoFileName);
                }
                // Cleared only after downloadFile returns without throwing. Any exception leaves
                // the pasted link in place.
                urlInput.setText("");
            } catch (Exception e) {
                e.printStackTrace();
                DownloadHelper.showToast(VideoDwlActivity.this, getResources().getString(R.string.no_media_on_tweet));
            }
        }

        @Override
        public void onComplete() {
            DownloadHelper.hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            DownloadHelper.hideProgress();
            e.printStackTrace();
        }
    };

    /**
     * One observer per platform, differing only in file prefix. Each is passed to fetchMediaByUrl
     * by its matching download branch and lives as long as the activity.
     */
    public DisposableObserver<ApiResponse> mojObserver = new MediaApiObserver("moj_");
    public DisposableObserver<ApiResponse> takatakObserver = new MediaApiObserver("MX_");
    public DisposableObserver<ApiResponse> tiktokObserver = new MediaApiObserver("tiktok_");

    /**
     * Reply of the media API (Moj, MX Takatak, TikTok): the video is saved as prefix + epoch ms + ".mp4".
     */
    public class MediaApiObserver extends DisposableObserver<ApiResponse> {
        /**
         * Text placed before the epoch-millisecond stamp in the saved name, for example "moj_"
         * plus the current millis plus ".mp4".
         */
        public final String prefix;

        /**
         * Created only in the field initialisers above, with the three prefixes.
         */
        public MediaApiObserver(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public void onNext(ApiResponse response) {
            DownloadHelper.hideProgress();
            try {
                // responseCode is compared as a string. Any other code leaves the input untouched
                // and does nothing beyond hiding the spinner.
                if (response.responseCode.equals("200")) {
                    // mainVideo is passed straight to downloadFile. A null response.data throws,
                    // and the catch only prints it.
                    DownloadHelper.downloadFile(response.data.mainVideo, "/All Video Downloader/Videos/", VideoDwlActivity.this, prefix+ System.currentTimeMillis()+".mp4");
                    urlInput.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onComplete() {
            DownloadHelper.hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            DownloadHelper.hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Derives the name from the last segment of aUrl's path. The fallback is epoch millis plus
     * ".jpg" when type is exactly "image", and ".mp4" for any other type.
     */
    public String getMediaFileName(String aUrl, String type) {
        // The fallback is built first and kept only if new URL throws MalformedURLException. For a
        // valid URL the path segment always replaces it.
        String fileName = (type.equals("image")) ? System.currentTimeMillis() + ".jpg" : System.currentTimeMillis() + ".mp4";
        try {
            URL url = new URL(aUrl);
            // A URL whose path ends in "/" gives an empty name, because File.getName of such a
            // path is what follows the last slash.
            fileName = "" + new File(url.getPath()).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Same steps as getImageFileName, differing only in the ".mp4" extension on the timestamped
     * fallback.
     */
    public String getVideoFileName(String aUrl) {
        String instaFileName = "Instagram" + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".mp4";
        try {
            URL url = new URL(aUrl);
            aUrl = url.getPath().toString();
            instaFileName = new File(aUrl).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return instaFileName;
    }

    /**
     * Raw AsyncTask. doInBackground downloads and parses the page with Jsoup off the main thread,
     * and onPostExecute reads it on the main thread and starts the download.
     */
    public class JoshDownloadTask extends AsyncTask{
        public Document document;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // execute receives the input's text as its single argument, and String.valueOf turns
            // it back into the URL string.
            String aStrings = String.valueOf(objects[0]);

            try {
                Connection aConnection = Jsoup.connect(aStrings);
                // On IOException, document stays null and null is returned. onPostExecute then
                // throws on the first select, and its catch absorbs that.
                document = aConnection.get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return document;
        }

        @Override
        public void onPostExecute(Object aO) {
            // The cast is needed because the raw AsyncTask type passes the result as Object.
            Document aDocument = (Document) aO;
            DownloadHelper.hideProgress();
            try {
                // Reads the JSON inside the script element with id __NEXT_DATA__ and walks props,
                // pageProps, detail and data to mp4_url. getJSONObject throws JSONException on any
                // missing key, which the catch below absorbs.
                Element head = aDocument.select("script[id=\"__NEXT_DATA__\"]").first();
                String temp = head.html();
                // A script element with an empty body skips the download with no message.
                if (!temp.equals("")){
                    JSONObject jsonObject = new JSONObject(temp);

                    // getString throws when mp4_url is absent, so the save line below runs only
                    // for a present value.
                    joshVideoUrl = jsonObject.getJSONObject("props").getJSONObject("pageProps").getJSONObject("detail").getJSONObject("data").getString("mp4_url");
                    DownloadHelper.downloadFile(joshVideoUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, "josh_"+ System.currentTimeMillis()+".mp4");
                    joshVideoUrl = "";
                    urlInput.setText("");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Scrapes the page for a window.data JSON assignment and downloads its video_url. The rest of
     * the flow matches the other scraper tasks: the spinner is hidden first, and failures are only
     * printed.
     */
    public class LikeeDownloadTask extends AsyncTask{
        public Document document;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String aStrings = String.valueOf(objects[0]);

            try {
                Connection aConnection = Jsoup.connect(aStrings);
                document = aConnection.get();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("ContentValues", "doInBackground: Error");
            }
            return document;
        }

        @Override
        public void onPostExecute(Object aO) {
            Document aDocument = (Document) aO;
            DownloadHelper.hideProgress();
            try {
                // outerHtml re-serialises the whole parsed document so the regex can search script
                // text as well as markup.
                String target = aDocument.outerHtml();
                String newWindowData = "";

                // Uses the shared windowDataPattern field. The Matcher is created per call, so
                // concurrent tasks do not share matcher state.
                Matcher matcher = windowDataPattern.matcher(target);
                // Each match overwrites newWindowData, so the last window.data assignment on the
                // page wins. replaceFirst treats its first argument as a regex, where the dot
                // matches any character. replace then strips every semicolon, including any inside
                // JSON string values.
                while (matcher.find()) {
                    String originWindowData = matcher.group();
                    newWindowData = originWindowData.replaceFirst("window.data = ", "");
                    newWindowData = newWindowData.replace(";", "");
                }
                // With no match, newWindowData is still empty, new JSONObject throws
                // JSONException, and the outer catch absorbs it.
                JSONObject jsonObject = new JSONObject(newWindowData);
                likeeVideoUrl = jsonObject.getString("video_url");
                // Every occurrence of "_4" is removed from the URL before the download, so
                // abc_4.mp4 becomes abc.mp4.
                likeeVideoUrl = likeeVideoUrl.replace("_4", "");
                Log.e("onPostExecute: ", likeeVideoUrl);
                // getString would already have thrown on a missing key, so this only guards
                // against an explicitly empty video_url.
                if (!likeeVideoUrl.equals("")){
                    try {
                        DownloadHelper.downloadFile(likeeVideoUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, "likee_"+ System.currentTimeMillis()+".mp4");
                        likeeVideoUrl = "";
                        urlInput.setText("");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Scrapes the og:video:secure_url meta tag from the page and downloads its content URL, saved
     * with the "sharechat_" prefix.
     */
    public class ShareChatDownloadTask extends AsyncTask{
        public Document document;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String aStrings = String.valueOf(objects[0]);

            try {
                Connection aConnection = Jsoup.connect(aStrings);
                document = aConnection.get();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("ContentValues", "doInBackground: Error");
            }
            return document;
        }

        @Override
        public void onPostExecute(Object aO) {
            Document aDocument = (Document) aO;
            DownloadHelper.hideProgress();
            try {
                // first() returns null when no such meta tag exists, and Jsoup's attr returns an
                // empty string when the content attribute is missing. The empty case is skipped by
                // the check below.
                Element head = aDocument.select("meta[property=\"og:video:secure_url\"]").first();
                shareChatVideoUrl = head.attr("content");
                Log.e("onPostExecute: ", shareChatVideoUrl);
                if (!shareChatVideoUrl.equals("")){
                    try {
                        DownloadHelper.downloadFile(shareChatVideoUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, "sharechat_"+ System.currentTimeMillis()+".mp4");
                        shareChatVideoUrl = "";
                        urlInput.setText("");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Unlike the other scrapers, this task is typed as String in and Document out, so no casts are
     * needed. It reads the same og:video:secure_url tag as ShareChat and catches any Exception.
     */
    public class ChingariDownloadTask extends AsyncTask<String, Void, Document> {
        public Document document;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Document doInBackground(String... strings) {
            String aStrings = strings[0];

            try {
                Connection aConnection = Jsoup.connect(aStrings);
                document = aConnection.get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return document;
        }

        /**
         * A null document from a failed fetch throws NullPointerException on select, and the catch
         * below absorbs it.
         */
        @Override
        public void onPostExecute(Document aDocument) {
            DownloadHelper.hideProgress();
            try {
                // An empty content attribute skips the download silently.
                Element head = aDocument.select("meta[property=\"og:video:secure_url\"]").first();
                chingariVideoUrl = head.attr("content");
                if (!chingariVideoUrl.equals("")){
                    try {
                        DownloadHelper.downloadFile(chingariVideoUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, "chingari_"+ System.currentTimeMillis()+".mp4");
                        chingariVideoUrl = "";
                        urlInput.setText("");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }

    /**
     * Reads the og:video meta tag instead of the secure_url variant used by ShareChat and
     * Chingari, and saves with the "facebook_" prefix.
     */
    public class FacebookDownloadTask extends AsyncTask {
        public Document document;
        @Override
        public Object doInBackground(Object[] objects) {
            String aStrings = String.valueOf(objects[0]);
            try {
                Connection aConnection = Jsoup.connect(aStrings);
                document = aConnection.get();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("ContentValues", "doInBackground: Error");
            }
            return document;
        }

        @Override
        public void onPostExecute(Object aO) {
            Document aDocument = (Document) aO;
            DownloadHelper.hideProgress();
            try {
                // first() returns null when the page has no og:video tag, and the
                // NullPointerException on attr is caught below.
                Element head = aDocument.select("meta[property=\"og:video\"]").first();
                facebookVideoUrl = head.attr("content");
                // An empty content attribute leaves the input text as it was, so the user can
                // retry.
                if (!facebookVideoUrl.equals("")){
                    DownloadHelper.downloadFile(facebookVideoUrl, "/All Video Downloader/Videos/", VideoDwlActivity.this, "facebook_"+ System.currentTimeMillis()+".mp4");
                    facebookVideoUrl = "";
                    urlInput.setText("");
                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Answers whether a package is installed by asking PackageManager for its info. Only
     * NameNotFoundException maps to false.
     */
    public static boolean isPackageInstalled(VideoDwlActivity activity, String packagename) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed;
        try {
            // GET_ACTIVITIES is only a flag for what to load. Success alone is what counts, and
            // the returned info is discarded.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Hides the soft keyboard for the focused view. With no focused view, getCurrentFocus returns
     * null, and the resulting exception is swallowed, so the call does nothing.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The flag 0 asks for the keyboard to be hidden without any special hiding conditions.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Clears the URL field, or shows a toast when it is already empty. The View argument is not
     * read.
     */
    public void clearEditBox(View v) {
        hideKeyboard();

        // Emptiness is tested on the untrimmed text, so a field holding only spaces is cleared,
        // not reported as empty.
        if (!urlInput.getText().toString().isEmpty()) {
            urlInput.setText("");
        } else {
            Toast.makeText(this, "Nothing to be cleared !!",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the first run of text that Patterns.WEB_URL finds anywhere in the input, so a share
     * message with words around a link yields just the link.
     */
    public static String extractUrl(String text) {
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        // find() searches for a match anywhere in the text rather than requiring the whole text to
        // match.
        if (matcher.find()) {
            String extractedUrl = matcher.group();
            Log.d("New URL", "URL extracted: " + extractedUrl);
            return extractedUrl;
        }
        // An empty string means no URL was found. The paste button then fills the field with
        // nothing.
        return "";
    }

    /**
     * Back shows an interstitial through AdDialogManager first. finish runs only when that dialog
     * calls onProceed, so the screen stays open until then.
     */
    @Override
    public void onBackPressed() {


        // The same handler serves the two back arrows wired in onCreate, which call onBackPressed.
        AdDialogManager.getInstance().showAd(VideoDwlActivity.this, new AdDialogManager.AdDialogCallback() {
            @Override
            public void onProceed() {

                finish();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaFetcher.context = null;
    }

    /**
     * The field is cleared each time the activity comes back from the stopped state, so a stale
     * link is not shown again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        urlInput.setText("");
    }

    /**
     * Each resume shows the AdDialogHelper dialog and posts its dismissal 1500 ms later.
     */
    @Override
    public void onResume() {
        super.onResume();

        AdDialogHelper.getInstance().show(this);

        // Handler with no Looper argument binds to the calling thread's looper, which is the main
        // thread here, so dismiss runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdDialogHelper.getInstance().dialog.dismiss();

            }
        }, 1500);
    }

    }
