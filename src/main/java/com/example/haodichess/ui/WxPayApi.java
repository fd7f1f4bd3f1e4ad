/*
 * The caller builds the whole body, content type included; this call only posts it and hands back
 * the parsed reply.
 */
package com.example.haodichess.ui;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * WeChat Pay unified order: the signed XML request body, answered as XML (simple-xml converter).
 */
public interface WxPayApi {

    @POST("pay/unifiedorder")
    Call<WxPaySyncResponse> unifiedorder(@Body RequestBody body);
}
