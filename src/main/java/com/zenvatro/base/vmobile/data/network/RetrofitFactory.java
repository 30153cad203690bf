package com.zenvatro.base.vmobile.data.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

  /**
   * Set by getInstance and read by createService. getInstance must run first, or the cache
   * interceptor gets a null context.
   */
  private static Context appContext;

  private static final int READ_TIMEOUT = 30;
  private static final int WRITE_TIMEOUT = 30;

  private static RetrofitFactory instance = null;

  /** One store for every client, so the offline cache-only requests can be answered. */
  private static Cache cache;

  public static RetrofitFactory getInstance(Context context) {
    synchronized (RetrofitFactory.class) {
      if (instance == null) {
        instance = new RetrofitFactory();
      }
      // The latest caller's context replaces the previous one.
      appContext = context;
      return instance;
    }
  }

  private static Interceptor createHeaderInterceptor() {
    return new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // Every request asks not to be served a stored copy, and declares JSON for both body and
        // reply. Offline, the cache interceptor after this one replaces that with a cache-only
        // request.
        requestBuilder.addHeader("Cache-Control", "no-cache");
        requestBuilder
            .header("Content-Type", "application/json");
        requestBuilder.header("Accept", "application/json");
        requestBuilder.header("Player-Agent", "okhttp/3.11.0");
        requestBuilder.method(original.method(), original.body());
        Response response = null;
        try {
          response = chain.proceed(requestBuilder.build());
        } catch (IOException e) {
          e.printStackTrace();
          throw e;
        } catch (Exception e) {
          e.printStackTrace();
          throw new IOException(e);
        }

        return response;

      }
    };
  }


  /**
   * Builds a fresh client and Retrofit on every call; only appContext and the cache are shared
   * between services.
   */
  public static <S> S createService(Class<S> serviceClass) {
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    if (cache == null) {
      cache = new Cache(new File(appContext.getCacheDir(), "http"), 10 * 1024 * 1024);
    }
    clientBuilder.cache(cache);

    clientBuilder.addInterceptor(createHeaderInterceptor());

    // The same interceptor instance is registered twice.
    CacheInterceptor cacheInterceptor = new CacheInterceptor(appContext);
    clientBuilder.addInterceptor(cacheInterceptor);
    clientBuilder.addNetworkInterceptor(cacheInterceptor);


    clientBuilder.retryOnConnectionFailure(true);

    clientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
    clientBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
    // Keeps at most 8 idle connections, each dropped after 15 seconds idle.
    clientBuilder.connectionPool(
            new ConnectionPool(8, 15, TimeUnit.SECONDS));
    OkHttpClient client = clientBuilder.build();

    //creating the gson builder to parse the json
    final GsonBuilder gsonBuilder =new GsonBuilder();
    gsonBuilder.setLenient();


    Gson gson = gsonBuilder.create();
    Retrofit retrofit = new Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(System.getProperty("config.base.url", "https://backend.example/"))
            .build();
    return retrofit.create(serviceClass);
  }
}
