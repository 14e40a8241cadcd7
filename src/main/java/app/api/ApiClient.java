package app.api;

import android.util.Log;

import d.f.e.j_2;

import i.a0;
import i.d0;
import i.e0;
import i.f0;
import i.j0;
import i.k0;
import i.o0.h.g_2;
import i.x;
import i.y;
import i.z;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.e_2;
import m.i_2;
import m.n;
import m.r;
import m.v;
import m.w;

import org.json.JSONObject;

public class ApiClient {
    public static w retrofit;
    public static final ApiClient instance = new ApiClient();

    public ApiClient() {
        i.p0.b_2 interceptor = new i.p0.b_2();
        interceptor.b = 4;
        d0.a_2 builder = new d0.a_2();
        builder.f(2L, TimeUnit.MINUTES);
        builder.c(2L, TimeUnit.MINUTES);
        builder.x = i.o0.c_2.b("timeout", 2L, TimeUnit.MINUTES);
        builder.a(new a0() {
            @Override
            public j0 a(a0.a_2 chain) {
                j0 response;
                j0 proceed = null;
                try {
                    f0 request = ((g_2) chain).f;
                    proceed = ((g_2) chain).c(request);
                    if (proceed.q != 200) {
                        return proceed;
                    }
                    try {
                        String rsp = new JSONObject(proceed.t.u()).toString();
                        // Log the response in chunks of at most 4050 characters
                        String string = "" + rsp;
                        int maxLogSize = 4050;
                        for (int i = 0; i <= string.length() / maxLogSize; i++) {
                            int start = i * maxLogSize;
                            int end = (i + 1) * maxLogSize;
                            end = end > string.length() ? string.length() : end;
                            Log.d("Response::", string.substring(start, end));
                        }

                        f0 responseRequest = proceed.n;
                        e0 protocol = proceed.o;
                        int code = proceed.q;
                        String message = proceed.p;
                        x handshake = proceed.r;
                        y.a_2 headers = proceed.s.g();
                        j0 networkResponse = proceed.u;
                        j0 cacheResponse = proceed.v;
                        j0 priorResponse = proceed.w;
                        long sentRequestAtMillis = proceed.x;
                        long receivedResponseAtMillis = proceed.y;
                        i.o0.g.c_2 exchange = proceed.z;

                        k0 body = k0.o(proceed.t.k(), rsp);
                        if (code >= 0) {
                            if (responseRequest != null) {
                                if (protocol != null) {
                                    if (message != null) {
                                        y newHeaders = headers.c();
                                        return new j0(responseRequest, protocol, message, code, handshake, newHeaders,
                                                body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis,
                                                receivedResponseAtMillis, exchange);
                                    }
                                    throw new IllegalStateException("message == null".toString());
                                }
                                throw new IllegalStateException("protocol == null".toString());
                            }
                            throw new IllegalStateException("request == null".toString());
                        }
                        throw new IllegalStateException(("code < 0: " + code).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        //In this case the original response will be returned
                        response = proceed;
                        return response;
                    }
                } catch (Exception e2) {
                    // Only socket timeouts are handled here, anything else propagates
                    if (!(e2 instanceof SocketTimeoutException)) {
                        throw e2;
                    }
                    e2.printStackTrace();
                    response = proceed;
                }
                return response;
            }
        });
        builder.a(interceptor);
        d0 client = new d0(builder);
        if (retrofit == null) {
            r platform = r.a;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            z.a_2 urlBuilder = new z.a_2();
            urlBuilder.e(null, "https://www.instagram.com/");
            z baseUrl = urlBuilder.b();
            List<String> pathSegments = baseUrl.i_4;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            j_2 gson = new j_2();
            converterFactories.add(new m.c0.a.a_2(gson));
            callAdapterFactories.add(new m.b0.a.g_2(null, false));
            Executor callbackExecutor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            i_2 defaultAdapterFactory = new i_2(callbackExecutor);
            adapterFactories.addAll(platform.b
                    ? Arrays.asList(new e_2.a_2[]{m.g_2.a, defaultAdapterFactory})
                    : Collections.singletonList(defaultAdapterFactory));
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
            allConverterFactories.add(new m.c_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.b ? Collections.singletonList(n.a) : Collections.emptyList());
            retrofit = new w(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        }
    }

    public InstagramApi createApi() {
        w retrofit = ApiClient.retrofit;
        Objects.requireNonNull(retrofit);
        if (!InstagramApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(InstagramApi.class);
        while (!deque.isEmpty()) {
            Class<?> candidate = deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != InstagramApi.class) {
                    message.append(" which is an interface of ");
                    message.append(InstagramApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (retrofit.g) {
            r platform = r.a;
            Method[] declaredMethods = InstagramApi.class.getDeclaredMethods();
            int length = declaredMethods.length;
            for (int i = 0; i < length; i++) {
                Method method = declaredMethods[i];
                if (!(platform.b && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }

        return (InstagramApi) Proxy.newProxyInstance(InstagramApi.class.getClassLoader(),
                new Class[]{InstagramApi.class}, new v(retrofit, InstagramApi.class));
    }
}
