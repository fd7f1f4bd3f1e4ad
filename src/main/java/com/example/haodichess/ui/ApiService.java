/*
 * Declares the backend's form-encoded POST calls, one removing an account by user id and phone and
 * one sending feedback text; each returns a Retrofit Call that the caller must enqueue or execute.
 */
package com.example.haodichess.ui;

import com.example.haodichess.model.ReturnResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's backend (base URL: R.string.api_base_url). Each call answers a ReturnResult whose
 * result code is 200 on success.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("user/delete")
    Call<ReturnResult> deleteUser(@Field("userId") String userId, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("feedback")
    Call<ReturnResult> feedback(@Field("content") String content);
}
