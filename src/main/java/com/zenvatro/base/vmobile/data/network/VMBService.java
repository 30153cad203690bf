/*
 * Retrofit interface for the backend endpoints. GETs send their values as query parameters, and
 * POSTs send them as form-encoded fields.
 */
package com.zenvatro.base.vmobile.data.network;

import com.zenvatro.base.vmobile.model.TextHolder;

import app.model.config.AppConfig;
import pribeno.solution.com.superspeed.alarm2.Model.NotifyResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface VMBService {
  /**
   * The appId argument goes out as the timereg query parameter, and the result is parsed as
   * AppConfig.
   */
  @GET("api/apps/control_apps.php")//config
  Observable<AppConfig> callApiAds(@Query("code") String code,
                          @Query("deviceID") String deviceID,
                          @Query("version") String appVersion,
                          @Query("os_version") String osVersion,
                          @Query("country") String country,
                          @Query("phone_name") String phoneName,
                          @Query("timereg") String appId
  );
  /**
   * The full URL comes from the caller, which overrides the base URL. The reply is parsed as
   * TextHolder.
   */
  @GET
  Observable<TextHolder> getCountry(
          @Url String url
          );
  /**
   * The package name is sent in the package field and appId in the code field. The raw response
   * body is returned.
   */
  @FormUrlEncoded
  @POST("api/apps/register_token.php")
  Observable<ResponseBody> registerToken(@Field("package") String code,
                      @Field("token_id") String tokenId,
                      @Field("code") String appId,
                      @Field("deviceID") String deviceId,
                      @Field("version") String appVersion,
                      @Field("os_version") String osVersion,
                      @Field("country") String country,
                      @Field("phone_name") String phoneName
  );

  /**
   * Parsed as NotifyResponse.
   */
  @GET("api/apps/config_phone_cleaner.php")
  Observable<NotifyResponse> getConfigPhoneCleaner(@Query("code") String code,
                          @Query("deviceID") String deviceID,
                          @Query("country") String country
  );

  /**
   * The event name and its parameter string are sent as form fields, and the raw body is returned.
   */
  @FormUrlEncoded
  @POST("api/apps/thong_ke_apps/tracking_event.php")
  Observable<ResponseBody> trackingEvent(@Field("code") String packageName,
                      @Field("deviceID") String deviceId,
                      @Field("event_name") String event_name,
                      @Field("parameter") String parameter
  );
}
