/*
 * Runs page and media requests through ApiClient on the IO scheduler and delivers the results on
 * the Android main thread to the caller's DisposableObserver. Each call subscribes an anonymous
 * Observer that casts each item and forwards items, completion and errors one-to-one. fetchMedia
 * sends a cookie and a fixed User-Agent. fetchMediaByUrl hands the media URL to the endpoint
 * stored in DownloadHelper.
 */
package app.api;

import android.app.Activity;

import com.google.gson.JsonObject;
import app.model.media.ApiResponse;
import app.download.DownloadHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class MediaFetcher {
    public static MediaFetcher instance;
    public static Activity context;

    public void fetchMedia(final DisposableObserver observer, String url, String cookie) {
        // Reading the field makes sure DownloadHelper is initialized
        File videoDir = DownloadHelper.videoDir;
        // An empty or null cookie, or the literal string "null" or "0" in any case, counts as no
        // cookie, so an empty Cookie header value is passed instead.
        if (cookie == null || cookie.length() == 0 || cookie.equalsIgnoreCase("null") || cookie.equalsIgnoreCase("0")) {
            cookie = "";
        }
        // This fixed mobile User-Agent string goes with every page request.
        ApiClient.instance.createApi()
                .fetchPageWithHeaders(url, cookie, "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object response) {
                        // The cast assumes the converter produced a JsonObject; any other item
                        // makes onNext throw ClassCastException.
                        JsonObject mediaResponse = (JsonObject) response;
                        observer.onNext(mediaResponse);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
    }

    public void fetchMediaByUrl(final DisposableObserver observer, String url) {
        // DownloadHelper.downloadUrl is read at call time, so a change to it applies to later
        // calls. The media URL travels as the url query parameter.
        ApiClient.instance.createApi().downloadMedia(DownloadHelper.downloadUrl, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object response) {
                        // The cast assumes the Gson converter produced an ApiResponse.
                        ApiResponse apiResponse = (ApiResponse) response;
                        observer.onNext(apiResponse);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
    }
}
