/*
 * Declares a Retrofit GET endpoint that sends a phone number as the tel query parameter and emits
 * the untyped server reply through an RxJava Observable.
 */
package com.zenvatro.maxlockapp.network;

import com.zenvatro.base.vmobile.data.network.VMBService;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppLockService extends VMBService {

    @GET("api/v1/auth/has-tel")
    Observable<Object> callApiVerifyHasTel(@Query("tel") String tel);
}
