/*
 * Adapts an untyped RxJava Observer to the wrapped listener. It casts each emitted item to
 * VideoList before forwarding it, and passes completion and errors straight through.
 */
package app.api;

import app.model.media.VideoList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class ApiCallback implements Observer {
    public final DisposableObserver listener;

    @Override
    public void onNext(Object response) {
        // Any item that is not a VideoList makes this cast throw ClassCastException inside onNext.
        VideoList videoList = (VideoList) response;
        listener.onNext(videoList);
    }

    public ApiCallback(MediaFetcher fetcher, DisposableObserver listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }
}
