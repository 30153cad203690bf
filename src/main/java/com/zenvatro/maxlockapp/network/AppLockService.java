package com.zenvatro.maxlockapp.network;

import com.zenvatro.base.vmobile.data.network.VMBService;

import io.reactivex.k;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppLockService extends VMBService {

    /**
     * Retrofit declaration; the number is sent as the tel query parameter of has-tel.
     */
    @GET("api/v1/auth/has-tel")
    k<Object> callApiVerifyHasTel(@Query("tel") String tel);
}
