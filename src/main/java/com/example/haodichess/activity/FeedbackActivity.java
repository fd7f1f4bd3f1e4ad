/*
 * Collects feedback text, posts it through Retrofit to the backend named by R.string.api_base_url
 * and reports the outcome in a toast. The click listener trims and checks the text before
 * sendFeedback builds a client and enqueues the call. The callbacks then choose between thanking
 * the user and closing the screen, or showing the failure message.
 */
package com.example.haodichess.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;


import com.example.haodichess.R;
import com.example.haodichess.model.ReturnResult;
import com.example.haodichess.ui.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the user's feedback text to the app's backend. Empty text is refused; result code 200
 * thanks the user and closes the screen.
 */
public class FeedbackActivity extends BaseAppCompatActivity {
    private static final String TAG = "FeedbackActivity";

    EditText et_feedback;
    Button btn_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle(R.string.feedback_title);
        et_feedback = findViewById(R.id.et_feedback);
        btn_send = findViewById(R.id.btn_send);
        btn_send.setOnClickListener(view -> {
            // Trimming first means text of only spaces or line breaks counts as empty and is
            // refused, e.g. "  " becomes "".
            String content = et_feedback.getText().toString().trim();
            if (content.equals("")) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            sendFeedback(content);
        });
    }

    /**
     * 提交反馈的接口
     */
    public void sendFeedback(String content) {
        // A new client and Retrofit instance are built on every send. Connecting may take 5
        // seconds and waiting for the answer 10 before onFailure runs.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ReturnResult> call = apiService.feedback(content);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so the toasts and finish run there.
        call.enqueue(new Callback<ReturnResult>() {
            @Override
            public void onResponse(Call<ReturnResult> call, Response<ReturnResult> response) {
                // For a non-2xx answer or an empty body, body() is null and the failure toast
                // shows; only a parsed result with code 200 counts as success.
                ReturnResult resultData = response.body();
                Log.e(TAG, "respone == " + String.valueOf(response.body()));
                if (resultData != null && resultData.getResultCode() == 200) {
                    Toast.makeText(FeedbackActivity.this, R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(FeedbackActivity.this, R.string.feedback_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReturnResult> call, Throwable t) {
                Log.e(TAG, "call == " + call + "Throwable=" + t.getMessage());
                Toast.makeText(FeedbackActivity.this, R.string.feedback_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
