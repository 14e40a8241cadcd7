/*
 * Builds one shared Retrofit instance on an OkHttp client with two-minute read, connect and write
 * timeouts. A custom interceptor re-serializes and logs successful JSON bodies, and a second
 * interceptor logs full bodies. The static instance is created when the class loads, and the
 * constructor fills the static retrofit field only while it is still null, so the first
 * construction decides the client. createApi turns that shared Retrofit into the InstagramApi
 * proxy.
 */
package app.api;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit;
    public static final ApiClient instance = new ApiClient();

    public ApiClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(2L, TimeUnit.MINUTES);
        builder.connectTimeout(2L, TimeUnit.MINUTES);
        builder.writeTimeout(2L, TimeUnit.MINUTES);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response response;
                Response proceed = null;
                try {
                    Request request = chain.request();
                    proceed = chain.proceed(request);
                    // Responses other than 200 are returned with their body unread, so the
                    // converters receive them unchanged.
                    if (proceed.code() != HttpURLConnection.HTTP_OK) {
                        return proceed;
                    }
                    // string() consumes the body stream, so every path after this line must attach
                    // a new ResponseBody built from raw or rsp.
                    String raw = proceed.body().string();
                    try {
                        // Parsing and re-serializing normalizes the JSON text. A body that is not
                        // a JSON object throws JSONException and goes to the inner catch.
                        String rsp = new JSONObject(raw).toString();
                        // Log the response in chunks of at most 4050 characters
                        String string = "" + rsp;
                        int maxLogSize = 4050;
                        // Trace: a 9000-character string gives 9000/4050 = 2, so i runs 0 to 2
                        // with slices 0-4050, 4050-8100 and 8100-9000. At exactly 8100 characters
                        // the last slice is empty.
                        for (int i = 0; i <= string.length() / maxLogSize; i++) {
                            int start = i * maxLogSize;
                            int end = (i + 1) * maxLogSize;
                            end = end > string.length() ? string.length() : end;
                            Log.d("Response::", string.substring(start, end));
                        }

                        // The re-serialized text replaces the consumed body and keeps the original
                        // content type.
                        ResponseBody body = ResponseBody.create(proceed.body().contentType(), rsp);
                        return proceed.newBuilder().body(body).build();
                    } catch (Exception e) {
                        e.printStackTrace();
                        //In this case the original response, with the body as read, will be returned
                        response = proceed.newBuilder().body(ResponseBody.create(proceed.body().contentType(), raw)).build();
                        return response;
                    }
                } catch (Exception e) {
                    // Only socket timeouts after a response are handled here, anything else propagates
                    if (!(e instanceof SocketTimeoutException) || proceed == null) {
                        throw e;
                    }
                    e.printStackTrace();
                    response = proceed;
                }
                return response;
            }
        });
        // Interceptors run in the order they are added. This logger is therefore inner: it sees
        // the request after the custom interceptor, and it sees the response before that
        // interceptor rebuilds it.
        builder.addInterceptor(interceptor);
        OkHttpClient client = builder.build();
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.instagram.com/")
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }
    }

    public InstagramApi createApi() {
        Retrofit retrofit = ApiClient.retrofit;
        // Fails fast with NullPointerException if the public retrofit field has been cleared.
        Objects.requireNonNull(retrofit);
        return retrofit.create(InstagramApi.class);
    }
}
