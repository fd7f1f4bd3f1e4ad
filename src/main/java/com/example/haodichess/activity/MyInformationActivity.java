/*
 * Shows the logged-in member's profile from the "member" SharedPreferences and offers logout and
 * account deletion. Logout clears the whole preference file and closes the screen. Deletion first
 * asks for confirmation in a dialog, then sends the stored userId and phone to the server through
 * Retrofit. On result code 200 it performs the same local logout. The membership check and ad
 * logic inherited from BaseAppCompatActivity run here as well.
 */
package com.example.haodichess.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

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

public class MyInformationActivity extends BaseAppCompatActivity {
    private static final String TAG ="MyInformationActivity" ;

    Button btn_exit;
    Button btn_zx;
    ImageView iv_back;

    /**
     * Read in initView and reused by deleteUser, so initView must run before the delete request is
     * built.
     */
    private String userid;
    private String phone;
    TextView tv_user_name;
    TextView tv_level;
    TextView tv_expiration_time;
    TextView tv_member_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_information);
        ActionBar actionBar=getSupportActionBar();
        // The base class has already configured the action bar; it is hidden here because the
        // layout supplies its own back image.
        actionBar.hide();
        btn_exit =  findViewById(R.id.btn_exit);
        btn_zx=findViewById(R.id.btn_zx);
        // Logs out locally only, with no server call, then closes the screen.
        btn_exit.setOnClickListener(view -> {
            exit_login();
            finish();
        });

        btn_zx.setOnClickListener(view -> {

            showZxDialog();
        });
        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });

        initView();
    }

    public void exit_login(){
        SharedPreferences.Editor editor = getSharedPreferences("member",MODE_PRIVATE).edit();
        // Removes every key in the member file, including level and expiry, so the base class will
        // afterwards treat the user as a non-member; commit writes synchronously.
        editor.clear();
        editor.commit();

    }


    public void initView(){
        SharedPreferences pref=getSharedPreferences("member",MODE_PRIVATE);
        String username = pref.getString("username","");
        int level = pref.getInt("level",0);
        String use_time = pref.getString("use_time","");
        String expiration_time = pref.getString("expiration_time","");
        userid=pref.getString("userId","");
        phone=pref.getString("phone","");

        tv_user_name=findViewById(R.id.tv_user_name);
        tv_level=findViewById(R.id.tv_member_level);
        tv_expiration_time=findViewById(R.id.tv_member_date);
        tv_member_id=findViewById(R.id.tv_member_id);

        tv_user_name.setText(username);

        // Level 1 is monthly, 2 is half-year and 3 is yearly; any other value, including the
        // default 0, leaves the label's layout text unchanged.
        if(level==1)
            tv_level.setText("包月会员");
        else if(level==2)
            tv_level.setText("半年会员");
        else if(level==3)
            tv_level.setText("年会员");

        tv_member_id.setText(userid);

        // The expiry is shown as the raw stored string, without parsing or formatting.
        tv_expiration_time.setText(expiration_time);

    }

    /**
     * 点击注销部弹出对话框
     *
     */

    private void showZxDialog(){

        View contentView = LayoutInflater.from(this).inflate(R.layout.view_dialog_zx,null);
        final Dialog dialog=new AlertDialog
                .Builder(this)
                .setView(contentView)
                .show();

        WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
        DisplayMetrics metrics=getResources().getDisplayMetrics();
        int widthpixels=metrics.widthPixels;
        int heightpixels=metrics.heightPixels;
        // Width is four fifths of the screen in integer arithmetic, so a 1080 px wide screen gives
        // 864; the height is a fixed 800 px on every screen.
        params.width=Math.round(widthpixels*4/5);
        params.height=Math.round(800);
        // The dialog can only be closed with its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);


        Button btn_sure=contentView.findViewById(R.id.btn_sure);
        // The dialog closes before the request is sent, and no progress is shown while it runs.
        btn_sure.setOnClickListener(v -> {
                    dialog.dismiss();
                    //请求服务器，删除账号
                    deleteUser();
                }
        );

        Button btn_cancel=contentView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();


    }

    /**
     * 删除用户的接口
     */

    public void deleteUser(){

        // A new client and Retrofit instance are built on every call, with a 5 s connect and a 10
        // s read timeout; the base URL comes from the api_base_url string resource.
        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10,TimeUnit.SECONDS)
                .build();

        //创建Retofit
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ReturnResult> call = apiService.deleteUser(userid, phone);
        // The request runs asynchronously; on Android, Retrofit delivers these callbacks on the
        // main thread, so the Toast and finish here run on the UI thread.
        call.enqueue(new Callback<ReturnResult>() {
            @Override
            public void onResponse(Call<ReturnResult> call, Response<ReturnResult> response) {
                ReturnResult resultData=response.body();
                Log.e(TAG,"respone == "+String.valueOf(response.body()));
                // A null body, as with a non-2xx HTTP response, or any result code other than 200
                // is ignored: the user stays logged in and the screen stays open.
                if(resultData!=null){
                    if(resultData.getResultCode()==200){
                        Toast.makeText(MyInformationActivity.this,"注销成功",Toast.LENGTH_SHORT).show();
                        exit_login();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReturnResult> call, Throwable t) {
                // A network failure is only logged, and the user gets no message.
                Log.e(TAG,"call == "+call+"Throwable="+t.getMessage());

            }
        });

    }

}
