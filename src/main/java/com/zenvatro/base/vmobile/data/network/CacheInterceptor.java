/*
 * Sets cache headers on every request so responses can be reused for a short time online and read
 * from the local cache offline.
 */
package com.zenvatro.base.vmobile.data.network;

import android.content.Context;

import app.util.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    private Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (NetworkUtils.isNetworkAvailable(context)) {
            Response.Builder newBuilder = chain.proceed(request).newBuilder();
            newBuilder.removeHeader("Pragma");
            newBuilder.removeHeader("Cache-Control");
            int maxAge = 60; // read from cache
            newBuilder.header("Cache-Control", "public, max-age=" + maxAge);
            return newBuilder.build();
        } else {
            // Offline, the request is sent as cache-only. The response header accepts copies up to
            // 2,592,000 seconds (60 × 60 × 24 × 30) stale.
            Request.Builder newRequest = request.newBuilder();
            newRequest.cacheControl(okhttp3.CacheControl.FORCE_CACHE);
            Response.Builder newBuilder = chain.proceed(newRequest.build()).newBuilder();
            newBuilder.removeHeader("Pragma");
            newBuilder.removeHeader("Cache-Control");
            int maxStale = 60 * 60 * 24 * 30; // tolerate 30-day stale
            newBuilder.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
            return newBuilder.build();
        }
    }
}
