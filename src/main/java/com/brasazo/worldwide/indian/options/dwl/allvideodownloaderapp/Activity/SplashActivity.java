package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;

import b.b.c.j_2;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_MainActivity;

import d.b.c.o;
import d.b.c.p;
import d.b.c.x.d_2;
import d.b.c.x.f_2;
import d.b.c.x.g_2;
import d.b.c.x.k_2;
import d.f.b.a.f.a.np2;

import app.ui.SplashCallback;
import app.ui.SplashJsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry screen. With a connection it posts the package name to the backend and leaves the response
 * to SplashJsonCallback and SplashCallback. Without one it opens VPN_MainActivity after 1000 ms.
 */
public class SplashActivity extends j_2 {

    public static String configValueA;
    public static String configValueB;
    public static String configValueC;
    public static String configValueD;


    public static String configValueE;
    public static String configValueF;
    public static String configValueG;
    public static String configValueH;


    public static String configValueI;
    public static String configValueJ;
    public static String configValueK;
    public static String configValueL;


    public static String configValueM;
    public static String configValueN;
    public static String configValueO;
    public static String configValueP;

    public static String configValueQ;


    /**
     * STATE_NONE has no initializer, so the three states are 0, 1 and 2.
     */
    public static int STATE_NONE;
    public static int STATE_RETRY = 2;
    public static int STATE_IDLE = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        np2.f().c(this, null, null);

        // The offline check only decides which branch runs. When it returns false, no request is
        // built.
        if (isNetworkAvailable(SplashActivity.this)) {
            d.b.c.x.b_2 network = new d.b.c.x.b_2(new f_2());
            Context applicationContext = getApplicationContext();
            k_2 cacheDirSupplier = new k_2(applicationContext);
            p queue = new p(new d_2(cacheDirSupplier), network);
            // stop any running dispatchers before starting new ones
            d.b.c.d_2 cacheDispatcher = queue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.s = true;
                cacheDispatcher.interrupt();
            }
            for (d.b.c.j_2 networkDispatcher : queue.h) {
                if (networkDispatcher != null) {
                    networkDispatcher.r = true;
                    networkDispatcher.interrupt();
                }
            }
            // Every slot of queue.h is refilled with a freshly started thread. Each onCreate
            // builds a separate queue and its own set of threads.
            queue.i = new d.b.c.d_2(queue.c, queue.d, queue.e, queue.g);
            queue.i.start();
            for (int i = 0; i < queue.h.length; i++) {
                d.b.c.j_2 networkDispatcher2 = new d.b.c.j_2(queue.d, queue.f, queue.e, queue.g);
                queue.h[i] = networkDispatcher2;
                networkDispatcher2.start();
            }

            String URL = "https://backend.example/api/getApp";

            JSONObject jsonBody = new JSONObject();
            try {
                // JSONObject.put throws only for a null key or a non-finite number, so with this
                // constant string the catch is not expected to run.
                jsonBody.put("package_name", "com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            o stringRequest = new g_2(1, URL, jsonBody, new SplashJsonCallback(this), new SplashCallback(this));
            // register the request with the queue, then hand it to the network or cache queue
            stringRequest.u = queue;
            // The request is added under the lock of queue.b before its number is taken and before
            // it is handed on. This keeps it registered before any thread can reach it.
            synchronized (queue.b) {
                queue.b.add(stringRequest);
            }
            stringRequest.t = queue.a.incrementAndGet();
            stringRequest.e("add-to-queue");
            queue.a(stringRequest, 0);
            if (!stringRequest.v_2) {
                queue.d.add(stringRequest);
            } else {
                queue.c.add(stringRequest);
            }
        }
        else{
            // The splash is not finished, so Back from the VPN screen returns here.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            startActivity(new Intent(SplashActivity.this, VPN_MainActivity.class));
                        }
                    },
                    1000);

        }



    }

    public static boolean isNetworkAvailable(Activity activity) {
        Context context = (Context) activity;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that exists but is still connecting counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
