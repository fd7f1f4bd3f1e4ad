/*
 * Shows the three member plans, preselects one from the intent's "type" extra and turns the
 * checked plan into a WeChat Pay order when Pay is pressed. The three PLAN_ arrays are parallel,
 * so a plan's radio button, name and price share one index. The agreement link and the account
 * button only open other screens.
 */
package com.example.haodichess.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.haodichess.R;
import com.example.haodichess.ui.PayRequest;
import com.example.haodichess.ui.WxPayServiceImpl;

/**
 * The member plans (level 1 包月会员, 2 半年会员, 3 年会员). The "type" extra selects a plan. Pay
 * starts a WeChat Pay order through WxPayServiceImpl; membership is not granted here.
 */
public class MyMemberActivity extends BaseAppCompatActivity {
    private static final String TAG = "MyMemberActivity";
    // Indexed by level - 1; PLAN_FEN holds each price in fen.
    private static final int[] PLAN_IDS = {R.id.rb_month, R.id.rb_half_year, R.id.rb_year};
    private static final int[] PLAN_NAMES = {R.string.member_month, R.string.member_half_year, R.string.member_year};
    private static final int[] PLAN_FEN = {1800, 6800, 9800};

    RadioGroup rg_plan;
    Button btn_pay;
    Button btn_account;
    TextView tv_member_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_member);
        setTitle(R.string.member_title);

        rg_plan = findViewById(R.id.rg_plan);
        btn_pay = findViewById(R.id.btn_pay);
        btn_account = findViewById(R.id.btn_account);
        tv_member_agree = findViewById(R.id.tv_member_agree);

        int type = getIntent().getIntExtra("type", 1);
        // A missing or out-of-range type falls back to plan 1. For example, type 5 checks
        // rb_month, which keeps the index level - 1 inside the arrays.
        if (type < 1 || type > 3) {
            type = 1;
        }
        rg_plan.check(PLAN_IDS[type - 1]);

        btn_pay.setOnClickListener(view -> pay());
        tv_member_agree.setOnClickListener(view -> {
            Intent intent = new Intent(this, PrivacyActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        });
        btn_account.setOnClickListener(view ->
                startActivity(new Intent(this, MyInformationActivity.class)));
    }

    /**
     * 发起微信支付。Only the order is sent; the member preferences are left as they are.
     */
    private void pay() {
        int level = 1;
        // Maps the checked radio button back to its level, and with nothing checked level stays 1.
        // For example, rb_year checked gives level 3 and an amount of "9800" fen.
        for (int i = 0; i < PLAN_IDS.length; i++) {
            if (rg_plan.getCheckedRadioButtonId() == PLAN_IDS[i]) {
                level = i + 1;
            }
        }
        PayRequest request = new PayRequest();
        request.setOrderName(getString(PLAN_NAMES[level - 1]));
        // The order id is "HD" followed by the press time in milliseconds.
        request.setOrderId("HD" + System.currentTimeMillis());
        request.setOrderAmount(String.valueOf(PLAN_FEN[level - 1]));
        request.setTradeType("APP");
        // Any exception from building or starting the payment is logged and shown as a failure
        // toast. The success toast only means the order was handed on, not that it was paid.
        try {
            new WxPayServiceImpl(this).pay(request);
            Toast.makeText(this, R.string.member_pay_started, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "e==" + e.toString());
            Toast.makeText(this, R.string.member_pay_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
