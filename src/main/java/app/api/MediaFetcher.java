package app.api;

import android.app.Activity;

import d.f.e.s;
import app.model.media.ApiResponse;
import app.download.DownloadHelper;

import f.b.f_2;

import java.io.File;

public class MediaFetcher {
    public static MediaFetcher obj;
    public static Activity context;

    public void fetchMedia(final f.b.m.a_2 result, String url, String cookie) {
        // Reading the field makes sure DownloadHelper is initialized
        File videoDir = DownloadHelper.videoDir;
        if (cookie == null || cookie.length() == 0 || cookie.equalsIgnoreCase("null") || cookie.equalsIgnoreCase("0")) {
            cookie = "";
        }
        ApiClient.instance.createApi()
                .fetchPageWithHeaders(url, cookie, "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+")
                .d(f.b.o.a_2.a)
                .a(f.b.i.a.a_2.a())
                .b(new f_2() {
                    @Override
                    public void c(Object obj) {
                        s mediaResponse = (s) obj;
                        result.c(mediaResponse);
                    }

                    @Override
                    public void O() {
                        result.O();
                    }

                    @Override
                    public void a(f.b.j.b_2 disposable) {

                    }

                    @Override
                    public void b(Throwable e) {
                        result.b(e);
                    }
                });
    }

    public void fetchMediaByUrl(final f.b.m.a_2 result, String url) {
        ApiClient.instance.createApi().downloadMedia(DownloadHelper.downloadUrl, url)
                .d(f.b.o.a_2.a)
                .a(f.b.i.a.a_2.a())
                .b(new f_2() {
                    @Override
                    public void c(Object obj) {
                        ApiResponse apiResponse = (ApiResponse) obj;
                        result.c(apiResponse);
                    }

                    @Override
                    public void O() {
                        result.O();
                    }

                    @Override
                    public void a(f.b.j.b_2 disposable) {

                    }

                    @Override
                    public void b(Throwable e) {
                        result.b(e);
                    }
                });
    }
}
