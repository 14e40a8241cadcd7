package app.api;

import d.f.e.s;
import app.model.media.ApiResponse;
import app.model.media.VideoList;

import f.b.d_2;

import m.d0.c_2;
import m.d0.e_2;
import m.d0.f_2;
import m.d0.i_2;
import m.d0.o;
import m.d0.t;
import m.d0.y;

public interface InstagramApi {
    @e_2
    @o
    d_2<VideoList> geDataPost(@y String url, @c_2("id") String id);

    @f_2
    d_2<s> fetchPageWithHeaders(@y String url, @i_2("Cookie") String cookie, @i_2("User-Agent") String userAgent);

    @f_2
    d_2<ApiResponse> downloadMedia(@y String apiUrl, @t("url") String mediaUrl);
}
