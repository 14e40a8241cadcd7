/*
 * Declares the Retrofit endpoints, each returned as an RxJava Observable. Every call takes an @Url
 * that is resolved against the base URL, and Gson converts the bodies into VideoList, a raw
 * JsonObject or ApiResponse.
 */
package app.api;

import com.google.gson.JsonObject;
import app.model.media.ApiResponse;
import app.model.media.VideoList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface InstagramApi {
    /**
     * Sends id as a form-encoded POST field.
     */
    @FormUrlEncoded
    @POST
    Observable<VideoList> fetchVideoList(@Url String url, @Field("id") String id);

    @GET
    Observable<JsonObject> fetchPageWithHeaders(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Observable<ApiResponse> downloadMedia(@Url String apiUrl, @Query("url") String mediaUrl);
}
