package app.api;

import app.model.media.VideoList;

import f.b.f_2;

public class ApiCallback implements f_2 {
    public final f.b.m.a_2 listener;

    @Override
    public void c(Object obj) {
        VideoList videoList = (VideoList) obj;
        listener.c(videoList);
    }

    public ApiCallback(MediaFetcher context, f.b.m.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void O() {
        listener.O();
    }

    @Override
    public void a(f.b.j.b_2 disposable) {

    }

    @Override
    public void b(Throwable th) {
        listener.b(th);
    }
}
